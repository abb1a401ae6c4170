/*
 * Shows a BottomListBean list in a bottom sheet. The setters only store values, and initView,
 * which runs once on the first show, copies them into the binding, so they must be called before
 * show. A tap on a row dismisses the sheet and then passes the row's position to the listener.
 */
package com.ixvera.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.widget.R;
import com.ixvera.widget.databinding.DialogBottomListBinding;

import java.util.List;

/**
 * Bottom sheet with an optional title, a list of choices and a cancel button. Tapping a choice
 * closes the sheet and reports its position.
 */
public class CommonBottomListDialog extends BaseCommonBottomDialog<DialogBottomListBinding> {
    /**
     * Kept by reference and handed to the adapter only in initView.
     */
    private final List<BottomListBean> list;
    private String title;
    private int titleColor;
    private String cancelText;
    private int cancelColor;
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(int position);
    }

    public CommonBottomListDialog(@NonNull Context context, List<BottomListBean> list) {
        super(context);
        this.list = list;
    }

    /**
     * An empty title hides the title row.
     */
    public void setTitle(String title) {
        // Overloads Dialog.setTitle(CharSequence): a String argument lands here and only fills the
        // title row, leaving the window title untouched.
        this.title = title;
    }

    /** A colour resource id. */
    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    /** A colour resource id. */
    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initView() {
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        // 0 keeps the layout's colour; any other value is looked up as a colour resource, so a raw
        // ARGB int would not resolve.
        if (titleColor != 0) {
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, titleColor));
        }
        // Empty or null keeps the layout's text.
        if (!TextUtils.isEmpty(cancelText)) {
            binding.tvCancel.setText(cancelText);
        }
        if (cancelColor != 0) {
            binding.tvCancel.setTextColor(ContextCompat.getColor(context, cancelColor));
        }
        // Cancel only dismisses; the listener is not called.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        ItemAdapter adapter = new ItemAdapter();
        binding.rcv.setLayoutManager(new LinearLayoutManager(context));
        binding.rcv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Dismisses first, then reports the row index, which is 0 for the first choice; with
            // no listener the tap just closes the sheet.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onItemClick(position);
            }
        });
        // Data is added after the click listener is set.
        adapter.addNewData(list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_list;
    }

    private static class ItemAdapter extends CommonQuickAdapter<BottomListBean> {
        ItemAdapter() {
            super(R.layout.widget_item_bottom_list);
        }

        @Override
        protected void convert(BaseViewHolder holder, BottomListBean item) {
            holder.setText(R.id.widget_bottom_list_name, item.getName());
        }
    }
}
