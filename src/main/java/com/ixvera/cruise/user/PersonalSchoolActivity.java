/*
 * Edits the user's school name and major. Both values come in as extras and are shown in two
 * editable rows. On submit, both are checked for content and passed to PersonalSchoolPresenter.
 * Its success callback calls saveSuccess, which broadcasts the pair and closes the screen.
 */
package com.ixvera.cruise.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.user.databinding.ActivityPersonalSchoolBinding;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonalSchoolActivity extends BaseBindingActivity<PersonalSchoolPresenter, ActivityPersonalSchoolBinding> implements IPersonalSchoolView {
    /**
     * These hold the values passed in through the intent. submit declares locals of the same names
     * and reads fresh text from the rows, so these fields are never updated.
     */
    String schoolName;
    String major;

    public static void toIntent(Context context, String schoolName, String major) {
        Intent intent = new Intent(context, PersonalSchoolActivity.class);
        intent.putExtra("schoolName", schoolName);
        intent.putExtra("major", major);
        context.startActivity(intent);
    }

    @Override
    public PersonalSchoolPresenter setPresenter() {
        return new PersonalSchoolPresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_school;
    }

    @Override
    protected void onInitView() {
        initTitle("选择学校");
        initRightTextTitle("确定");
        schoolName = getIntent().getStringExtra("schoolName");
        major = getIntent().getStringExtra("major");
        // Each extra fills its own row. A missing extra arrives here as null.
        mBinding.tvMajor.setRightEditText(major);
        mBinding.tvName.setRightEditText(schoolName);
    }

    @Override
    protected void onEvent() {
        click(tvRightTitle, o -> submit());
    }

    private void submit() {
        // The locals shadow the fields, so later lines in submit use what the user typed.
        String schoolName = mBinding.tvName.getEditText();
        String major = mBinding.tvMajor.getEditText();
        // The school is checked before the major. With both empty, only the school prompt appears.
        if (TextUtils.isEmpty(schoolName)) {
            ToastUtils.showShort("请输入学校名称");
            return;
        }
        if (TextUtils.isEmpty(major)) {
            ToastUtils.showShort("请输入专业");
            return;
        }
        // These values are not trimmed here, unlike the nickname and introduction screens.
        mPresenter.saveUserInfo(schoolName, major);
    }

    @Override
    public void saveSuccess(String name, String major) {
        // CHANG_SCHOOL carries the school name as content and the major as pass.
        MessageEvent event = new MessageEvent<>(MessageEvent.CHANG_SCHOOL);
        event.setContent(name);
        event.setPass(major);
        EventBus.getDefault().post(event);
        finish();
    }
}
