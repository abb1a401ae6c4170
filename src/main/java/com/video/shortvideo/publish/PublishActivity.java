/*
 * Lets the user compose an image or video post, or reopen a saved draft, then uploads local files
 * and publishes or saves the post. submit checks the form and starts a two-stage upload chain:
 * cover files go up first, setUploadPaths takes that result and uploads the work files, and its
 * second pass joins network and uploaded URLs and calls PublishPresenter.publish. isSubmit blocks
 * repeat submits until onError clears it, and publishSuccess posts an EventBus message and closes
 * the screen. Category choices arrive through setData, and the picked address arrives through the
 * MAIN-thread message subscriber.
 */
package com.video.shortvideo.publish;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.dialog.SelectorTableDialog;
import com.ixvera.widget.utils.upload.IUploadView;
import com.ixvera.widget.utils.upload.UpLoadPresenter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.shortvideo.R;
import com.example.shortvideo.databinding.ActiviytPublishBinding;
import com.luck.picture.lib.config.SelectMimeType;
import com.video.shortvideo.ReleaseChoseAddressActivity;
import com.video.shortvideo.bean.AddBean;
import com.video.shortvideo.interfaces.IPublishView;
import com.video.shortvideo.presenter.PublishPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 发布作品
 */
public class PublishActivity extends BaseBindingActivity<PublishPresenter, ActiviytPublishBinding> implements IPublishView, IUploadView {

    /**
     * type is the media type from the launching intent. The value 3 is only a launch code;
     * showSaveData replaces it with the draft's own type.
     */
    private int type; //发布的类型 1视频 0图片 3草稿
    private int isOpen = 1;//是否公开 0否 1开
    private int isShowAddress = 0;//定位 0否 1开
    /**
     * Set from submit's argument, 0 to publish and 1 to save to drafts, and passed on to publish.
     */
    private int isDrafts = 0;//是否草稿箱 0否 1开
    private int isShare = 1;//是否允许分享 0否 1开
    private List<BaseSelectorStringBean> labelBeans;//分类列表
    /**
     * Holds comma-joined category ids such as "3,7"; when it is null or empty, submit refuses to
     * continue.
     */
    private String selectorID;//分类id
    /**
     * Holds the loaded draft. When it is non-null, its id is sent with publish and posted in the
     * publish event; otherwise an empty id is used.
     */
    VideoBasicModel bean;
    UpLoadPresenter upLoadPresenter;
    /**
     * Tells setUploadPaths whether the upload now finishing held cover files or work files.
     */
    private boolean isUploadCover = false;//是否正在上传封面
    /**
     * Stays empty until a draft supplies a cover, a cover upload returns, or setUploadPaths
     * derives one from the first resource.
     */
    String cover = "";//封面

