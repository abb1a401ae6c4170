/*
 * Offers two share actions and a close row. Tapping a share action calls wx or wxCircle on the
 * listener but does not dismiss the dialog, so closing is left to the listener or the close row.
 * The listener is read at tap time, so it can be set whenever the dialog is open.
 */
package com.ixvera.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogShare2Binding;

public class ShareDialog2 extends BaseBindingDialog<DialogShare2Binding> {

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }

    /**
     * If this is null, taps on the share actions do nothing.
     */
    ShareListener shareListener;

    public ShareDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {

        binding.llWx.setOnClickListener(view -> {
            if (shareListener != null) {
                shareListener.wx();
            }
        });

        binding.llWxC.setOnClickListener(view -> {
            if (shareListener != null) {
                shareListener.wxCircle();
            }
        });

        binding.llClose.setOnClickListener(view -> {
            dismiss();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share2;
    }


    public interface ShareListener {
        void wx();

        void wxCircle();
    }
}
