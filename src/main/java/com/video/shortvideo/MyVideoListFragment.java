/*
 * Shows two switchable video lists, published (type 0) and drafts (type 1), each in its own
 * refreshing recycler with its own MyVideoAdapter. Both lists load pages through
 * VideoListPresenter.getWorkList, and the presenter calls back into the IMyWorkView methods to
 * fill, update or trim them. The type field records which tab is showing and currentPosition
 * records the last tapped row. Callbacks that do not say which list they are for (open-state
 * change, delete, error) use this pair to find their target. EventBus messages, handled on the
 * main thread, patch or reload rows by id.
 */
package com.video.shortvideo;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.widget.Base.BaseBindingFragment;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.dialog.SelectorTableDialog;
import com.ixvera.widget.utils.AppDialogUtils;
import com.ixvera.widget.utils.MapBuilderTools;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.FragVideoListBinding;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.video.shortvideo.adapter.MyVideoAdapter;
import com.video.shortvideo.interfaces.IMyWorkView;
import com.video.shortvideo.presenter.VideoListPresenter;
import com.video.shortvideo.publish.PublishActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVideoListFragment extends BaseBindingFragment<VideoListPresenter, FragVideoListBinding> implements IMyWorkView {

    /**
     * Adapter for the published list (type 0). It is created in onInitView and is null until then,
     * which the null checks in messag and refresh depend on.
     */
    MyVideoAdapter myVideoAdapter;
    /**
     * Adapter for the draft list (type 1), marked with setSave(true).
     */
    MyVideoAdapter myVideoSaveAdapter;
    /**
     * Tab now shown: 0 published, 1 drafts. It starts at 0 and only selector changes it. It picks
     * the adapter for every callback that does not name its list.
     */
    private int type = 0;
    /**
     * Index of the last tapped row in whichever list was tapped. changeOpenState and deleteSuccess
     * use it to index into the adapter chosen by type.
     */
    private int currentPosition;
    private boolean isRefresh;

    /**
     * Creates the fragment with the given value stored under the "type" argument key.
     */
    public static MyVideoListFragment getInstance(int type) {
        MyVideoListFragment fragment = new MyVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected int onLayoutId() {
        return R.layout.frag_video_list;
    }

    @Override
    protected void onInitView() {
        // Each custom recycler is tied to its own refresh layout, so pull-to-refresh and load-more
        // for the two lists run independently.
        mBinding.rcv.setRefreshView(mBinding.refresh);
        mBinding.rcvSave.setRefreshView(mBinding.refreshSave);

        myVideoAdapter = new MyVideoAdapter();
        myVideoSaveAdapter = new MyVideoAdapter();
        myVideoSaveAdapter.setSave(true);
        // Only the published list gets this two-column vertical staggered grid.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(
                2, StaggeredGridLayoutManager.VERTICAL);
        mBinding.rcv.getRecyclerView().setLayoutManager(layoutManager);
        mBinding.rcv.setAdapter(myVideoAdapter);
        mBinding.rcvSave.setAdapter(myVideoSaveAdapter);
        mBinding.rcv.getRefreshView().setRefreshHeader(new MaterialHeader(getContext()));
        mBinding.rcvSave.getRefreshView().setRefreshHeader(new MaterialHeader(getContext()));

    }

    @Override
    protected void onEvent() {

        // Refresh and load-more both go to getData. The recycler supplies the page number, so
        // these callbacks need no paging logic of their own.
        mBinding.rcv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getData(page);
            }

            @Override
            public void load(int page) {
                getData(page);
            }
        });
        mBinding.rcvSave.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
            @Override
            public void refresh(int page) {
                getDataSave(page);
            }

            @Override
            public void load(int page) {
                getDataSave(page);
            }
        }, false);
        // The two tab buttons switch lists through selector, which also loads a list the first
        // time it is shown empty.
        click(mBinding.llPublish, v -> {
            selector(0);
        });
        click(mBinding.llDraft, v -> {
            selector(1);
        });
        // A row tap opens the player screen with the whole loaded list. The last argument tells
        // goViewListActivity which list's page index and query type to use.
        myVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            goViewListActivity(position, myVideoAdapter.getData(), "0");
        });
        myVideoSaveAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentPosition = position;
            goViewListActivity(position, myVideoSaveAdapter.getData(), "1");
        });
        // The three ids are checked with separate ifs, and a view has one id, so at most one
        // branch runs per click. currentPosition is set first because the dialogs started here
        // finish in changeOpenState or deleteSuccess, which read it.
        myVideoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                currentPosition = position;
                VideoBasicModel bean = myVideoAdapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.iv_open) {
                    showSetting(bean);
                }
                if (viewId == R.id.iv_delete) {
                    deleteItem(bean);
                }
                if (viewId == R.id.bg) {
                    goViewListActivity(position, myVideoAdapter.getData(), "0");
                }
            }
        });
        myVideoSaveAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                currentPosition = position;
                VideoBasicModel bean = myVideoSaveAdapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.iv_open) {
                    showSetting(bean);
                }
                if (viewId == R.id.iv_delete) {
                    deleteItem(bean);
                }
                // The draft is stored as JSON under the "mySave" key before
                // PublishActivity.toIntent is called with 3.
                if (viewId == R.id.ll_publish) {
                    SPStaticUtils.put("mySave", GsonUtils.toJson(bean));
                    PublishActivity.toIntent(getContext(), 3);
                }
                if (viewId == R.id.bg) {
                    goViewListActivity(position, myVideoSaveAdapter.getData(), "1");
                }
            }
        });

    }

    /**
     * Packs what the player screen needs to keep paging: the loaded list, the tapped position, the
     * current page of that list, load-more enabled, the MINE_WORK path and a parameter map holding
     * "type". For example, tapping the third draft after two pages were loaded sends position 2,
     * pageIndex 2 and type "1".
     */
    private void goViewListActivity(int position, List<VideoBasicModel> list, String type) {
        VideoListBundleBean videoListBundleBean = new VideoListBundleBean();
        int tempPageIndex = "1".equals(type) ? mBinding.rcvSave.getPage() : mBinding.rcv.getPage();
        MapBuilderTools.Builder builder = MapBuilderTools.getInstance();
        builder.setParameter("type", type);
        Map<String, Object> map = builder.buildMap();
        videoListBundleBean.setVideoList(list);
        videoListBundleBean.setCurrentPlayPosition(position);
        // The page index is read from the list that was tapped.
        videoListBundleBean.setPageIndex(tempPageIndex);
        videoListBundleBean.setLoadMore(true);
        videoListBundleBean.setParamsMap(map);
        videoListBundleBean.setUrlPath(VideoRequestAPI.MINE_WORK);
        Bundle bundle = new Bundle();
        bundle.putSerializable("videBundleBean", videoListBundleBean);
        // The bundle key is spelled "videBundleBean", and the same spelling is needed to read it
        // back.
        routeActivity("/video/VideoRecycleListActivity", bundle);

    }


    /**
     * Builds a two-entry selector with the current state pre-selected: entry "1" is selected when
     * the video is open, entry "2" when it is not. On confirm, the first entry of the returned
     * list decides. Id "1" sends open=true for the video's id to the presenter, and any other id
     * sends false.
     */
    private void showSetting(VideoBasicModel bean) {
        List<BaseSelectorStringBean> list = new ArrayList<>();
        list.add(new TabBean(bean.isVideoOpen(), "1", "公开"));
        list.add(new TabBean(!bean.isVideoOpen(), "2", "私密"));
        AppDialogUtils.bottomListRecDialog(getContext(), "权限设置", list, new SelectorTableDialog.SelectorListener() {
            @Override
            public void sure(List<BaseSelectorStringBean> list) {
                mPresenter.setOpenStatus("1".equals(list.get(0).stringID()), bean.getId());
            }

            @Override
            public void cancel() {

            }
        });
    }

    /**
     * Applies the confirmed state to the row at currentPosition in the list chosen by type, then
     * redraws only that row. It assumes that row still sits at that index in the list now shown.
     */
    private void changeOpenState(boolean open) {
        if (type == 0) {
            myVideoAdapter.getData().get(currentPosition).setVideoOpen(open);
            myVideoAdapter.notifyItemChanged(currentPosition);

        } else {
            myVideoSaveAdapter.getData().get(currentPosition).setVideoOpen(open);
            myVideoSaveAdapter.notifyItemChanged(currentPosition);

        }
    }

    /**
     * Asks for confirmation first. Only the right button sends the delete request, and the row is
     * removed later in deleteSuccess.
     */
    private void deleteItem(VideoBasicModel bean) {
        AppDialogUtils.showTwoBTDialog("", "确定删除该动态?", "",
                "", new CommonDialog.OnClickListener() {
                    @Override
                    public void leftOnClick() {
                    }

                    @Override
                    public void rightOnClick() {
                        mPresenter.delete(bean.getId());
                    }
                });
    }

    /**
     * Both loaders share getWorkList and differ only in the list flag, 1 here and 0 in getData.
     * These are the same values that setDataList and the type field use.
     */
    private void getDataSave(int page) {
        mPresenter.getWorkList(page, 1);

    }

    /**
     * `type` is assigned before any load is started. onError picks the target list from it, so
     * reversing this order would send a failed page 1 to the wrong list.
     */
    private void selector(int type) {
        this.type = type;
        // Exactly one of the two containers is visible at a time.
        mBinding.nets.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        mBinding.netSave.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        //数据为空加载
        if (myVideoSaveAdapter.getData().size() == 0 && this.type == 1) {
            getDataSave(1);
        }
        if (myVideoAdapter.getData().size() == 0 && this.type == 0) {
            getData(1);
        }
        // The active tab gets the bordered background, highlighted icon and accent text color. The
        // other tab gets the plain set.
        mBinding.llPublish.setBackgroundResource(type == 0 ? R.drawable.shape_border_fc4a59_14 : R.drawable.shape_29272e_14);
        mBinding.ivPublish.setImageResource(type == 0 ? R.mipmap.ic_mine_publish : R.mipmap.ic_mine_publish_no);
        mBinding.tvPublish.setTextColor(ContextCompat.getColor(getContext(), type == 0 ?
                R.color.color_fc4a59 : R.color.color_7d7c89));

        mBinding.llDraft.setBackgroundResource(type == 1 ? R.drawable.shape_border_fc4a59_14 : R.drawable.shape_29272e_14);
        mBinding.ivDraft.setImageResource(type == 1 ? R.mipmap.ic_min_draft_yes : R.mipmap.ic_mine_draft);
        mBinding.tvDraft.setTextColor(ContextCompat.getColor(getContext(), type == 1 ?
                R.color.color_fc4a59 : R.color.color_7d7c89));
        // Stops any refresh or load-more animation still running on the list now shown.
        if (type == 1) {
            mBinding.rcvSave.getRefreshView().finishRefresh();
            mBinding.rcvSave.getRefreshView().finishLoadMore();
        } else {
            mBinding.rcv.getRefreshView().finishRefresh();
            mBinding.rcv.getRefreshView().finishLoadMore();
        }

    }

    private void getData(int page) {
        mPresenter.getWorkList(page, 0);
    }

    @Override
    protected VideoListPresenter setPresenter() {
        return new VideoListPresenter();
    }


    /**
     * Results go to the list they were requested for (type 0 published, 1 drafts), even after a
     * tab switch.
     */
    @Override
    public void setDataList(List<VideoBasicModel> data, int type) {
        if (type == 0) {
            mBinding.rcv.finishRefresh(data);

        } else {
            mBinding.rcvSave.finishRefresh(data);

        }
    }

    @Override
    public void changOpenStatus(boolean open) {
        // The new state comes from the presenter's callback argument, not from the dialog
        // selection.
        ToastUtils.showShort("设置成功");
        changeOpenState(open);
    }

    @Override
    public void deleteSuccess() {
        // Removes by position, not by id: the row at currentPosition in the adapter chosen by
        // type.
        if (type == 0) {
            myVideoAdapter.removeAt(currentPosition);
        } else {
            myVideoSaveAdapter.removeAt(currentPosition);
        }
    }

    @Override
    public void onError() {
        // The base error handling runs first, then the list for the current tab is told its load
        // failed.
        super.onError();
        if (type == 0) {
            mBinding.rcv.addDataError();
        } else {
            mBinding.rcvSave.addDataError();
        }
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Event codes: CHANG_SAVE_PUBLISH published/draft change, CHANG_SAVE reload drafts, CHANG_OPEN
     * open-state change, LIKE_REFRESH like change, LOGIN_OUT clear everything, DELETE_VIDEO delete
     * by id. Each loop stops at the first matching id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messag(MessageEvent event) {
        if (event.getType() == MessageEvent.CHANG_SAVE_PUBLISH) {
            // On the draft tab, the draft with the event's id is dropped. On the published tab,
            // the list is reset to page 1 and reloaded. The id is read from getData and cast to
            // String.
            if (type != 0) {
                String id = (String) event.getData();
                for (int i = 0; i < myVideoSaveAdapter.getData().size(); i++) {
                    if (id.equals(myVideoSaveAdapter.getData().get(i).getId())) {
                        myVideoSaveAdapter.removeAt(i);
                        break;
                    }
                }
            } else {
                mBinding.rcv.iniRefresh(1);
                getData(1);
            }
        }
        if (event.getType() == MessageEvent.CHANG_SAVE) {
            //刷新草稿
            if (type == 1) {
                // Runs only while the draft tab is showing. Paging is reset to page 1 before the
                // request.
                mBinding.rcvSave.iniRefresh(1);
                getDataSave(1);
            }
        }
        // Only the current tab's list is searched. The id is in getContent and the new state is in
        // getData as a Boolean.
        if (event.getType() == MessageEvent.CHANG_OPEN) {
            if (type == 0) {
                for (int i = 0; i < myVideoAdapter.getData().size(); i++) {
                    if (event.getContent().equals(myVideoAdapter.getData().get(i).getId())) {
                        myVideoAdapter.getData().get(i).setVideoOpen((Boolean) event.getData());
                        myVideoAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            } else {
                for (int i = 0; i < myVideoSaveAdapter.getData().size(); i++) {
                    if (event.getContent().equals(myVideoSaveAdapter.getData().get(i).getId())) {
                        myVideoSaveAdapter.getData().get(i).setVideoOpen((Boolean) event.getData());
                        myVideoSaveAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
        if (event.getType() == MessageEvent.LIKE_REFRESH) {
            // Like changes patch only the list of the tab now shown.
            MyVideoAdapter videoAdapter = type == 0 ? myVideoAdapter : myVideoSaveAdapter;
            changData(videoAdapter, event);
        }
        // Empties both lists and redraws them.
        if (event.getType() == MessageEvent.LOGIN_OUT) {
            myVideoSaveAdapter.getData().clear();
            myVideoSaveAdapter.notifyDataSetChanged();
            myVideoAdapter.getData().clear();
            myVideoAdapter.notifyDataSetChanged();

        }
        // Removes the matching id from both lists, whichever tab is shown. The null checks skip a
        // list whose adapter has not been built yet.
        if (event.getType() == MessageEvent.DELETE_VIDEO) {
            String content = (String) event.getData();
            if (myVideoAdapter != null) {
                for (int i = 0; i < myVideoAdapter.getData().size(); i++) {
                    if (myVideoAdapter.getData().get(i).getId().equals(content)) {
                        myVideoAdapter.removeAt(i);
                        break;
                    }
                }
            }
            if (myVideoSaveAdapter != null) {
                for (int i = 0; i < myVideoSaveAdapter.getData().size(); i++) {
                    if (myVideoSaveAdapter.getData().get(i).getId().equals(content)) {
                        myVideoSaveAdapter.removeAt(i);
                        break;
                    }
                }
            }


        }
    }

    /**
     * Finds the first row whose id equals the event content, sets its like flag from getData as an
     * Integer and its count by parsing getPass, then redraws that row. For example, content "v9",
     * data 1 and pass "12" mark row v9 as liked with 12 likes. A non-numeric pass makes
     * Integer.valueOf throw NumberFormatException.
     */
    private void changData(MyVideoAdapter adapter, MessageEvent event) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            VideoBasicModel videoBasicModel = adapter.getData().get(i);
            if (videoBasicModel.getId().equals(event.getContent())) {
                videoBasicModel.setIsLike((Integer) event.getData());
                videoBasicModel.setLikeNum(Integer.valueOf(event.getPass()));
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Public entry that loads the current tab's list if it is still empty. The null check skips
     * calls made before onInitView. Both adapters are created together there, so checking one
     * covers both.
     */
    public void refresh() {
        if (myVideoAdapter != null && myVideoSaveAdapter.getData().size() == 0 && type == 1) {
            getDataSave(1);
        }
        if (myVideoAdapter != null && myVideoAdapter.getData().size() == 0 && type == 0) {
            getData(1);
        }
    }
}
