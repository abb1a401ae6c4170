/*
 * Draws the banner's page indicator as a list of dots on top of the data-binding base adapter.
 * Selection comes only from each bean, so the caller must update isSelected and refresh the list
 * to move the highlight.
 */
package com.video.shortvideo.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ItemIndicatorBannerImageBinding;
import com.video.shortvideo.bean.HomeBannerIndicatorBean;

public class ItemIndicatorAdapter extends DBCommonQuickAdapter <HomeBannerIndicatorBean, ItemIndicatorBannerImageBinding>{
    public ItemIndicatorAdapter() {
        super(R.layout.item_indicator_banner_image);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemIndicatorBannerImageBinding> holder, HomeBannerIndicatorBean item) {
        ImageView ivIndicatorIcon = holder.getView(R.id.iv_indicator_icon);
        // A selected bean gets the select shape and every other bean gets the normal one.
        if (item.isSelected()){
            ivIndicatorIcon.setBackgroundResource(R.drawable.indicator_banner_select_shape);

        }else {
            ivIndicatorIcon.setBackgroundResource(R.drawable.indicator_banner_normal_shape);

        }
    }
}
