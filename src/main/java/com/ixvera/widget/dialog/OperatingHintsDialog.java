/*
 * Shows the same config-driven prompt as CommonDialog, using the dialog_alarm_hints layout. It
 * also sets the right icon's image from config.rightIconRes and has no input length limit. A tap
 * on the right icon calls its listener but does not dismiss the dialog. When the dialog is
 * dismissed, it drops its input and click listeners. They must be set again before the dialog is
 * shown again if callbacks are still wanted. Both button methods of OnClickListener are abstract
 * here, so callers must implement the left-button callback as well.
 */
package com.ixvera.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogAlarmHintsBinding;

/**
 * 操作提示弹框
 */
public class OperatingHintsDialog extends BaseBindingDialog<DialogAlarmHintsBinding> {
    private OnClickListener onClickListener;
    private InputContentListener inputContentListener;

    private IRightIconClickListener rightIconClickListener;

    /**
     * Must be non-null when initView runs, because every step there reads it directly.
     */
    private OperatingHintsDialogConfig config;

    public void setInputContentListener(InputContentListener inputContentListener) {
        this.inputContentListener = inputContentListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface InputContentListener {
        void inputContent(String content);
    }

    public interface IRightIconClickListener {
        void onClick();
    }

    /**
     * Unlike CommonDialog's listener, neither method has a default, so both must be implemented.
     */
    public interface OnClickListener {
        void leftOnClick();

        void rightOnClick();

    }

    public void setRightIconClickListener(IRightIconClickListener rightIconClickListener) {
        this.rightIconClickListener = rightIconClickListener;
    }

    public OperatingHintsDialog(Context context, OperatingHintsDialogConfig config) {
        super(context);
        this.config = config;
    }


    @Override
    protected void initView() {
        //是否展示右侧icon
        binding.ivRightIcon.setVisibility(config.isShowRightIcon ? View.VISIBLE : View.GONE);
        // The image is set whether or not the icon is visible, so rightIconRes is used even when
        // isShowRightIcon is false.
        binding.ivRightIcon.setImageResource(config.rightIconRes);
        //是否显示左侧按钮
        binding.cancel.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);

        // A null or empty button label falls back to the cancel string resource. The right button
        // uses the sure string the same way.
        binding.cancel.setText(TextUtils.isEmpty(config.textLeft) ? context.getResources().getString(R.string.cancel) : config.textLeft);

        //是否显示右侧按钮
        binding.sure.setVisibility(config.isRightButtonShow ? View.VISIBLE : View.GONE);
        binding.sure.setText(TextUtils.isEmpty(config.textRight) ? context.getResources().getString(R.string.sure) : config.textRight);

        //左侧按钮的颜色
        if (config.leftButtonColor != 0) {
            binding.cancel.setBackgroundColor(config.leftButtonColor);
        }
        //右侧按钮的颜色
        if (config.rightButtonColor != 0) {
            binding.sure.setBackgroundColor(config.rightButtonColor);
        }
        //左侧按钮文字颜色
        if (config.leftTextColor != 0) {
            binding.cancel.setTextColor(config.leftTextColor);
        }
        //右侧按钮文字颜色
        if (config.rightTextColor != 0) {
            binding.sure.setTextColor(config.rightTextColor);
        }
        //设置title
        if (TextUtils.isEmpty(config.title)) {
            // An empty title falls back to the remind string, but isShowTitle can still hide the
            // title entirely.
            binding.title.setText(R.string.remind);
        } else {
            binding.title.setText(config.title);
        }
        //是否显示title
        binding.title.setVisibility(config.isShowTitle ? View.VISIBLE : View.GONE);

        //设置默认提示内容
        if (config.content != null) {
            // A null content keeps the layout text. Setting LinkMovementMethod lets link spans
            // inside content receive taps.
            binding.tvInput.setText(config.content);
        }
        binding.tvInput.setMovementMethod(LinkMovementMethod.getInstance());
        //设置提示输入的内容
        if (!TextUtils.isEmpty(config.hintContentInput)) {
            binding.edInput.setHint(config.hintContentInput);
        }

        //是否显示输入框
        if (config.isInput) {
            // Exactly one of the input box and the message text is visible, chosen by isInput.
            binding.edInput.setVisibility(View.VISIBLE);
            binding.tvInput.setVisibility(View.GONE);
        } else {
            binding.edInput.setVisibility(View.GONE);
            binding.tvInput.setVisibility(View.VISIBLE);
        }

        // The divider between the buttons is hidden whenever fewer than two buttons are shown.
        if (!config.isLeftButtonShow || !config.isRightButtonShow) {
            binding.view.setVisibility(View.GONE);
        }

        //左侧按钮和右侧按钮点击事件
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and then the left callback runs if a listener is
                // still set.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.leftOnClick();
                }
            }
        });
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (inputContentListener != null) {
                    // The input text is trimmed, so "  abc " becomes "abc" and input made only of
                    // spaces becomes "".
                    inputContentListener.inputContent(TextUtils.isEmpty(binding.edInput.getText().toString().trim()) ? "" : binding.edInput.getText().toString().trim());
                }
                if (onClickListener != null) {
                    onClickListener.rightOnClick();
                }
            }
        });

        // This dismiss listener runs after any dismissal, whether from a button tap or from
        // elsewhere. It clears the input and click listeners, but rightIconClickListener is kept.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                inputContentListener = null;
                onClickListener = null;
            }
        });

        binding.ivRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss happens here, so the dialog stays open after the icon callback and
                // the icon can be tapped again.
                if (rightIconClickListener != null) {
                    rightIconClickListener.onClick();
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_alarm_hints;
    }


}
