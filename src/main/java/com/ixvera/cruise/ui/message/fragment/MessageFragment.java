/*
 * Lists messages in a custom recycler view that pages its data; both refresh and load-more ask the
 * presenter for a page. The presenter answers through setData, which passes the list to the
 * recycler, or through onError, which marks the load as failed. A tap on a row of type 2 or lower
 * opens MessageDetailActivity by id. Type 3 opens the sender's home page, and types 4 and 5
 * request a video whose result arrives in dynamicDetail and is routed to the video list player.
 * Other types do nothing.
 */
package com.ixvera.cruise.ui.message.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.app.BaseRequestApi;
import com.ixvera.cruise.databinding.FragMessageBinding;
import com.ixvera.cruise.presenter.IMessageListView;
import com.ixvera.cruise.presenter.MessageListPresenter;
import com.ixvera.cruise.ui.message.MessageDetailActivity;
import com.ixvera.cruise.ui.message.adapter.MessageAdapter;
import com.ixvera.cruise.ui.message.bean.MessageBaseBean;
import com.ixvera.cruise.ui.message.bean.MessageBean;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.utils.MapBuilderTools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.video.shortvideo.OtherHomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageFragment extends BaseBindingFragment<MessageListPresenter, FragMessageBinding> implements IMessageListView {

    /**
     * Created in onInitView and used by onEvent and the click handler, so onEvent relies on
     * onInitView having run first.
     */
    MessageAdapter adapter;

    @Override
    protected void onInitView() {
        adapter = new MessageAdapter();
        mBinding.crv.setAdapter(adapter);
        // Refresh and load-more both send the same request; only the page number passed in
        // differs.
        mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        });
    }

    /**
     * The page number comes from the recycler view's callbacks.
     */
    private void getData(int page) {
        mPresenter.getList(page);
    }

    @Override
    protected void onEvent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the field adapter, not from the raw-typed parameter. The
                // position indexes the adapter's current data.
                MessageBaseBean bean = MessageFragment.this.adapter.getData().get(position);
                if (bean.messageType() <= 2) {
                    MessageDetailActivity.toIntent(getContext(), bean.messageID());
                } else {
                    showIntent(bean);
                }
            }
        });
    }

    private void showIntent(MessageBaseBean bean) {
        int type = bean.messageType();
        // Cases 4 and 5 share one branch; any type not listed falls through with no action.
        switch (type) {
            case 3:
                OtherHomeActivity.toIntent(getContext(), bean.messageUserID());
                break;
            case 4:
            case 5:
                // No navigation happens here; it waits for the presenter to call dynamicDetail.
                mPresenter.getVideoDetail(bean.messageDynamicID());
                break;
        }
    }

    @Override
    protected MessageListPresenter setPresenter() {
        return new MessageListPresenter();
    }

    @Override
    public void setData(List<MessageBean> list) {
        // Refresh and load-more responses both arrive here, since both go through getList.
        mBinding.crv.finishRefresh(list);
    }

    @Override
    public void dynamicDetail(VideoBasicModel model) {
        // Wraps the single video as a one-item list, starting at index 0 on page 1 with load-more
        // off.
        List<VideoBasicModel> list = new ArrayList<>();
        list.add(model);

        VideoListBundleBean bundleBean = new VideoListBundleBean();
        // The params map and the home data URL path travel with the list in the bundle.
        Map<String, Object> map = MapBuilderTools.getInstance().buildMap();
        bundleBean.setVideoList(list);
        bundleBean.setCurrentPlayPosition(0);
        bundleBean.setPageIndex(1);
        bundleBean.setLoadMore(false);
        bundleBean.setParamsMap(map);
        bundleBean.setUrlPath(BaseRequestApi.URL_HOME_DATA);
        Bundle bundle = new Bundle();
        // The key "videBundleBean" must match the key the receiving activity reads.
        bundle.putSerializable("videBundleBean", bundleBean);
        routeActivity("/video/VideoRecycleListActivity", bundle);
    }

    @Override
    public void onError() {
        // The base error handling runs first, then the recycler is told the data load failed.
        super.onError();
        mBinding.crv.addDataError();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_message;
    }
}
