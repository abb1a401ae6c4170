/*
 * Screen that lets the signed-in user turn teen mode on or off behind a password and view its
 * rules page. The current state is read once from the AccountManger user info into isShowTeenMode,
 * which drives both the button label and which password popup opens. Turning on uses a popup in
 * mode 1 that asks for the password twice and then calls setAdolescent directly. Turning off uses
 * mode 2, whose single entry is first checked with user/checkYoung before setAdolescent runs. Only
 * a successful user/updateYoung flips the flag and writes it back to the cached user info.
 */
package com.ixvera.dome.settings.teenagemode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.bean.RuleBean;
import com.ixvera.dome.settings.databinding.ActivityTeenageModeBinding;
import com.ixvera.dome.settings.teenagemode.pop.TeenagePasswordPop;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.widget.mvp.BaseMVPActivity;
import com.ixvera.widget.mvp.presenter.BaseMVPPresenter;
import com.ixvera.widget.utils.MapBuilderTools;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

public class TeenageModeActivity extends BaseMVPActivity<ActivityTeenageModeBinding> {
    public static void toIntent(Context context) {
        context.startActivity(new Intent(context, TeenageModeActivity.class));
    }

    /**
     * Cached teen mode state, assigned only in initData and on a successful update, so during a
     * request it still holds the state from before that request.
     */
    private boolean isShowTeenMode;

    @Override
    protected int onLayoutId() {
        return R.layout.activity_teenage_mode;
    }


    @Override
    protected void onInitView() {
        initData();
    }


    public void initData() {
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        // Needs a signed-in user, since the returned UserInfo is used without a null check.
        isShowTeenMode = userInfo.isTeenMode();
        mBinding.tvOpen.setText(isShowTeenMode ? "关闭青少年模式" : "开启青少年模式");
    }

    @Override
    protected void onEvent() {
        click(mBinding.tvRule, view -> getRule());
        //开启/关闭 青少年模式
        click(mBinding.tvOpen, view -> {
            // Mode 1 is the enable flow: TeenagePasswordPop collects and confirms the new password
            // itself, so its result goes straight to the update call.
            if (!isShowTeenMode) {
                new XPopup.Builder(this)
                        .moveUpToKeyboard(true)
                        .asCustom(new TeenagePasswordPop(this, 1,
                                password -> setAdolescent(password))).show();
            } else {
                // Mode 2 is the disable flow: the popup returns one entry, which must pass the
                // server check before the state change is sent.
                new XPopup.Builder(this)
                        .moveUpToKeyboard(true)
                        .asCustom(new TeenagePasswordPop(this, 2, new TeenagePasswordPop.CheckListener() {
                            @Override
                            public void password(String password) {
                                checkPassword(password);
                            }

                            @Override
                            public void appeal() {

                            }
                        })).show();
            }
        });
    }

    private void checkPassword(String password) {
        Map<String, Object> map = new HashMap<>();
//        参数	password	true	string	验证密码
        map.put("password", password);
        // Only when the server accepts the password is the same value reused for the update call;
        // a failure leaves the mode and label unchanged.
        mPresenter.addGet2("user/checkYoung", map, new ICallback<String>(true) {
            @Override
            public void onSuccess(String data) {
                setAdolescent(password);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void getRule() {
        Map<String, Object> map = new HashMap<>();
//            参数	configGroup	true	string	配置分组
//            参数	configName	true	string	配置名称
        map.put("configGroup", "young");
        map.put("configName", "young");
        // The config value stored under group and name "young" is opened as the link extra of a
        // WebViewActivity page.
        mPresenter.addGet2("config/queryConfig", map, new ICallback<RuleBean>(true) {
            @Override
            public void onSuccess(RuleBean ruleBean) {
                Intent intent = new Intent(TeenageModeActivity.this, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "青少年须知");
                bundle.putString("link", ruleBean.getConfigValue());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }


    private void setAdolescent(String password) {
        // isYoung carries the target state, the opposite of the current flag: 1 when enabling
        // (flag false), 0 when disabling (flag true).
        Map<String, Object> map = MapBuilderTools.getInstance()
//                请求参数说明:
//                参数	youngPassword	true	string	青少年模式密码
//                参数	isYoung	true	int	青少年模式状态
                .setParameter("youngPassword", password)
                .setParameter("isYoung", isShowTeenMode ? 0 : 1)
                .buildMap();
        mPresenter.addPost2("user/updateYoung", map, new ICallback<UserInfo>(true) {
            @Override
            public void onSuccess(UserInfo data) {
                // The flag is toggled locally rather than read from the returned UserInfo, which
                // is not used.
                isShowTeenMode = !isShowTeenMode;
                UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                userInfo.setTeenMode(isShowTeenMode);
                // Writing back the cached user means initData shows the new state the next time
                // this screen opens.
                AccountManger.getInstance().setUserInfo(userInfo);
                mBinding.tvOpen.setText(isShowTeenMode ? "关闭青少年模式" : "开启青少年模式");
                toast(isShowTeenMode ? "开启青少年模式成功" : "关闭青少年模式成功");
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }
}
