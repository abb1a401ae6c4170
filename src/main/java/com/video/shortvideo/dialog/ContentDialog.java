/*
 * Dialog that shows one block of text with a close button. The text is set through setContent
 * before initView binds it.
 */
package com.video.shortvideo.dialog;

import android.content.Context;

import com.ixvera.widget.dialog.BaseBindingDialog;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.DialogContentBinding;

public class ContentDialog extends BaseBindingDialog<DialogContentBinding> {


    String content;

    public void setContent(String content) {
        // Null is stored as "", so the TextView never receives null.
        this.content = content == null ? "" : content;
    }

    public ContentDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding.ivCloses.setOnClickListener(view -> dismiss());
        // Read once here; a later setContent call changes only the field, not the text on screen.
        binding.tvContents.setText(content);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_content;
    }

}
