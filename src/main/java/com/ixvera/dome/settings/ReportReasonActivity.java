/*
 * Lists report reasons for a video in a paged, pull-to-refresh list. The video id comes from the
 * launch extras and is handed to the adapter. The list's refresh and load-more callbacks both
 * request a page from the presenter. The presenter's setData hands the page back to the list.
 */
package com.ixvera.dome.settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.dome.settings.adapter.ReportReasonAdapter;
import com.ixvera.dome.settings.bean.ReportReasonBean;
import com.ixvera.dome.settings.databinding.ActiviytReportReasonBinding;
import com.ixvera.dome.settings.interfaces.IReportReasonView;
import com.ixvera.dome.settings.presenter.ReportReasonPresenter;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;

import java.util.List;

@Route(path = "/settings/ReportReasonActivity")
public class ReportReasonActivity extends BaseBindingActivity<ReportReasonPresenter, ActiviytReportReasonBinding> implements IReportReasonView {
  ReportReasonAdapter adapter;
  String videoID;
  @Override
  public ReportReasonPresenter setPresenter() {
    return new ReportReasonPresenter();
  }

  @Override
  protected int onLayoutId() {
    return R.layout.activiyt_report_reason;
  }

  @Override
  protected void onInitView() {
    // Expects the activity to be started with extras holding "videoID"; getExtras() returns null
    // when there are none.
    videoID=getIntent().getExtras().getString("videoID");
    initTitle("视频举报");

    adapter=new ReportReasonAdapter();
    adapter.setVideoID(videoID);
    mBinding.crv.setAdapter(adapter);
  }

  @Override
  protected void onEvent() {
    // Refresh and load-more behave the same here; the list supplies the page number in both cases.
    mBinding.crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
      @Override
      public void refresh(int pageNumber) {
        getData(pageNumber);
      }

      @Override
      public void load(int pageNumber) {
        getData(pageNumber);
      }
    });
  }

  private void getData(int page) {
    mPresenter.getData(page);
  }

  @Override
  public void setData(List<ReportReasonBean> list) {
    // Gives the fetched page back to the list, which ends its refresh or load state.
    mBinding.crv.finishRefresh(list);

  }

  @Override
  public void onError() {
    super.onError();
  }
}
