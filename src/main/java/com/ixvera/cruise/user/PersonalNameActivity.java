/*
 * Edits the user's nickname. The screen opens with the current nickname in its text field, and the
 * right-hand title button sends the trimmed text through PersonalNamePresenter. When the save
 * request succeeds, the presenter calls saveSuccess, which broadcasts the new nickname and closes
 * the screen.
 */
package com.ixvera.cruise.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.user.databinding.ActivityPersonalNameBinding;
import com.ixvera.widget.Base.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class PersonalNameActivity extends BaseBindingActivity<PersonalNamePresenter, ActivityPersonalNameBinding> implements IPersonalNameView {
    private String name;

    /**
     * The "name" extra key has to match the key that onInitView reads. A null name leaves the
     * field empty.
     */
    public static void toIntent(Context context, String name) {
        Intent intent = new Intent(context, PersonalNameActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public PersonalNamePresenter setPresenter() {
        return new PersonalNamePresenter();
    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_personal_name;
    }

    @Override
    protected void onInitView() {
        initTitle("修改昵称");
        initRightTextTitle("确定");
        name = getIntent().getStringExtra("name");
        mBinding.et.setText(name);
    }

    @Override
    protected void onEvent() {
        click(tvRightTitle, o -> submit());
    }

    private void submit() {
        // Whitespace-only input trims to empty, so "   " shows a toast and sends no request.
        if (TextUtils.isEmpty(mBinding.et.getText().toString().trim())) {
            ToastUtils.showShort("请输入昵称");
            return;
        }
        mPresenter.saveUserInfo(mBinding.et.getText().toString().trim());
    }

    @Override
    public void saveSuccess(String content) {
        // Posted as CHANG_NAME, carrying the nickname that was submitted.
        MessageEvent event = new MessageEvent<>(MessageEvent.CHANG_NAME);
        event.setContent(content);
        EventBus.getDefault().post(event);
        // The event is posted before finish, so listeners receive the new nickname as this screen
        // closes.
        finish();
    }
}
