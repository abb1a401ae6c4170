/*
 * Shows the list passed to setData as a five-column grid. Tapping a cell marks it selected, clears
 * the previously tapped cell, reports the position and the item's stringID to the listener, then
 * closes the dialog. The data reaches the adapter only inside initView, while the listener is read
 * at each tap.
 */
package com.ixvera.cruise.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.cruise.R;
import com.ixvera.cruise.adapter.HomeTypeAdapter;
import com.ixvera.cruise.databinding.DialogHomeTypeBinding;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.dialog.BaseBindingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 描述:首页 干点什么 dialog
 */
public class HomeTypeDialog extends BaseBindingDialog<DialogHomeTypeBinding> {
    HomeTypeAdapter adapter;
    List<BaseSelectorStringBean> data;
    /**
     * Index of the last tapped item, or -1 before any tap.
     */
    private int nowPosition = -1;
    SelectorTabListener listener;

    public HomeTypeDialog(@NonNull Context context) {
        super(context);
    }

    public void setData(List<BaseSelectorStringBean> data) {
        this.data = data;
    }

    public void setListener(SelectorTabListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initView() {
        adapter = new HomeTypeAdapter();
        binding.ivClose.setOnClickListener(v-> dismiss());
        binding.rcv.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Example: with nowPosition 2, tapping 4 clears item 2, selects and refreshes 4,
                // clears and refreshes 2 again, and stores 4. Tapping 2 again clears then
                // reselects it, so only one refresh happens.
                if (nowPosition != -1) {
                    HomeTypeDialog.this.adapter.getData().get(nowPosition).setIsSelector(false);
                }
                HomeTypeDialog.this.adapter.getData().get(position).setIsSelector(true);
                HomeTypeDialog.this.adapter.notifyItemChanged(position);
                if (nowPosition != -1 && nowPosition != position) {
                    HomeTypeDialog.this.adapter.getData().get(nowPosition).setIsSelector(false);
                    HomeTypeDialog.this.adapter.notifyItemChanged(nowPosition);
                }
                nowPosition = position;
                if (listener != null) {
                    listener.selecotor(position,HomeTypeDialog.this.adapter.getData().get(position).stringID());
                }
                dismiss();
            }
        });

        // Calling setData after initView does not reach the adapter.
        if (data != null) {
            adapter.addNewData(data);
        }

    }



    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_type;
    }

    /**
     * Called with the tapped position and the id of the selected item.
     */
    public interface SelectorTabListener{
        void selecotor(int position,String id);
    }
}
