/*
 * Lets the user choose what to publish. The picture icon and text both open PublishActivity with
 * 0, and the video icon and text both open it with 1. Each choice then closes the dialog, and the
 * close icon only dismisses it.
 */
package com.ixvera.cruise.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixvera.cruise.R;
import com.ixvera.cruise.databinding.DialogPublishBinding;
import com.ixvera.widget.dialog.BaseBindingDialog;
import com.video.shortvideo.publish.PublishActivity;

/**
 * 描述:发布 图片/视频 dialog
 */
public class PublishDialog extends BaseBindingDialog<DialogPublishBinding> {
    public PublishDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(v-> dismiss());
        binding.ivPicture.setOnClickListener(v-> {
            PublishActivity.toIntent(getContext(),0);
            dismiss();
        });
        binding.tvPicture.setOnClickListener(v-> {
            PublishActivity.toIntent(getContext(),0);
            dismiss();
        });
        binding.ivVideo.setOnClickListener(v-> {
            PublishActivity.toIntent(getContext(),1);
            dismiss();
        });
        binding.tvVideo.setOnClickListener(v-> {
            PublishActivity.toIntent(getContext(),1);
            dismiss();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_publish;
    }
}
