/*
 * Renders one reply line inside a comment row: the replier's name, a full-width colon, then the
 * reply text.
 */
package com.video.shortvideo.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;
import com.video.shortvideo.bean.base.BaseReplyBean;

public class CommentItemAdapter extends CommonQuickAdapter<BaseReplyBean> {
    public CommentItemAdapter() {
        super(R.layout.item_reply);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseReplyBean item) {
        holder.setText(R.id.tv_name, item.replyUserName() + "：");
        holder.setText(R.id.tv_content, item.replyContent());

    }
}
