/*
 * Builds a two-button prompt dialog from an OperatingHintsDialogConfig. initView reads the config
 * once to set the visibility, text and colors of the title, the right icon, the two buttons, and
 * either a read-only message or an input box. Each tap on the left button, right button or right
 * icon dismisses the dialog first and then calls whichever listener is set. The right button hands
 * the trimmed input text to the input listener before it calls rightOnClick. Listeners are read
 * when a tap fires, so they can be set at any time before the user taps.
 */
package com.ixvera.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogCommonBinding;

public class CommonDialog extends BaseBindingDialog<DialogCommonBinding> {
    private OnClickListener onClickListener;
    private InputContentListener inputContentListener;

    private IRightIconClickListener rightIconClickListener;

    /**
     * Must be non-null before initView runs, because initView reads it without a null check.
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

    public interface OnClickListener {
        /**
         * The empty default means callers only have to implement rightOnClick.
         */
        default void leftOnClick() {
        }

        void rightOnClick();

    }

    public void setRightIconClickListener(IRightIconClickListener rightIconClickListener) {
        this.rightIconClickListener = rightIconClickListener;
    }

    public CommonDialog(Context context, OperatingHintsDialogConfig config) {
        super(context);
        this.config = config;
    }


    /**
     * In the color fields below, 0 means "not set" and leaves the layout's own color in place. Any
     * non-zero value is applied directly as a color int, not as a resource id.
     */
    @Override
    protected void initView() {
        //是否展示右侧icon
        binding.ivRightIcon.setVisibility(config.isShowRightIcon ? View.VISIBLE : View.GONE);
        //是否显示左侧按钮
        binding.cancel.setVisibility(config.isLeftButtonShow ? View.VISIBLE : View.GONE);

        // A null or empty textLeft falls back to the cancel string resource. The right button does
        // the same with the sure string.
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
            binding.title.setText(R.string.remind);
        } else {
            binding.title.setText(config.title);
        }
        //是否显示title
        binding.title.setVisibility(config.isShowTitle ? View.VISIBLE : View.GONE);

        //设置默认提示内容
        if (config.content != null) {
            // A null content keeps the layout's own text. The movement method set next makes link
            // spans in content respond to taps.
            binding.tvInput.setText(config.content);
        }
        binding.tvInput.setMovementMethod(LinkMovementMethod.getInstance());
        //设置提示输入的内容
        if (!TextUtils.isEmpty(config.hintContentInput)) {
            binding.edInput.setHint(config.hintContentInput);
        }

        //是否显示输入框
        if (config.isInput) {
            // isInput decides whether the input box or the message is shown, never both. This
            // means hintContentInput only matters in input mode.
            binding.edInput.setVisibility(View.VISIBLE);
            binding.tvInput.setVisibility(View.GONE);
        } else {
            binding.edInput.setVisibility(View.GONE);
            binding.tvInput.setVisibility(View.VISIBLE);
        }

        // The divider between the buttons is hidden whenever either button is hidden. It is never
        // made visible again here, so the layout's default visibility applies when both buttons
        // show.
        if (!config.isLeftButtonShow || !config.isRightButtonShow) {
            binding.view.setVisibility(View.GONE);
        }

        // A value of 0 or less leaves input length unlimited. A value of 20, for example, stops
        // typed or pasted text at 20 characters.
        if (config.inputLength > 0) {
            binding.edInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(config.inputLength)});
        }
        //左侧按钮和右侧按钮点击事件
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. The right-button and icon
                // handlers below follow the same order.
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
                    // Leading and trailing spaces are trimmed, so "  abc " is passed as "abc" and
                    // input made only of spaces is passed as "".
                    inputContentListener.inputContent(TextUtils.isEmpty(binding.edInput.getText().toString().trim()) ? "" : binding.edInput.getText().toString().trim());
                }
                if (onClickListener != null) {
                    onClickListener.rightOnClick();
                }
            }
        });

        binding.ivRightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (rightIconClickListener != null) {
                    rightIconClickListener.onClick();
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common;
    }

}
