/*
 * Drives a screen inflated from frag_customer_service, which holds a CustomRecyclerView, a
 * FrameLayout and four clickable rows, each with a text and an icon. The @BindView fields are
 * filled, and clicks on the four rows are routed to onViewClicked, by
 * CustomerServiceFragment_ViewBinding. initViewsAndEvents dereferences crv, so that binding has to
 * be in place before it runs.
 */
package com.ixvera.cruise.ui.custormerservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.cruise.R;
import com.ixvera.cruise.base.BaseFragment;
import com.ixvera.widget.customrecyclerview.BaseCustomRecyclerView;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

public class CustomerServiceFragment extends BaseFragment {
    @BindView(R.id.crv)
    CustomRecyclerView crv;
    @BindView(R.id.container)
    FrameLayout container;
    private int pos;
    View city;
    View education;
    View school;
    View subject;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_customer_service;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // The listener receives the page number on both load and refresh. The false passed as the
        // second argument is interpreted inside CustomRecyclerView.
        crv.setRefreshListener(new BaseCustomRecyclerView.RefreshListener() {
                                   @Override
                                   public void load(int page) {
                                   }

                                   @Override
                                   public void refresh(int page) {
                                   }
                               }
                , false);
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
    }

    /**
     * One handler serves all four row ids, and the switch tells them apart by the clicked view's
     * id.
     */
    @OnClick({R.id.ll_city, R.id.ll_education, R.id.ll_school, R.id.ll_subject})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_city:
                break;
            case R.id.ll_education:
                break;
            case R.id.ll_school:
                break;
            case R.id.ll_subject:
                break;
        }
    }

    /**
     * These fields are only valid between the binding's constructor and its unbind, which sets
     * each of them back to null.
     */
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_city)
    ImageView iv_city;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.iv_education)
    ImageView iv_education;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.iv_school)
    ImageView iv_school;
    @BindView(R.id.tv_subject)
    TextView tv_subject;
    @BindView(R.id.iv_subject)
    ImageView iv_subject;
}
