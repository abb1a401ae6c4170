/*
 * Screen for sending either general feedback or a report, chosen by the intent's "type" extra. On
 * start it fetches the available types from the server into a single-choice adapter. submit reads
 * the chosen type, the content and an optional phone number into the shared map field. Without
 * images that map is posted at once by goFeedback. With images, UpLoadPresenter uploads them first
 * and calls back setUploadPaths, which adds the joined paths to the same map before posting, and a
 * successful post closes the screen.
 */
package com.ixvera.dome.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.cruise.base.BaseActivity;
import com.ixvera.dome.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.dome.settings.bean.FeedbackTypeBean;
import com.ixvera.dome.settings.viewp.FlowLayoutManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.CustomSelectImageView;
import com.ixvera.widget.utils.upload.IUploadView;
import com.ixvera.widget.utils.upload.UpLoadPresenter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FeedBackActivity extends BaseActivity implements IUploadView {
    @BindView(R2.id.right_title)
    TextView rightRitle;
    @BindView(R2.id.rlv_type)
    RecyclerView rlvType;
    @BindView(R2.id.edt_content)
    EditText edtContent;
    @BindView(R2.id.edt_phone)
    EditText edtPhone;
    @BindView(R2.id.tv_submit)
    TextView tvSubmit;
    @BindView(R2.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R2.id.ll_reply)
    LinearLayout llReply;
    @BindView(R2.id.tv_feedTitle)
    TextView tvFeedTitle;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    private FeedbackTypeAdapter mTypeAdapter;
    private List<String> paths;
    private List<String> list;
    /**
     * This screen is set as the presenter's view, so upload results arrive in setUploadPaths.
     */
    UpLoadPresenter upLoadPresenter;
    /**
     * Built in submit and read again in setUploadPaths after the upload, so it must be assigned
     * before the upload starts.
     */
    private HashMap<String, Object> map;
    /**
     * Holds -1 when the intent has no "type" extra, which selects feedback mode. Any other value
     * selects report mode.
     */
    private int type;
    private String reportId;//举报id
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }
    @Override
    protected void initViewsAndEvents() {
        upLoadPresenter = new UpLoadPresenter();
        upLoadPresenter.setBaseView(this);
        upLoadPresenter.setContext(this);
        type = getIntent().getIntExtra("type", -1);
        // Feedback mode keeps the default labels and adds a link to the record list. Report mode
        // relabels the title, heading and hint and reads the reported id. Both modes hide llReply.
        if (type==-1){//意见反馈
            initTitle("意见反馈");
            initRightTextTitle("反馈记录");
            rightRitle.setTextColor(Color.parseColor("#D8D7DC"));
            llReply.setVisibility(View.GONE);
        }else {
            reportId = getIntent().getStringExtra("id");
            initTitle("举报");
            tvFeedTitle.setText("举报类型");
            tvContent.setText("举报内容");
            edtContent.setHint("请输入举报内容");
            llReply.setVisibility(View.GONE);
        }
        initType();
        rlvType.setNestedScrollingEnabled(false);
        ivSelect.setCamera(false);
        // Request code given to ivSelect. onActivityResult hands every activity result to
        // ivSelect.
        ivSelect.setRequestCode(101);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R2.id.tv_submit, R2.id.right_title})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            submit();
        } else if (id == R.id.right_title) {
            routeActivity("/settings/feedback_record");
        }
    }

    private void submit() {
        String content = edtContent.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        // This local shadows the int field and holds the chosen type's value as a string.
        String type = "";
        // The loop does not stop at a match, so if several items were selected the last one wins.
        // The click listener in initType clears all items before selecting one.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()){
                type = ""+mTypeAdapter.getItem(i).getValue();
            }
        }
        // Type is checked before content, so on an empty form the missing-type prompt is shown
        // first.
        if (type.isEmpty()) {
            toast("请选择反馈类型");
            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast("请输入反馈内容");
            return;
        }


        //创建传递参数Map
        map = new HashMap<>();
        map.put("content",content);//举报内容
        map.put("type",type);//举报类型
        if (!StringUtils.isEmpty(phone)){
            map.put("contactWay",phone);//联系方式
        }
        // Set only in report mode. The reported id is sent under the key "userId".
        if (reportId != null) {
            map.put("userId", reportId);//举报id
        }

        // Selected images defer the post: the request is sent from setUploadPaths once the upload
        // reports its paths.
        if (!ivSelect.getSelectsImageList().isEmpty()) {
            List<String> selectsImageList = ivSelect.getSelectsImageList();
            try {
                upLoadPresenter.upload(selectsImageList);
            } catch (Exception e) {
                // If upload throws, the exception is only printed and no request is sent.
                e.printStackTrace();
            }
        }else {
            goFeedback(map);
        }

    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    private void initType() {
        rlvType.setLayoutManager(new FlowLayoutManager());
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        rlvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item is cleared before the tapped one is marked, so the list acts as a
                // single choice.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++){
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                ((FeedbackTypeBean) adapter.getData().get(position)).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });

        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ivSelect.onActivityResult(requestCode, resultCode, data);
        // Copies the picker's current selection into paths after ivSelect has handled the result.
        Iterator<String> iterator = ivSelect.getSelectsImageList().iterator();
        paths = new ArrayList<>();
        while (iterator.hasNext()) {
            if (iterator.hasNext()) {
                String next = iterator.next();
                paths.add(next);
            }
        }
    }


    public void getFeedbackType(){
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("feedback/queryFeedbackType"))
                .build()
                .getAsync(new ICallback<List<FeedbackTypeBean>>() {
                    @Override
                    public void onSuccess(List<FeedbackTypeBean> list) {
                        // Adds the server's types to the adapter. On failure the list stays empty,
                        // and submit then stops at the type prompt.
                        mTypeAdapter.addNewData(list);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void goFeedback(Map<String,Object>map){
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("feedback/addFeedback"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<String>(true) {
                    @Override
                    public void onSuccess(String s) {
                        // The screen closes only after the server accepts. On failure the message
                        // is shown and the form stays filled.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    @Override
    public void release() {

    }

    @Override
    public void setUploadPaths(List<String> paths) {
        // Joins the paths with commas and no trailing comma. ["a","b","c"] gives "a,b,c", a single
        // path gives that path alone, and an empty list gives an empty string.
        String image = "";
        for (int i = 0; i < paths.size(); i++) {
            image = image+paths.get(i);
            if (i!=paths.size()-1){
                image = image +",";
            }
        }
        map.put("image",image);//举报图片

        goFeedback(map);
    }
}
