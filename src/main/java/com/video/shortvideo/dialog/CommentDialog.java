/*
 * Bottom dialog that lists a video's comments and posts new comments and replies. initView builds
 * a CommentPresenter and binds this dialog as its view. Clicks and the send button call the
 * presenter, and it answers through the ICommentView callbacks setData, setReplyData, like,
 * commentSuccess and onError. The level and commentID fields select a top-level post or a reply.
 * currPosition records the last clicked row so callbacks know which row to update. Comment totals
 * are shown in the title and sent to an optional RefreshNUmListener.
 */
package com.video.shortvideo.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.utils.CommonUtil;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.dialog.BaseCommonBottomDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.DialogCommentBinding;
import com.video.shortvideo.OtherHomeActivity;
import com.video.shortvideo.adapter.CommentAdapter;
import com.video.shortvideo.bean.CommentBean;
import com.video.shortvideo.bean.ReplyListBean;
import com.video.shortvideo.bean.base.BaseCommentBean;
import com.video.shortvideo.interfaces.ICommentView;
import com.video.shortvideo.presenter.CommentPresenter;

import java.util.ArrayList;
import java.util.List;

public class CommentDialog extends BaseCommonBottomDialog<DialogCommentBinding> implements ICommentView {

    /**
     * Created in initView; its results come back through this dialog's ICommentView methods.
     */
    CommentPresenter commentPresenter;

    CommentAdapter commentAdapter;

    /**
     * 1 means a top-level comment and 2 a reply; commentSuccess branches on it.
     */
    int level = 1;
    String videoId;

    /**
     * Target comment id sent with posts from the main edit box; tapping the edit box resets it to
     * "".
     */
    String commentID;

    /**
     * Last total from setData, reused whenever the title and listener are refreshed.
     */
    int total;

    public RefreshNUmListener getListener() {
        return listener;
    }

    public void setListener(RefreshNUmListener listener) {
        this.listener = listener;
    }

    /**
     * Optional; when set, it gets every total that showCommentNum displays.
     */
    RefreshNUmListener listener;

    public CommentDialog(Context context, String id) {
        super(context);
        this.videoId = id;
    }

