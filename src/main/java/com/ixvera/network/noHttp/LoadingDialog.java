/*
 * Shows a non-cancellable-style loading dialog with an optional text line that is hidden when the
 * content is empty; text set before the view exists is stored for convertView, while text set
 * afterwards goes straight to the kept TextView.
 */
package com.ixvera.network.noHttp;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.network.R;
import com.ixvera.network.noHttp.dialogfragment.BaseDialogFragment;
import com.ixvera.network.noHttp.dialogfragment.ViewHolder;

public class LoadingDialog extends BaseDialogFragment {
      TextView textView;
      String content;
      public LoadingDialog() {
      }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
        if (textView!=null) {
            textView.setText(content);
            textView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected int setUpLayoutId() {
        return R.layout.dialog_loding;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseDialogFragment dialog) {
        TextView tvContent = holder.getView(R.id.tv_loading);
       if(TextUtils.isEmpty(content)){
           tvContent.setVisibility(View.GONE);
       }else {
           tvContent.setVisibility(View.VISIBLE);
       }
       tvContent.setText(content);
        // Keeps the bound view so later setContent calls can change the text while the dialog is
        // already showing.
        textView = holder.getView(R.id.tv_loading);
        setOutCancel(false);

    }
}
