/*
 * Edits work experience. toIntent packs a CompanyBean as the "data" extra, and onInitView unpacks
 * it, or starts empty, and fills the rows. Company, department and post are typed as text,
 * duration is picked from a list and visibility is a toggle. The picker and toggle write straight
 * into the bean, while submit validates, copies the typed text into it and hands it to
 * PersonalCompanyPresenter, whose success callback reaches saveSuccess.
 */
package com.ixvera.cruise.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.user.bean.CompanyBean;
import com.ixvera.cruise.user.databinding.ActivityPersonalCompanyBinding;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.ixvera.widget.bean.BaseSelectorStringBean;
import com.ixvera.widget.bean.TabBean;
import com.ixvera.widget.dialog.SelectorTableDialog;
import com.ixvera.widget.utils.AppDialogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits work details. On a successful save it posts a CHANG_WORK event with the bean, which
 * PersonalActivity applies, then closes.
 */
public class PersonalCompanyActivity extends BaseBindingActivity<PersonalCompanyPresenter, ActivityPersonalCompanyBinding> implements IPersonalCompanyView {
    /**
     * Shared by every handler. Work time and visibility change it at once, and the three text
     * fields are copied in only on submit.
     */
    CompanyBean bean;

    public static void toIntent(Context context, CompanyBean data) {
        Intent intent = new Intent(context, PersonalCompanyActivity.class);
        Bundle bundle = new Bundle();
        // The "data" key is the one onInitView reads back. The bean travels as Serializable.
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public PersonalCompanyPresenter setPresenter() {
        return new PersonalCompanyPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_company;
    }

    @Override
    protected void onInitView() {
        initTitle("工作经历");
        initRightTextTitle("确定");
        bean = (CompanyBean) getIntent().getExtras().getSerializable("data");
        // A missing bean becomes an empty one, so later getters and setters always have an object.
        if (bean == null) bean = new CompanyBean();
        showData();
    }

    private void showData() {
        if (bean != null) {
            mBinding.tvName.setRightEditText(bean.getCompany());
            mBinding.tvDepartment.setRightEditText(bean.getDepartName());
            mBinding.tvPosition.setRightEditText(bean.getCompanyPost());
            mBinding.tvTime.setRightString(bean.getWorkTime());
            mBinding.tvPublish.setRightIcon(bean.getIsOpenCompany() == 1 ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
        }
    }

    @Override
    protected void onEvent() {
        click(tvRightTitle, o -> submit());
        click(mBinding.tvTime, o -> showTime());
        click(mBinding.tvPublish, o -> showPublish());
    }

    private void showPublish() {
        int openCompany;
        // Only 1 counts as on. 1 becomes 0, and 0 or any other value becomes 1.
        if (bean.getIsOpenCompany() == 1) openCompany = 0;
        else openCompany = 1;
        bean.setIsOpenCompany(openCompany);
        mBinding.tvPublish.setRightIcon(bean.getIsOpenCompany() == 1 ? R.mipmap.ic_switch_on : R.mipmap.ic_switch_off);
    }

    List<BaseSelectorStringBean> list;

    private void showTime() {
        // Rebuilt on each tap with 40 options, "1年" through "40年".
        list = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            list.add(new TabBean((i + 1) + "年"));
        }
        AppDialogUtils.bottomListRecDialog(PersonalCompanyActivity.this, "选择时间", list, new SelectorTableDialog.SelectorListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void sure(List<BaseSelectorStringBean> data) {
                // The first selected item's name becomes the work time string, for example "3年".
                bean.setWorkTime(data.get(0).stringName());
                mBinding.tvTime.setRightString(data.get(0).stringName());
            }
        });
    }

    private void submit() {
        // Checks run in row order, and the first empty one shows its toast and stops. Work time is
        // checked on the bean because only the picker sets it.
        if (TextUtils.isEmpty(mBinding.tvName.getEditText())) {
            ToastUtils.showShort("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvDepartment.getEditText())) {
            ToastUtils.showShort("请输入所在部门");
            return;
        }
        if (TextUtils.isEmpty(mBinding.tvPosition.getEditText())) {
            ToastUtils.showShort("请输入职务");
            return;
        }
        if (TextUtils.isEmpty(bean.getWorkTime())) {
            ToastUtils.showShort("请选择工作时间");
            return;
        }
        bean.setCompany(mBinding.tvName.getEditText());
        bean.setDepartName(mBinding.tvDepartment.getEditText());
        bean.setCompanyPost(mBinding.tvPosition.getEditText());
        mPresenter.saveUserInfo(bean);

    }

    @Override
    public void saveSuccess(CompanyBean data) {
        // CHANG_WORK is the type PersonalActivity.updateData expects for work details.
        MessageEvent event = new MessageEvent<>(MessageEvent.CHANG_WORK, data);
        EventBus.getDefault().post(event);
        // The event is posted before finish, so PersonalActivity's main-thread subscriber applies
        // it when this screen closes.
        finish();
    }
}
