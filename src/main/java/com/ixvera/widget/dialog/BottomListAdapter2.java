/*
 * Binds each BaseSelectorStringBean to a widget_item_selector row; the optional config decides
 * whether unselected ticks are hidden.
 */
package com.ixvera.widget.dialog;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.widget.R;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.SelectorStringConfig;

/**
 * Rows of SelectorTableDialog: the entry's text, in the accent colour with a tick while selected.
 */
public class BottomListAdapter2 extends CommonQuickAdapter<BaseSelectorStringBean> {
    /**
     * Null until setConfig is called; while it is null, every row shows its check icon.
     */
    private SelectorStringConfig config;

    public BottomListAdapter2() {
        super(R.layout.widget_item_selector);
    }

    public void setConfig(SelectorStringConfig config) {
        this.config = config;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseSelectorStringBean item) {
        boolean selected = item.isSelector();
        holder.setText(R.id.widget_selector_name, item.stringName());
        // Selected rows take R.color.color_fc4a59, all others white.
        holder.setTextColor(R.id.widget_selector_name,
                ContextCompat.getColor(getContext(), selected ? R.color.color_fc4a59 : R.color.white));
        // Multi-choice rows always show their box; single-choice rows only the tick of the chosen one.
        holder.setImageResource(R.id.widget_selector_check, selected ? R.mipmap.ic_check : R.mipmap.ic_check_no);
        // Example: with isSingleSelector true, the selected row shows ic_check and an unselected
        // row hides its icon; with it false or no config, unselected rows show ic_check_no.
        holder.setGone(R.id.widget_selector_check, config != null && config.isSingleSelector && !selected);
    }
}
