/*
 * Tests of teenage mode, signed in against a fresh backend. The mode is turned on by entering a
 * password twice in a popup and turned off by entering it once, with each result checked in the
 * button text, the toast, the server's isYoung field and the local user info. typePasswords and
 * shown find and drive the popup, and loadedHtml opens the rules page started from a screen. The
 * last test checks the reminder popup on the main screen.
 */
package com.ixvera.dome.settings.teenagemode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.dome.settings.R;
import com.ixvera.dome.settings.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class TeenageModeActivityTest {
    private BackendServer server;
    private String token;

    @Before
    public void setUp() {
        server = Backend.start();
        // The token is kept for direct server calls that prepare state.
        token = Backend.loginAs("13800000041");
    }

    private Map<String, Object> me() {
        // Reads the first "users" row, which is the one user signed in by setup.
        return server.store().table("users").get(0);
    }

    private TeenageModeActivity fromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_teenager).performClick();
        // Opened from the settings entry, so the intent is the one the settings screen builds.
        return Robolectric.buildActivity(TeenageModeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
    }

    /** Opens the password popup and types the passwords into it, one after another. */
    private Dialog typePasswords(TeenageModeActivity activity, String... passwords) {
        activity.findViewById(R.id.tvOpen).performClick();
        Dialog pop = shown(R.id.et_text);
        for (String password : passwords) {
            ((EditText) pop.findViewById(R.id.et_text)).setText(password);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return pop;
    }

    /** The popup now showing that holds the view. */
    private static Dialog shown(int viewId) {
        // Scans every shown dialog because several may exist, and returns null when none that is
        // showing holds the view.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) return d;
        }
        return null;
    }


    /**
     * Builds the WebViewActivity from the next intent started by from, and returns the HTML it
     * loaded with a base URL.
     */
    private static String loadedHtml(Activity from) {
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        return shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data;
    }

    /** settings → 青少年模式: the rules, on with a password set twice, off with that password. */
    @Test
    public void turnOnAndOffWithPassword() throws Exception {
        TeenageModeActivity activity = fromSettings();
        TextView open = activity.findViewById(R.id.tvOpen);
        activity.findViewById(R.id.tvRule).performClick();
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(loadedHtml(activity).contains("关闭需输入密码"));

        // After the first "1234", the popup stays open and asks for confirmation.
        Dialog pop = typePasswords(activity, "1234");
        assertEquals("再次确认密码", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) pop.findViewById(R.id.et_text)).setText("1234");
        Backend.idleUntil(() -> "关闭青少年模式".contentEquals(open.getText()));
        assertEquals("开启青少年模式成功", Backend.toast());
        assertEquals(1, me().get("isYoung"));

        Thread.sleep(800); // the button ignores a second tap within 800 ms
        // While the mode is on, one matching entry turns it off.
        typePasswords(activity, "1234");
        Backend.idleUntil(() -> "开启青少年模式".contentEquals(open.getText()));
        assertEquals("关闭青少年模式成功", Backend.toast());
        assertEquals(0, me().get("isYoung"));
        assertFalse(AccountManger.getInstance().getUserInfo().isTeenMode());
    }

    @Test
    public void twoDifferentPasswordsAreRefused() {
        TeenageModeActivity activity = fromSettings();
        // A mismatch toasts, returns the popup to its first step and leaves the server untouched.
        Dialog pop = typePasswords(activity, "1234", "4321");
        assertEquals("两次输入密码不一致", Backend.toast());
        assertEquals("设置密码", ((TextView) pop.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(0, me().get("isYoung"));
    }

    @Test
    public void wrongPasswordDoesNotTurnItOff() throws Exception {
        // Sets password "1234" and the mode on at the server, then marks local info as teen mode,
        // so the screen opens in its "turn off" state.
        server.call("POST", "user/updateYoung", token, "youngPassword", "1234", "isYoung", "1");
        UserInfo user = AccountManger.getInstance().getUserInfo();
        user.setTeenMode(true);
        AccountManger.getInstance().setUserInfo(user);
        TeenageModeActivity activity = fromSettings();
        // "9999" does not match the stored password, so the button text and isYoung stay as they
        // were.
        typePasswords(activity, "9999");
        Backend.idleUntil(() -> "密码错误".equals(Backend.toast()));
        assertEquals("关闭青少年模式", ((TextView) activity.findViewById(R.id.tvOpen)).getText().toString());
        assertEquals(1, me().get("isYoung"));
    }

    /** The main screen reminds a signed-in user: rules, open (→ teenage mode), or I know. */
    @Test
    public void reminderOnMainScreen() {
        // Marks the user as signed in and sets the first-launch flag, which makes the main screen
        // show the reminder.
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog pop = shown(R.id.tvIKnow);
        pop.findViewById(R.id.tvRule).performClick();
        Backend.idleUntil(() -> shadowOf(first.get()).peekNextStartedActivity() != null);
        assertTrue(loadedHtml(first.get()).contains("关闭需输入密码"));
        // Opening closes the reminder and starts the teenage mode screen.
        pop.findViewById(R.id.tvOpen).performClick();
        assertFalse(pop.isShowing());
        Intent next = shadowOf(first.get()).getNextStartedActivity();
        assertEquals(TeenageModeActivity.class.getName(), next.getComponent().getClassName());
        // The first main screen is destroyed before a second one is built.
        first.pause().stop().destroy();

        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        shown(R.id.tvIKnow).findViewById(R.id.tvIKnow).performClick();
        assertEquals(null, shown(R.id.tvIKnow));
        assertEquals(null, shadowOf(second.get()).getNextStartedActivity());
        second.pause().stop().destroy();
    }
}
