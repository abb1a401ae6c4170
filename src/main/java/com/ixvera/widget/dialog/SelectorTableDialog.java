/*
 * Lists BaseSelectorStringBean items in a RecyclerView and lets the user mark them by flipping
 * each item's isSelector flag. The config chooses single or multiple selection, and at most five
 * items can be selected in total. The sure button gathers the selected items in list order. If
 * none are selected it shows a toast and stays open; otherwise it calls sure and then dismisses.
 * setConfig and setList must be called before initView runs, because initView reads them only
 * once.
 */
package com.ixvera.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.widget.R;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.SelectorStringConfig;
import com.ixvera.widget.databinding.DialogSelectorTabelBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectorTableDialog extends BaseCommonBottomDialog<DialogSelectorTabelBinding> {
    /**
     * If this is still null when initView runs, it is replaced by a default config with multiple
     * selection.
     */
    SelectorStringConfig config;
    BottomListAdapter2 bottomListAdapter2;
    SelectorListener selectorListener;
    List<BaseSelectorStringBean> list;
    /**
     * Holds the index of the item last tapped, or -1 if there is none. It starts at the first item
     * that was already selected in list. Only single mode reads it, to clear the previous choice.
     */
    private int currentPosition = -1;

    public void setSelectorListener(SelectorListener selectorListener) {
        this.selectorListener = selectorListener;
    }

    public void setConfig(SelectorStringConfig config) {
        this.config = config;
    }

    public void setList(List<BaseSelectorStringBean> list) {
        this.list = list;
    }



    public SelectorTableDialog(@NonNull Context context) {
        super(context);
    }

    public interface SelectorListener {
        void sure(List<BaseSelectorStringBean> list);

        default void cancel() {

        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_selector_tabel;
    }

    @Override
    protected void initView() {
        bottomListAdapter2 = new BottomListAdapter2();
        if (config == null) {
            config = new SelectorStringConfig();
            config.isSingleSelector = false;
        }
        // In single mode the small subtitle is hidden.
        if (config.isSingleSelector) {
            binding.tvTitleSmall.setVisibility(View.GONE);
        }
        if (config.tiltle != null) {
            binding.tvTitle.setText(config.tiltle);
        }
        bottomListAdapter2.setConfig(config);
        binding.rcv.setAdapter(bottomListAdapter2);
        binding.rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.tvCancel.setOnClickListener(view -> {
            dismiss();
            if (selectorListener != null) {
                selectorListener.cancel();
            }
        });
        binding.tvSure.setOnClickListener(view -> {
            // Builds a new list of the selected items in the adapter's order. Unselected items are
            // left out.
            List<BaseSelectorStringBean> list = new ArrayList<>();
            for (int i = 0; i < bottomListAdapter2.getData().size(); i++) {
                if (bottomListAdapter2.getData().get(i).isSelector()) {
                    list.add(bottomListAdapter2.getData().get(i));
                }
            }

            // With nothing selected, a toast appears, the dialog stays open and the listener is
            // not called.
            if (list.size() == 0) {
                ToastUtils.showShort("请选择分类");
                return;
            }

            if (selectorListener != null) {
                selectorListener.sure(list);
            }
            dismiss();
        });
        bottomListAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cap is checked in both modes. With five items already selected, a tap on a
                // sixth unselected item shows a toast and changes nothing.
                if (!isCanSelector(position)) {
                    ToastUtils.showShort("分类最多可选5个");
                    return;
                }
                if (config.isSingleSelector) {
                    // The new item is set, then the previous one is cleared. Tapping the current
                    // item again leaves it selected.
                    bottomListAdapter2.getData().get(position).setIsSelector(true);
                    bottomListAdapter2.notifyItemChanged(position);
                    // The old item is only cleared if there was one and it is a different item.
                    if (currentPosition != -1 && currentPosition != position) {
                        bottomListAdapter2.getData().get(currentPosition).setIsSelector(false);
                        bottomListAdapter2.notifyItemChanged(currentPosition);
                    }
                } else {
                    // In multiple mode each tap flips the tapped item, so a second tap deselects
                    // it.
                    boolean selector = bottomListAdapter2.getData().get(position).isSelector();
                    bottomListAdapter2.getData().get(position).setIsSelector(!selector);
                    bottomListAdapter2.notifyItemChanged(position);
                }
                // This is updated in both modes, and in multiple mode it is never read.
                currentPosition = position;
            }
        });

        // Only the first preselected item is remembered. If list is null, currentPosition stays
        // -1.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelector()) {
                    currentPosition = i;
                    break;
                }
            }
        }
        // The button labels are set straight from the config, with no fallback text.
        binding.tvCancel.setText(config.titleLeft);
        binding.tvSure.setText(config.titleRight);
        bottomListAdapter2.addNewData(list);
    }

    /**
     * An item that is already selected always passes, so it can still be deselected at the cap.
     * For an unselected item, 4 selected gives true and 5 gives false.
     */
    private boolean isCanSelector(int position) {
        if (bottomListAdapter2.getData().get(position).isSelector()) {
            return true;
        }
        int totalSelector = 0;
        for (int i = 0; i < bottomListAdapter2.getData().size(); i++) {
            if (bottomListAdapter2.getData().get(i).isSelector()) {
                totalSelector++;
            }
        }
        return totalSelector < 5;
    }

}
