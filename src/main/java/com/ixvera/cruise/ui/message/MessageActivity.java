/*
 * Screen reached through the router path "/main/MessageActivity" that sets its title, binds the
 * activity_message layout and creates a MessagePresenter; it registers no events of its own.
 */
package com.ixvera.cruise.ui.message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixvera.cruise.R;
import com.ixvera.cruise.databinding.ActivityMessageBinding;
import com.ixvera.cruise.presenter.MessagePresenter;
import com.ixvera.widget.Base.BaseBindingActivity;

@Route(path = "/main/MessageActivity")
public class MessageActivity extends BaseBindingActivity<MessagePresenter, ActivityMessageBinding> {
    @Override
    public MessagePresenter setPresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void onInitView() {
        initTitle("系统通知");
    }


    @Override
    protected void onEvent() {

    }

    @Override
    protected int onLayoutId() {
        return R.layout.activity_message;
    }
}
