/*
 * Walks the login, code login, third-party bind, register, forgotten-password and agreement
 * screens against the reset server. Each test also subscribes itself to EventBus to record the
 * types of posted MessageEvents. The package-visible static helpers keep one order of steps:
 * navigate, idle, take the next started intent, then build that activity with Robolectric.
 * Navigation only queues the start, so the intent exists only after idling. Replies from the
 * server arrive on other threads, so results are awaited through Backend.idleUntil rather than a
 * single idle.
 */
package com.ixvera.cruise.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Registering this same number in several tests does not collide, because Backend.start resets
     * the server's store before each one.
     */
    private static final String PHONE = "13800000001";
    private BackendServer server;
    /**
     * Holds the types of every MessageEvent posted during the test. assertLoggedIn expects 33
     * after a plain login and 4 after a bind or register.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent<?> event) {
        events.add(event.getType());
    }

    @Before
    public void setUp() {
        server = Backend.start();
        // Registration is needed for onEvent to be called at all.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops posts in later tests from reaching this finished instance.
        EventBus.getDefault().unregister(this);
        // Clears the injected auth map, so third-party login in other tests does not receive it.
        UMShareAPI.setTestAuthResult(null);
    }

    /**
     * Idles first because ARouter's navigation posts the start. Returns and consumes the next
     * intent started from the Application, or null if there is none.
     */
    static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checking the target class first makes a wrong route fail with both class names, rather
        // than with an error later in the lifecycle.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the handlers the click posts. Server replies still need idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }


    static void waitToast(String text) {
        // Needs an exact match of the text. A toast caused by a server reply appears only after
        // the request thread returns.
        Backend.idleUntil(() -> text.equals(Backend.toast()));
    }

    /** The login screen as the app opens it: by its route. */
    private LoginActivity start() {
        // The route resolves here only because Backend.start pointed _ARouter's context at the
        // current Application.
        ARouter.getInstance().build("/login/login").navigation();
        return open(LoginActivity.class, next());
    }

    private void assertLoggedIn(String phone, int event) {
        // Waits for the login flag first, then checks the saved mobile and the recorded event
        // type.
        Backend.idleUntil(() -> AccountManger.getInstance().isLogin());
        assertEquals(phone, AccountManger.getInstance().getUserInfo().getMobile());
        assertTrue(events.contains(event));
    }

    @Test
    public void passwordLoginSavesUserAndToken() {
        Backend.register(PHONE, "abc12345");
        LoginActivity a = start();
        // Ticking the agreement box is required: without it the login is refused with a toast, as
        // the last test shows.
        click(a, R.id.cb_treaty);
        type(a, R.id.edt_phone, PHONE);
        type(a, R.id.edt_password, "abc12345");
        click(a, R.id.tv_login);
        assertLoggedIn(PHONE, 33);
        assertTrue(a.isFinishing());
        // a later request carries the saved token: the server answers with this user
        UserInfo[] me = new UserInfo[1];
        // Built with the app's own ProRequest, so it carries whatever token the login saved.
        // onFail does nothing, so a failed request shows up as the ten-second timeout on the next
        // line.
        ProRequest.get(a).setUrl(LoginRequestApi.getUrl("user/userInfo")).build().getAsync(new ICallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo info) {
                me[0] = info;
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        Backend.idleUntil(() -> me[0] != null);
        assertEquals(PHONE, me[0].getMobile());
    }

    @Test
    public void smsCodeLogin() {
        Backend.register(PHONE, "abc12345");
        LoginActivity a = start();
        // Switches to code login, where edt_password takes the SMS code.
        click(a, R.id.tv_login_type);
        type(a, R.id.edt_phone, PHONE);
        click(a, R.id.tv_login_get_code);
        waitToast("验证码已发送");
        // The code is stored under event "login" by the get-code request above.
        type(a, R.id.edt_password, server.store().lastSmsCode(PHONE, "login"));
        // In this mode the agreement is ticked through the ll_agree row instead of cb_treaty.
        click(a, R.id.ll_agree);
        click(a, R.id.tv_login);
        assertLoggedIn(PHONE, 33);
    }

    @Test
    public void wechatLoginBindsPhoneOnceThenLogsIn() {
        Map<String, String> wx = new HashMap<>();
        wx.put("unionid", "wx-union-1");
        wx.put("openid", "wx-open-1");
        wx.put("name", "微信用户");
        // Makes UMShareAPI hand back this map as the auth result.
        UMShareAPI.setTestAuthResult(wx);
        LoginActivity a = start();
        click(a, R.id.cb_treaty);
        click(a, R.id.img_login_by_wchat);
        // The bind screen starts only after the auth callback and a server reply. Peeking waits
        // without consuming the intent, and the next line then takes it.
        Backend.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent bindIntent = shadowOf(a).getNextStartedActivity();
        // The whole auth map travels to the bind screen under the "qqwxmap" extra.
        assertEquals(wx, bindIntent.getSerializableExtra("qqwxmap"));
        BindPhoneActivity bind = open(BindPhoneActivity.class, bindIntent);
        type(bind, R.id.ed_bind_phone, PHONE);
        click(bind, R.id.tv_bind_get_code);
        waitToast("验证码已发送");
        // Bind codes are kept under event "bindThird".
        type(bind, R.id.ed_bind_code, server.store().lastSmsCode(PHONE, "bindThird"));
        type(bind, R.id.edt_password, "abc12345");
        click(bind, R.id.tv_bind_submit);
        assertLoggedIn(PHONE, 4);
        // The saved user name comes from the "name" entry of the auth map.
        assertEquals("微信用户", AccountManger.getInstance().getUserName());
        // After a successful bind, the server's store holds the unionid.
        assertTrue(server.store().isBound("wx-union-1"));

        // After logout, the same auth map logs in directly because the unionid is now bound. No
        // bind screen opens, and the event is 33 rather than 4.
        AccountManger.getInstance().logout();
        LoginActivity again = start();
        click(again, R.id.cb_treaty);
        click(again, R.id.img_login_by_wchat);
        assertLoggedIn(PHONE, 33);
    }

    @Test
    public void registerFromLogin() {
        LoginActivity login = start();
        click(login, R.id.tv_regist);
        // The register screen is started by the login activity itself, so its intent is taken from
        // the activity's shadow.
        RegisterActivity a = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        type(a, R.id.edt_phone, PHONE);
        click(a, R.id.tv_login_get_code);
        waitToast("验证码已发送");
        type(a, R.id.edt_code, server.store().lastSmsCode(PHONE, "register"));
        type(a, R.id.edt_password, "abc12345");
        click(a, R.id.llyt_agree);
        click(a, R.id.tv_register);
        // Registering also logs the user in, and reports event 4.
        assertLoggedIn(PHONE, 4);
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        Backend.register(PHONE, "abc12345");
        LoginActivity login = start();
        click(login, R.id.cb_treaty);
        click(login, R.id.tv_forget_psd);
        ForgetPasswordActivity a = open(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        type(a, R.id.edt_forget_password_phone, PHONE);
        click(a, R.id.tv_forget_password_code);
        waitToast("验证码已发送");
        type(a, R.id.edt_forget_password_code, server.store().lastSmsCode(PHONE, "forget"));
        type(a, R.id.edt_forget_password_password, "new12345");
        click(a, R.id.tv_forget_password_submit);
        // The screen finishing marks a successful reset. The checks that follow go straight to the
        // server: the new password gets "code":1, and the old one gets the 密码错误 message.
        Backend.idleUntil(a::isFinishing);
        assertTrue(server.call("POST", "user/login", null, "mobile", PHONE, "password", "new12345").contains("\"code\":1"));
        assertTrue(server.call("POST", "user/login", null, "mobile", PHONE, "password", "abc12345").contains("密码错误"));
    }

    @Test
    public void agreementsOpenWithServerText() {
        LoginActivity login = start();
        click(login, R.id.tv_registration_protocol);
        // The agreement text is fetched from the server before the web screen starts, hence the
        // wait.
        Backend.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        WebViewActivity web = open(WebViewActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.center_title)).getText().toString());
        // The server's text is loaded through loadDataWithBaseURL, so it is read from the WebView
        // shadow.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("欢迎使用本应用"));

        click(login, R.id.tv_regist);
        RegisterActivity register = open(RegisterActivity.class, shadowOf(login).getNextStartedActivity());
        click(register, R.id.tv_rivacy_protocol);
        Backend.idleUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        Intent privacy = shadowOf(register).getNextStartedActivity();
        assertEquals("隐私政策", privacy.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // The privacy text is carried in the intent's EXTRA_LINK extra, so the intent is checked
        // without building the activity.
        assertTrue(privacy.getStringExtra(WebViewActivity.EXTRA_LINK).contains("我们仅收集"));
    }

    @Test
    public void refusesWithoutTickEmptyPhoneOrWrongPassword() {
        Backend.register(PHONE, "abc12345");
        LoginActivity a = start();
        type(a, R.id.edt_phone, PHONE);
        type(a, R.id.edt_password, "abc12345");
        click(a, R.id.tv_login);
        // Refusals make no request, so the toast is already set when the click's idle returns and
        // no wait is needed.
        assertEquals("请先同意《用户注册协议》和《隐私政策》", Backend.toast());
        click(a, R.id.img_login_by_wchat);
        assertEquals("请先同意《用户注册协议》和《隐私政策》", Backend.toast());

        click(a, R.id.cb_treaty);
        type(a, R.id.edt_phone, "");
        click(a, R.id.tv_login);
        // With the box ticked and the phone empty, the phone check refuses before any request is
        // made.
        assertEquals("请输入手机号", Backend.toast());

        type(a, R.id.edt_phone, PHONE);
        type(a, R.id.edt_password, "wrong123");
        click(a, R.id.tv_login);
        // A wrong password is caught by the server, so its toast comes asynchronously. Afterwards
        // the user is still logged out and the screen stays open.
        waitToast("密码错误");
        assertFalse(AccountManger.getInstance().isLogin());
        assertFalse(a.isFinishing());
    }
}
