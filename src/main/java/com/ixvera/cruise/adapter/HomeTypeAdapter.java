/*
 * Binds selectable string items into item_home_type rows. Each row's tv_content takes its
 * background, text colour and text from the item. Selected items use shape_main_22radius with
 * white text, unselected ones use shape_withe10_20 with color_7d7c89, and the text comes from
 * stringName().
 */
package com.ixvera.cruise.adapter;

import androidx.core.content.ContextCompat;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.cruise.R;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeTypeAdapter extends CommonQuickAdapter<BaseSelectorStringBean> {
    public HomeTypeAdapter() {
        super(R.layout.item_home_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseSelectorStringBean item) {
        helper.setBackgroundResource(R.id.tv_content,
                item.isSelector() ? R.drawable.shape_main_22radius : R.drawable.shape_withe10_20);
        helper.setTextColor(R.id.tv_content,
                ContextCompat.getColor(getContext(), item.isSelector() ? R.color.white : R.color.color_7d7c89));
        helper.setText(R.id.tv_content, item.stringName());
    }
}
