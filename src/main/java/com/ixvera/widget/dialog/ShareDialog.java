/*
 * Shows a list of ShareBean entries in a RecyclerView. A tap on an entry is passed to the caller's
 * listener and then closes the dialog, and the close row also dismisses it. initView reads the
 * listener, the optional layout manager and the list only once, so they must be set before the
 * dialog is shown.
 */
package com.ixvera.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.widget.R;
import com.ixvera.widget.adapter.ShareAdapter;
import com.ixvera.widget.databinding.DialogShareBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class ShareDialog extends BaseBindingDialog<DialogShareBinding> {

    ShareAdapter adapter;
    OnItemClickListener listener;

    /**
     * When no layout manager is set, this list must be non-null and non-empty, because its size
     * becomes the grid's span count.
     */
    List<ShareBean> list;
    int type;
    String id;
    RecyclerView.LayoutManager layoutManager;

    public ShareDialog(@NonNull Context context, List<ShareBean> list) {
        super(context);
        this.list = list;

    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    protected void initView() {
        setOpenBackgroundClick(true);
        if(layoutManager==null){
            // Every item goes in one row, one column per item. Three share targets, for example,
            // give three columns.
            binding.rcv.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        }else {
            binding.rcv.setLayoutManager(layoutManager);
        }

        adapter = new ShareAdapter();
        // If no listener is set by the time initView runs, no item click handler is attached. Taps
        // on items then do nothing and the dialog stays open.
        if (listener != null) {
            adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The caller's handler runs first, and the dialog closes after it returns.
                    listener.onItemClick(adapter, view, position);
                    dismiss();
                }
            });
        }

        binding.rcv.setAdapter(adapter);
        // A null list leaves the adapter empty. Only a custom layout manager gets past the grid
        // setup above without a list.
        if (list != null)
            adapter.addNewData(list);

        binding.llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_share;
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
    }

    @Override
    public boolean isShowBackground() {
        return true;
    }

}