    /**
     * Callers pass 0 for images, 1 for video or 3 to reload the draft; onInitView reads the value
     * back with 0 as the default.
     */
    public static void toIntent(Context context, int type) {
        Intent intent = new Intent(context, PublishActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public PublishPresenter setPresenter() {
        return new PublishPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activiyt_publish;
    }

    @Override
    protected void onInitView() {
        // The upload presenter gets this activity as its view, so its results arrive in
        // setUploadPaths.
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);

        initTitle("");
        labelBeans = new ArrayList<>();
        type = getIntent().getIntExtra("type", 0);
        // The draft is loaded before the label and picker mode are set below, so those use the
        // draft's type rather than 3.
        if ( type == 3){
            showSaveData();
        }
        mBinding.label.setText(type == 0 ? "添加图片" : "添加视频");
        // Loads categories with false so the dialog does not open; setData still marks any draft
        // ids as chosen.
        mPresenter.getType(false);
        //添加资源 1视频 0图片
        mBinding.addVideo.setSelectMode(type == 0 ? SelectMimeType.ofImage() : SelectMimeType.ofVideo());
        // Images allow up to 9 picks, video only 1.
        mBinding.addVideo.setMaxPhoto(type == 0 ? 9 : 1);
    }
    private void showSaveData() {
        // Reads the draft JSON saved under mySave; if that yields null, the form stays blank.
        bean = GsonUtils.fromJson(SPStaticUtils.getString("mySave"), VideoBasicModel.class);
        if (bean == null){
            return;
        }
        mBinding.tvType.setTvRight(bean.getTagTitle());
        mBinding.tvTitle.setRightEditText(bean.getTitle());
        mBinding.edtContent.setText(bean.getContend());
        local = bean.getLocal();
        // The address counts as shown only when the draft holds a non-empty location.
        isShowAddress = TextUtils.isEmpty(bean.getLocal()) ? 0 : 1;
        mBinding.tvAddress.setText(bean.getLocal());
        mBinding.llAddress.setVisibility(isShowAddress == 1 ? View.VISIBLE : View.GONE);
        showAddress();
        isOpen = bean.getIsOpen();
        changeOpen();
        isShare = bean.getIsShare();
        changeDownload();
        selectorID = bean.getTagIds();
        //添加资源 1视频 0图片
        type = bean.getType();
        if (type == 0){
            mBinding.addVideo.setNetworkList(bean.videoPictureUrl());
        }else{
            mBinding.addVideo.setVideoNetworkUrl(bean.videoCore(),bean.videoUrl());
        }
        cover = bean.getCover();
        // 未重新选择时沿用草稿的尺寸
        videoWidth = bean.getWithSize();
        videoHeight = bean.getHeightSize();
        videoCoverWidth = bean.getCoverWithSize();
        videoCoverHeight = bean.getCoverHeightSize();
        // The draft cover is shown in the cover picker as a one-item network list.
        List<String> list = new ArrayList<>();
        list.add(cover);
        mBinding.addCover.setNetworkList(list);
    }

    private void showAddress() {
        mBinding.tvLocation.setRightIcon(isShowAddress == 0 ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_on);
    }

    private void changeOpen() {
        mBinding.tvPublic.setRightIcon(isOpen == 0 ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_on);
    }

    private void changeDownload() {
        mBinding.tvDownload.setRightIcon(isShare == 0 ? R.mipmap.ic_switch_off : R.mipmap.ic_switch_on);
    }

    SelectorTableDialog selectorTableDialog;

    private void showTypeDialog() {
        // The dialog is built on first use and then kept, so the list and listener set here last
        // across later openings.
        if (selectorTableDialog == null) {
            selectorTableDialog = new SelectorTableDialog(this);
            selectorTableDialog.setList(labelBeans);
            selectorTableDialog.setSelectorListener(new SelectorTableDialog.SelectorListener() {
                @Override
                public void sure(List<BaseSelectorStringBean> list) {
                    String choose = "";
                    selectorID = "";
                    // Names and ids are joined with commas and no trailing comma, so picks A (id
                    // 3) and B (id 7) give "A,B" and "3,7". Confirming an empty pick sets
                    // selectorID to empty, which submit then rejects.
                    for (int i = 0; i < list.size(); i++) {
                        choose = choose + list.get(i).stringName();
                        selectorID = selectorID + list.get(i).stringID();
                        if (i != list.size() - 1) {
                            choose = choose + ",";
                            selectorID = selectorID + ",";
                        }
                    }
                    mBinding.tvType.setTvRight(choose);
                }

                @Override
                public void cancel() {

                }
            });
        }
        selectorTableDialog.show();
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvType, view -> {
            // If categories are already loaded, the dialog opens at once; otherwise they are
            // fetched with true so that setData opens it after loading.
            if (labelBeans != null && !labelBeans.isEmpty()) {
                showTypeDialog();
            } else {
                mPresenter.getType(true);
            }
        });
        click(mBinding.tvLocation, view -> {
            // Turning location off only hides the row and clears the flag, keeping local. Turning
            // it on opens the address picker, whose result arrives in message.
            if (isShowAddress == 1) {
                mBinding.llAddress.setVisibility(View.GONE);
                isShowAddress = 0;
                showAddress();
            } else {
                openActivity(ReleaseChoseAddressActivity.class);
            }
        });
        click(mBinding.tvPublic, view -> {
            isOpen = isOpen == 1 ? 0 : 1;
            changeOpen();
        });
        click(mBinding.tvDownload, view -> {
            isShare = isShare == 1 ? 0 : 1;
            changeDownload();
        });
        // submit's argument becomes isDrafts: 0 publishes and 1 saves as a draft.
        click(mBinding.tvPublish, view -> {
            submit(0);
        });
        click(mBinding.tvSave, view -> {
            submit(1);
        });
    }