    @Override
    protected void initView() {
        // The presenter gets its view and context before any request, and the first request is
        // made by getData(1) at the end of this method.
        commentPresenter = new CommentPresenter();
        commentPresenter.setBaseView(this);
        commentPresenter.setContext((AppCompatActivity) context);
        commentAdapter = new CommentAdapter();
        binding.rcv.setAdapter(commentAdapter);
        // Pull-to-refresh and load-more both reach getData with the page the recycler view
        // supplies.
        binding.rcv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        }, false);
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                BaseCommentBean bean = commentAdapter.getData().get(position);
                if (view.getId() == R.id.iv_head) {
                    OtherHomeActivity.toIntent(context, bean.commentUserID());
                    // The dialog closes after opening the author's profile.
                    dismiss();
                }
                if (view.getId() == R.id.tv_all_reply) {
                    // Asks for the next reply page, for example page 0 leads to a request for page
                    // 1.
                    commentPresenter.getReplyData(bean.commentID(), bean.getPage() + 1);
                }
                if (view.getId() == R.id.tv_content) {
                    showReplyDialog(bean);
                }
                if (view.getId() == R.id.iv_like || view.getId() == R.id.tv_like) {
                    commentPresenter.like(bean.commentID());
                }
                // Recorded for every child click, so like, setReplyData and commentSuccess act on
                // the row last clicked.
                currPosition = position;
            }
        });
        binding.tvSend.setOnClickListener(view -> submit());
        binding.edComment.setOnClickListener(view -> {
            // Tapping the edit box returns to top-level mode, clearing any reply target.
            level = 1;
            commentID = "";
            binding.edComment.setHint("快来发表你的评论吧");
            KeyboardUtils.showSoftInput(binding.edComment);
        });
        binding.ivCloses.setOnClickListener(view -> dismiss());
        binding.bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getData(1);
    }

    private void showReplyDialog(BaseCommentBean baseCommentBean) {
        // Switches to reply mode; level stays 2 until the main edit box is tapped again.
        level = 2;
        CommentSendDialog replyDialog = new CommentSendDialog(getContext(), baseCommentBean.commentUserName());
        replyDialog.setSendListener(new CommentSendDialog.SendListener() {
            @Override
            public void send(String text) {
                // Sends with the clicked comment's id; level is read when the text is sent, not
                // when the dialog opens.
                commentPresenter.comment(level, text, videoId, baseCommentBean.commentID());
            }
        });
        replyDialog.show();
    }

    private void submit() {
        String content = binding.edComment.getText().toString().trim();
        // Input that is blank after trimming only shows a toast; no request is made.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入评论内容");
            return;
        }
        commentPresenter.comment(level, content, videoId, commentID);
        KeyboardUtils.hideSoftInput(binding.edComment);
        binding.edComment.setText("");
    }


    private void getData(int page) {
        commentPresenter.getCommentData(videoId, page);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_comment;
    }

    private int currPosition = -1;

    @Override
    public void like() {
        // Guards against callbacks before any row has been clicked.
        if (currPosition != -1) {
            int isLike = commentAdapter.getData().get(currPosition).commentIsLike();
            int commentNum = ((CommentBean) commentAdapter.getData().get(currPosition)).getCommentNum();
            ((CommentBean) commentAdapter.getData().get(currPosition)).setCommentNum(isLike == 1 ? commentNum - 1 : commentNum + 1);
            // Flips the flag between 1 and 0 locally, then redraws just that row instead of
            // reloading.
            commentAdapter.getData().get(currPosition).commentSetIsLike(isLike == 1 ? 0 : 1);
            commentAdapter.notifyItemChanged(currPosition);
        }
    }

    @Override
    public void setData(List<CommentBean> list, int total) {
        // Stored before showCommentNum so the title and listener both get the new total.
        this.total = total;
        showCommentNum();
        binding.rcv.finishRefresh(list);
    }

    private void showCommentNum() {
        if (listener != null)
            listener.total(total);
        binding.tvTitle.setText("评论列表(" + CommonUtil.popularity(total) + ")");
    }

    @Override
    public void setReplyData(List<ReplyListBean> list, int currPage) {
        if (currPosition != -1) {
            // The page advances only on a non-empty batch. If page 2 returns nothing it stays 2,
            // so the next tap requests page 3 again.
            if (list.size() > 0) {
                commentAdapter.getData().get(currPosition).setPage(currPage);
            }
            commentAdapter.getData().get(currPosition).commentAddReply(list);
            commentAdapter.notifyItemChanged(currPosition);
            showCommentNum();
        }
    }

    @Override
    public void release() {

    }

    @Override
    public void commentSuccess(String content) {
        if (level == 1) {
            // A top-level post resets the list to page 1 and reloads so the new comment appears
            // from the server.
            binding.rcv.iniRefresh(1);
            getData(1);
        } else {
            // A reply is not reloaded: a local reply holding the sent text and the signed-in
            // user's name is appended. The row's reply count rises by one and the row is redrawn.
            ReplyListBean replyListBean = new ReplyListBean();
            replyListBean.setComment(content);
            replyListBean.setNickname(AccountManger.getInstance().getUserName());
            List<ReplyListBean> data = new ArrayList<>();
            data.add(replyListBean);
            CommentBean commentBean = (CommentBean) commentAdapter.getData().get(currPosition);
            commentBean.setApplyNum(commentBean.getApplyNum()+1);
            commentAdapter.getData().get(currPosition).commentAddReply(data);
            commentAdapter.notifyItemChanged(currPosition);
        }
    }

    /**
     * Receives the comment total each time the dialog shows it.
     */
    public interface RefreshNUmListener {

        void total(int total);


    }

    @Override
    public void onError() {
        // Runs the interface's default error handling first, then marks the list load as failed.
        ICommentView.super.onError();
        binding.rcv.addDataError();
    }
}
