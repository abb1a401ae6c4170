/*
 * Bottom dialog with one edit box for replying to a named user. Sending passes the trimmed text to
 * an optional SendListener, then hides the keyboard and closes.
 */
package com.video.shortvideo.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.widget.dialog.BaseCommonBottomDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.DialogCommentSendBinding;

public class CommentSendDialog extends BaseCommonBottomDialog<DialogCommentSendBinding> {

    String name;

    public CommentSendDialog(Context context, String name) {
        super(context);
        this.name = name;
    }

    @Override
    protected void initView() {
        // The hint is built from the name given to the constructor.
        binding.edComment.setHint("回复 " + name);
        binding.tvSend.setOnClickListener(view -> {
            String content = binding.edComment.getText().toString().trim();
            // Blank input after trimming only shows a toast, and the dialog stays open.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入评论内容");
                return;
            }
            // With no listener set the text is dropped, but the dialog still closes.
            if (sendListener != null) {
                sendListener.send(content);
            }
            KeyboardUtils.hideSoftInput(binding.edComment);
            // Runs after every non-empty send, so each dialog sends at most once.
            dismiss();
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment_send;
    }


    SendListener sendListener;

    public void setSendListener(SendListener sendListener) {
        this.sendListener = sendListener;
    }


    public interface SendListener {

        void send(String text);


    }

}
