/*
 * Binds a fan row with avatar, name, fan count and a follow toggle whose label and background both
 * follow isAttentionFans; taps on the toggle reach the child-click listener.
 */
package com.video.shortvideo.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.cruise.base.manager.AccountManger;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;
import com.video.shortvideo.bean.base.BaseFansBean;

public class FansAdapter extends CommonQuickAdapter<BaseFansBean> {
    public FansAdapter() {
        super(R.layout.item_fans);

        this.addChildClickViewIds(R.id.tv_attention);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseFansBean item) {
        ImageLoader.loadNetImage(getContext(), item.fansHeader(), holder.getView(R.id.iv_header));
        holder.setText(R.id.tv_name, item.fansName());
        holder.setText(R.id.tv_like, "粉丝：" + item.fansLikeNum());
        holder.setText(R.id.tv_attention, item.isAttentionFans() ? "取消关注" : "+关注");
        holder.setBackgroundResource(R.id.tv_attention, item.isAttentionFans() ? R.drawable.shape_1a191e_16radius : R.drawable.shape_fc4a59s_16);
        // The toggle is hidden on the signed-in user's own row; the comparison calls equals on the
        // current user ID, so that ID must be non-null.
        holder.setGone(R.id.tv_attention,AccountManger.getInstance().getUserId().equals(item.fansUserID()));
    }
}
