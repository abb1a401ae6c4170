/*
 * Binds each comment row with avatar, like state, counts, author, text and time, plus a nested
 * list of its replies drawn by CommentItemAdapter.
 */
package com.video.shortvideo.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shortvideo.R;
import com.video.shortvideo.bean.base.BaseCommentBean;

public class CommentAdapter extends CommonQuickAdapter<BaseCommentBean> {
    public CommentAdapter() {
        super(R.layout.item_comment);

        // Registering these ids makes taps on the avatar, reply toggle, text and like views reach
        // the adapter's child-click listener.
        this.addChildClickViewIds(R.id.iv_head, R.id.tv_all_reply, R.id.tv_content, R.id.iv_like, R.id.tv_like);
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseCommentBean item) {
        ImageLoader.loadNetImage(getContext(), item.commentUserHeader(), R.mipmap.ic_defalt_header, holder.getView(R.id.iv_head));
        // A like flag of 1 shows the filled heart; any other value shows the empty one.
        holder.setImageResource(R.id.iv_like, item.commentIsLike() == 1 ? R.mipmap.ic_like_yes : R.mipmap.ic_mine_like_no);
        holder.setText(R.id.tv_comment_num, item.commentCommentNum());
        holder.setText(R.id.tv_like, item.commentLikeNum());
        holder.setText(R.id.tv_name, item.commentUserName());
        holder.setText(R.id.tv_content, item.commentContent());
        holder.setText(R.id.tv_time, item.commentUserTime());
        // The reply block is hidden for a zero-length reply list; the list must not be null, since
        // size() is called on it.
        holder.setGone(R.id.ll, item.commentReplyList().size() == 0);
        holder.setGone(R.id.tv_all_reply, item.commentIsAllReply());

        RecyclerView recyclerView = holder.getView(R.id.rv_comment);
        // A new reply adapter on every bind keeps the replies of a recycled row from showing under
        // another comment.
        CommentItemAdapter adapter = new CommentItemAdapter();
        recyclerView.setAdapter(adapter);

        adapter.addNewData(item.commentReplyList());
    }
}