    private boolean isSubmit = false;
    private String videoWidth;
    private String videoHeight;
    private String videoCoverWidth;
    private String videoCoverHeight;

    /**
     * The parameter is the draft flag and hides the media-type field, which is why the media check
     * below reads this.type.
     */
    private void submit(int type) {
        if (isSubmit) {
            return;
        }
        // Either a title or body text is enough; the form stops here only when both are empty.
        if (TextUtils.isEmpty(mBinding.tvTitle.getEditText()) && TextUtils.isEmpty(mBinding.edtContent.getText().toString())) {
            ToastUtils.showShort("请输入标题或内容");
            return;
        }
        if (TextUtils.isEmpty(selectorID)) {
            ToastUtils.showShort("请选择分类");
            return;
        }
        List<String> urlCoverList = mBinding.addCover.getSelectsImageList();
        List<UpdatePhotoInfo> UpdateCoverList = mBinding.addCover.getSelectImageList();

        List<String> urlList = mBinding.addVideo.getSelectsImageList();
        List<String> netList = mBinding.addVideo.getNetList();
        // At least one local pick or one existing network resource is required.
        if (urlList.isEmpty() && netList.isEmpty()) {
            ToastUtils.showShort(this.type == 0 ? "请选择图片" : "请选择视频");
            return;
        }
        List<UpdatePhotoInfo> UpdateList = mBinding.addVideo.getSelectImageList();

        // Sizes from a new local pick replace the draft's sizes. When no new cover was picked, the
        // cover falls back to the size of the first work item.
        if (!UpdateList.isEmpty()){
            UpdatePhotoInfo updatePhotoInfo = UpdateList.get(0);
            videoWidth = updatePhotoInfo.getWidth();
            videoHeight = updatePhotoInfo.getHeight();
        }

        if (!UpdateCoverList.isEmpty()) {
            UpdatePhotoInfo updatePhotoInfo = UpdateCoverList.get(0);
            videoCoverWidth = updatePhotoInfo.getWidth();
            videoCoverHeight = updatePhotoInfo.getHeight();
        }else if (!UpdateList.isEmpty()){
            UpdatePhotoInfo updatePhotoInfo = UpdateList.get(0);
            videoCoverWidth = updatePhotoInfo.getWidth();
            videoCoverHeight = updatePhotoInfo.getHeight();
        }
        // isSubmit is set only after every check passes, so a rejected form can be retried at
        // once; onError clears it.
        isSubmit = true;
        isDrafts = type;
        // A local cover uploads first. With no cover, the work files upload directly, and with
        // neither, the publish step runs at once with an empty list.
        if (!urlCoverList.isEmpty()) {
            isUploadCover = true;
            upLoadPresenter.upload(urlCoverList, "封面上传中...");
        } else {
            isUploadCover = false;
            if (!urlList.isEmpty()) {
                upLoadPresenter.upload(urlList, "作品上传中...");
            } else {
                setUploadPaths(new ArrayList<>());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setData(boolean isShowDialog, List<TabBean> list) {
        // The list is cleared and refilled in place, so it stays the same object that was passed
        // to the dialog's setList.
        labelBeans.clear();
        labelBeans.addAll(list);
        if (!TextUtils.isEmpty(selectorID)) {
            for (int i = 0; i < labelBeans.size(); i++) {
                String labelBeanID = labelBeans.get(i).stringID();
                // Ids are matched against the split selectorID, so "3,7" marks categories 3 and 7;
                // entries that don't match keep their current state.
                if (Arrays.asList(selectorID.split(",")).contains(labelBeanID)) {
                    labelBeans.get(i).setIsSelector(true);
                }
            }
        }
        if (isShowDialog) {
            showTypeDialog();
        }
    }

    @Override
    public void publishSuccess(int isDrafts) {
        // A draft save posts CHANG_SAVE. Publishing posts CHANG_SAVE_PUBLISH with the draft id, or
        // an empty id for a new work, before the screen closes.
        if (isDrafts == 1) {
            EventBus.getDefault().post(new MessageEvent<>(MessageEvent.CHANG_SAVE));
        } else {
            EventBus.getDefault().post(new MessageEvent<>(MessageEvent.CHANG_SAVE_PUBLISH,bean != null?bean.getId():""));
        }
        finish();
    }

    @Override
    public void setUploadPaths(List<String> urlList) {
        // This is the first pass after a cover upload: it takes the first URL as the cover, then
        // starts the work upload. If there are no local work files, it calls itself straight into
        // the publish branch.
        if (isUploadCover) {
            isUploadCover = false;
            cover = urlList.get(0);
            List<String> workPaths = mBinding.addVideo.getSelectsImageList();
            if (!workPaths.isEmpty()) {
                upLoadPresenter.upload(workPaths, "作品上传中...");
            } else {
                setUploadPaths(new ArrayList<>());
            }
        } else {
            // Existing network URLs come first, then new uploads, joined by commas: [a] plus [b,
            // c] gives "a,b,c".
            List<String> resourceList = mBinding.addVideo.getNetList();
            resourceList.addAll(urlList);
            String resourceUrls = "";
            for (int i = 0; i < resourceList.size(); i++) {
                resourceUrls = resourceUrls + resourceList.get(i);
                if (i != resourceList.size() - 1) {
                    resourceUrls = resourceUrls + ",";
                }
            }
            // If no cover is set, a video takes the first resource URL with a fixed query suffix
            // added, and images use the first image URL as it is.
            if (TextUtils.isEmpty(cover)) {
                if (type == 1) {
                    cover = resourceList.get(0) + "?x-oss-process=video/snapshot,t_0,m_fast";
                } else {
                    cover = resourceList.get(0);
                }
            }

            // local is sent only when the address switch is on. The size strings can still be null
            // when neither the draft nor a new pick supplied them.
            mPresenter.publish(mBinding.tvTitle.getEditText(),
                    selectorID,
                    mBinding.edtContent.getText().toString(),
                    resourceUrls,
                    type,
                    isOpen,
                    isDrafts,
                    cover,
                    isShowAddress == 1 ? local : "",
                    bean != null ? bean.getId() : "", isShare,
                    videoCoverWidth, videoCoverHeight, videoWidth, videoHeight);

        }
    }

    private String local;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void message(MessageEvent message) {
        // Only address events are handled. The city and snippet are joined with a dot, shown,
        // stored in local, and the switch is turned on.
        if (message.getType() == MessageEvent.PUBLISH_ADDRESS) {
            AddBean bean = (AddBean) message.getData();
            if (bean != null) {
                mBinding.llAddress.setVisibility(View.VISIBLE);
                mBinding.tvAddress.setText(bean.getCityName() + "." + bean.getSnippet());
                local = bean.getCityName() + "." + bean.getSnippet();
                isShowAddress = 1;
                showAddress();
            }
        }
    }

    @Override
    public void onError() {
        // Clearing isSubmit lets the user submit again after a failure.
        super.onError();
        isSubmit = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check is needed because upLoadPresenter is assigned only in onInitView.
        if (upLoadPresenter != null) {
            upLoadPresenter.onDestroy();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts in to EventBus, which the @Subscribe address handler relies on.
        return true;
    }
}
