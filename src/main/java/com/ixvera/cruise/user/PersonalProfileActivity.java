/*
 * Edits the user's introduction text. The screen shows a live character counter and sends the
 * trimmed text through PersonalProfilePresenter. The presenter's success callback drives
 * saveSuccess, which posts the event and closes the screen.
 */
package com.ixvera.cruise.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.user.databinding.ActivityPersonalProfileBinding;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for editing the personal introduction. It is seeded from the "sign" extra, and saving
 * posts CHANG_DETAIL over EventBus before it closes.
 */
public class PersonalProfileActivity extends BaseBindingActivity<PersonalProfilePresenter, ActivityPersonalProfileBinding> implements IPersonalProfileView {

    /**
     * Holds the text as it was passed in. Edits in the field do not update it, and submit reads
     * the field directly.
     */
    private String sign;

    public static void toIntent(Context context, String sign) {
        Intent intent = new Intent(context, PersonalProfileActivity.class);
        intent.putExtra("sign", sign);
        context.startActivity(intent);
    }

    @Override
    public PersonalProfilePresenter setPresenter() {
        return new PersonalProfilePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_profile;
    }

    @Override
    protected void onInitView() {
        initTitle("个人简介");
        initRightTextTitle("确定");
        sign = getIntent().getStringExtra("sign");
        mBinding.et.setText(sign);
    }

    @Override
    protected void onEvent() {
        click(tvRightTitle, o -> submit());
        // The counter changes only in afterTextChanged, so it follows edits made after this
        // listener is added.
        mBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count includes spaces, so "hi " shows "3/50". The 50 is only shown here;
                // this code enforces no limit on length.
                mBinding.tvNumber.setText(s.length() + "/50");
            }

        });
    }

    private void submit() {
        // Whitespace-only text counts as empty and shows a toast without any request.
        if (TextUtils.isEmpty(mBinding.et.getText().toString().trim())) {
            ToastUtils.showShort("请输入简介");
            return;
        }
        mPresenter.saveUserInfo(mBinding.et.getText().toString().trim());
    }

    @Override
    public void saveSuccess(String sign) {
        // Sends the trimmed text that the presenter echoes back, so listeners see what was
        // actually submitted.
        MessageEvent event = new MessageEvent<>(MessageEvent.CHANG_DETAIL);
        event.setContent(sign);
        EventBus.getDefault().post(event);
        finish();
    }
}
