package com.ixvera.cruise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.dialog.UserTreatyDialog;
import com.ixvera.cruise.login.LoginActivity;
import com.ixvera.cruise.ui.home.fragment.HomeFragment;
import com.ixvera.widget.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher after the first run, the agreement links of the first run, the update offer and the
 * login-needed event. The first run itself: AppStartTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    private static ActivityController<MainActivity> startAgreed() {
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void secondStartOpensTabsDirectly() {
        ActivityController<MainActivity> controller = startAgreed();
        MainActivity activity = controller.get();
        assertFalse(ShadowDialog.getLatestDialog() instanceof UserTreatyDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        controller.pause().stop().destroy();
    }

    @Test
    public void agreementLinkShowsServerText() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_registration_protocol).performClick();
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.center_title)).getText().toString());
        WebView view = web.findViewById(R.id.web_view);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("注册或登录即表示您同意遵守本协议"));
    }

    @Test
    public void serverUpdateShowsUpdateDialog() {
        Backend.start().store().setVersion(2, "1.0.1", false, "http://127.0.0.1/app.apk", "修复闪退");
        ActivityController<MainActivity> controller = startAgreed();
        Backend.idleUntil(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("修复闪退", ((TextView) dialog.findViewById(R.id.tv_input)).getText().toString());
        dialog.findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1/app.apk", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        controller.pause().stop().destroy();
    }

    /** The feed's loading dialog may come after it. */
    private static Dialog updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CommonDialog && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void loginNeededOpensLoginScreen() {
        ActivityController<MainActivity> controller = startAgreed();
        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.LOGIN));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }
}
