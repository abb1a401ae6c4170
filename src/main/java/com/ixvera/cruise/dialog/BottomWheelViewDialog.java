/*
 * Bottom dialog built on the wheel view layout, with an optional title and a cancel button that
 * closes it. The title is read only in initView, so setTitle must come before that for it to show.
 */
package com.ixvera.cruise.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.cruise.R;
import com.ixvera.cruise.databinding.DialogWheelviewBinding;
import com.ixvera.widget.dialog.BaseCommonBottomDialog;

public class BottomWheelViewDialog extends BaseCommonBottomDialog<DialogWheelviewBinding> {
    private String title;  //标题
    public void setTitle(String title) {
        this.title=title==null?"":title;
    }

    public BottomWheelViewDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView() {

        // A null title is stored as an empty string, and an empty one keeps the layout's default
        // text.
        if (!TextUtils.isEmpty(title)){
            binding.tvTitle.setText(title);
        }

        binding.tvCancel.setOnClickListener(v-> dismiss());
        binding.tvSure.setOnClickListener(v-> {
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_wheelview;
    }
}
