/*
 * Screen with a paged list of users, taken from Intent extras, where each row's follow state can
 * be toggled. toIntent writes the "type" and "userId" extras, and onInitView reads them back to
 * pick the title and the query. The list view's refresh and load callbacks both ask FansPresenter
 * for a page, which comes back through setDataList. A tap on a row's child view records the row in
 * position before asking the presenter to follow; the attention() callback then reads that same
 * field. So the tap must always set position before the request goes out.
 */
package com.video.shortvideo;

import android.content.Context;
import android.content.Intent;

import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActivityFansBinding;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.video.shortvideo.adapter.FansAdapter;
import com.video.shortvideo.bean.FansBean;
import com.video.shortvideo.bean.base.BaseFansBean;
import com.video.shortvideo.interfaces.IFansView;
import com.video.shortvideo.presenter.FansPresenter;

import java.util.List;

/**
 * A user's list of people, by type: 0 the users they follow, 1 their fans, 2 those who liked their
 * posts. Each row can be followed or unfollowed.
 */
public class FansActivity extends BaseBindingActivity<FansPresenter, ActivityFansBinding> implements IFansView {
    private static final String[] TITLES = {"关注", "粉丝", "获赞"};
    FansAdapter adapter;
    /**
     * Indexes TITLES and is sent with every page request, so it stays fixed for the screen's life.
     */
    int type;
    String userId;
    /**
     * The row whose follow button was tapped last; attention() applies to it.
     */
    int position = -1;

    /**
     * The extra keys here must match the ones read in onInitView, or the screen falls back to type
     * 1 and a null userId.
     */
    public static void toIntent(Context context, int type, String userId) {
        Intent intent = new Intent(context, FansActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public FansPresenter setPresenter() {
        return new FansPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_fans;
    }

    @Override
    protected void onInitView() {
        // A missing extra gives 1, so the fans list titled "粉丝".
        type = getIntent().getIntExtra("type", 1);
        userId = getIntent().getStringExtra("userId");
        initTitle(TITLES[type]);
        adapter = new FansAdapter();
        mBinding.crv.setAdapter(adapter);
    }

    @Override
    protected void onEvent() {
        // Only one follow request is tracked: a second tap before the first reply overwrites
        // position, and attention() then flips the later row.
        adapter.setOnItemChildClickListener((a, view, p) -> {
            position = p;
            mPresenter.attention(adapter.getData().get(p).fansUserID());
        });
        // Asks for page 1 at once.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                mPresenter.getDataList(page, type, userId);
            }

            @Override
            public void load(int page) {
                mPresenter.getDataList(page, type, userId);
            }
        });
    }

    @Override
    public void setDataList(List<FansBean> records) {
        mBinding.crv.finishRefresh(records);
    }

    /**
     * The follow request succeeded: the row's flag flips.
     */
    @Override
    public void attention() {
        // Guards against -1 (no tap yet) and against a list that shrank after a refresh between
        // the tap and the reply.
        if (position < 0 || position >= adapter.getData().size()) return;
        BaseFansBean bean = adapter.getData().get(position);
        // A followed row (true) gets 0 and an unfollowed one gets 1, so two successful taps
        // restore the first state.
        bean.setAttentionFans(bean.isAttentionFans() ? 0 : 1);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onError() {
        super.onError();
        mBinding.crv.addDataError();
    }
}
