/*
 * Shows each LanguageBean as a name with a tick, and keeps the single selected row in the beans'
 * own isSelect flags.
 */
package com.ixvera.dome.settings.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.LanguageBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Language rows; the selected row shows a tick.
 */
public class LanguageLikeAdapter extends CommonQuickAdapter<LanguageBean> {
    public LanguageLikeAdapter() {
        super(R.layout.item_language_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        helper.setText(R.id.tv_name, item.name)
                .setVisible(R.id.iv_select, item.isSelect);
    }

    /**
     * Selects only the row at position and redraws the list.
     */
    public void setSelectLanguage(int position) {
        for (int i = 0; i < getData().size(); i++) {
            // Every row is rewritten, so a position outside the list clears all ticks; e.g.
            // position 1 of three rows gives false, true, false.
            getData().get(i).isSelect = i == position;
        }
        // Redraws all rows because both the old and the new selection change.
        notifyDataSetChanged();
    }
}
