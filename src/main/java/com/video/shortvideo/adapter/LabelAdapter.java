/*
 * Shows each history entry as a label whose text is the entry's labelName.
 */
package com.video.shortvideo.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;
import com.video.shortvideo.bean.base.BaseHistoryBean;

public class LabelAdapter extends CommonQuickAdapter<BaseHistoryBean> {
    public LabelAdapter() {
        super(R.layout.item_label);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseHistoryBean item) {
        holder.setText(R.id.tv_label, item.labelName());
    }
}
