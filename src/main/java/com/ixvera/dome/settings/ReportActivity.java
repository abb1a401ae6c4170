/*
 * Report form for a piece of work: the user writes text, picks images, then submits. The reason
 * text, reason id and work id arrive as intent extras. Submit uploads the selected images through
 * a separate upload presenter. Its callback setUploadPaths joins the returned paths and calls the
 * report presenter. The title bar's right text fetches rules, which are shown in a dialog.
 */
package com.ixvera.dome.settings;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import com.ixvera.dome.settings.bean.RuleBean;
import com.ixvera.dome.settings.databinding.ActiviytReportBinding;
import com.ixvera.dome.settings.interfaces.IReportView;
import com.ixvera.dome.settings.presenter.ReportPresenter;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.dialog.RulesDialog;
import com.ixvera.widget.utils.upload.IUploadView;
import com.ixvera.widget.utils.upload.UpLoadPresenter;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ReportActivity extends BaseBindingActivity<ReportPresenter, ActiviytReportBinding> implements IReportView , IUploadView {
  /**
   * Filled from the extras written by toIntent; the keys in both places must match.
   */
  String reason,reasonID,workID;
UpLoadPresenter upLoadPresenter;
  private RuleBean ruleBean;

  public static void toIntent(Context context,String reason,String reasonID,String workID){
    Intent intent=new Intent(context,ReportActivity.class);
    intent.putExtra("reason",reason);
    intent.putExtra("reasonID",reasonID);
    intent.putExtra("workID",workID);

    context.startActivity(intent);
  }

  @Override
  public ReportPresenter setPresenter() {
    return new ReportPresenter();
  }

  @Override
  protected int onLayoutId() {
    return R.layout.activiyt_report;
  }

  @Override
  protected void onInitView() {
    initTitle("举报内容");
    reason=getIntent().getStringExtra("reason");
    reasonID=getIntent().getStringExtra("reasonID");
    workID=getIntent().getStringExtra("workID");
    mBinding.ivSelect.setCamera(false);
    // The picker uses this request code, and onActivityResult forwards every result to it.
    mBinding.ivSelect.setRequestCode(101);
    upLoadPresenter = new UpLoadPresenter();
    upLoadPresenter.setBaseView(this);
    upLoadPresenter.setContext(this);
    mBinding.rlvType.setRightString(reason);
    initRightTextTitle("规则");
  }

  @Override
  protected void onEvent() {

    click(mBinding.submit, o -> {
      submit();
    });

    // tvRightTitle is the right-hand title text set up by initRightTextTitle in onInitView.
    click(tvRightTitle, o -> {
        mPresenter.rule();
    });

    mBinding.content.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
          // Live counter, e.g. 37 characters shows "37/500".
          mBinding.tvNumber.setText(s.length()+"/500");
      }
    });
  }

  private void showRuleDialog(String content) {
    RulesDialog rd = new RulesDialog(this);
    rd.setTitle("提示");
    rd.setContent(content);
    rd.show();
  }

  /**
   * The upload starts only when at least one image is selected. The report itself is sent later
   * from setUploadPaths, once the upload presenter returns the paths.
   */
  private void submit(){
    List<String> selectsImageList = mBinding.ivSelect.getSelectsImageList();
    if (selectsImageList!=null && selectsImageList.size()>0){
        upLoadPresenter.upload(selectsImageList);
    }
  }

  private List<String> paths;
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    mBinding.ivSelect.onActivityResult(requestCode, resultCode, data);
    // After the picker updates its selection, the current list is copied into paths.
    Iterator<String> iterator = mBinding.ivSelect.getSelectsImageList().iterator();
    paths = new ArrayList<>();
    while (iterator.hasNext()) {
      if (iterator.hasNext()) {
        String path = iterator.next();
        paths.add(path);
      }
    }

  }

  @Override
  public void setUploadPaths(List<String> list) {
    // Joins the paths with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c"; an
    // empty list gives "".
    String data="";
    for (int i = 0; i < list.size(); i++) {
      data+=list.get(i);
      if (i!=(list.size()-1)){
        data+=",";
      }
    }
    // Sends the typed text, the joined image paths, the reason id, a fixed 2 and the work id.
    mPresenter.report(mBinding.content.getText().toString(),data,reasonID,2,workID);
  }

  @Override
  public void reportSuccess() {
    ToastUtils.showShort("举报成功");
    finish();
  }

  @Override
  public void rule(RuleBean ruleBean) {
    // Keeps the rule bean and shows its config value as the dialog body.
    this.ruleBean = ruleBean;
    showRuleDialog(ruleBean.getConfigValue());
  }
}
