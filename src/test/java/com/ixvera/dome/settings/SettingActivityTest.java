/*
 * Robolectric tests of the settings screen and the screens it opens, signed in as PHONE against a
 * fresh backend. They use Ui's helpers to tap views, confirm dialogs and follow started intents,
 * and read results in three places: toasts, the next started intent, and the backend's user row,
 * found by me(). They cover agreements, clearing the cache, update checks, account cancellation,
 * push switching, logout, and the about and contact texts.
 */
package com.ixvera.dome.settings;

import static com.ixvera.dome.settings.Ui.click;
import static com.ixvera.dome.settings.Ui.clickDialog;
import static com.ixvera.dome.settings.Ui.dialog;
import static com.ixvera.dome.settings.Ui.next;
import static com.ixvera.dome.settings.Ui.open;
import static com.ixvera.dome.settings.Ui.route;
import static com.ixvera.dome.settings.Ui.tapTo;
import static com.ixvera.cruise.Backend.toast;
import static com.ixvera.dome.settings.Ui.type;
import static com.ixvera.dome.settings.Ui.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.SuperTextView;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.login.LoginActivity;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * Used both to sign in and to find this user's row in the store.
     */
    static final String PHONE = "13900000002";
    private BackendServer server;
    private SettingActivity settings;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.loginAs(PHONE);
        // Opened through its ARouter path, as the app does, instead of being built directly.
        settings = route("/settings/settings", SettingActivity.class);
    }

    /**
     * Scans the "users" table for the row whose "mobile" equals PHONE, and throws AssertionError
     * if none matches.
     */
    private Map<String, Object> me() {
        for (Map<String, Object> u : server.store().table("users")) {
            if (u.get("mobile").equals(PHONE)) return u;
        }
        throw new AssertionError("no user");
    }

    @Test
    public void agreementsShowServerText() {
        click(settings, R.id.tv_registration);
        Intent user = next(settings);
        assertEquals("用户协议", user.getStringExtra(WebViewActivity.EXTRA_TITLE));
        // The link extra carries the agreement text itself, which is why it is checked for content
        // rather than for an address.
        assertTrue(user.getStringExtra(WebViewActivity.EXTRA_LINK).contains("欢迎使用本应用"));
        click(settings, R.id.tv_privacy_policy);
        Intent privacy = next(settings);
        assertEquals("隐私政策", privacy.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertTrue(privacy.getStringExtra(WebViewActivity.EXTRA_LINK).contains("我们仅收集"));
    }

    @Test
    public void clearCacheEmptiesCacheDir() throws Exception {
        // 4096 bytes in the cache directory are expected to show as "4KB".
        try (FileOutputStream out = new FileOutputStream(new File(settings.getCacheDir(), "img.cache"))) {
            out.write(new byte[4096]);
        }
        // Reopened so the cache size is measured with the file already present.
        settings = route("/settings/settings", SettingActivity.class);
        SuperTextView cache = settings.findViewById(R.id.ll_clear_cache);
        assertEquals("4KB", cache.getRightString());
        click(settings, R.id.ll_clear_cache);
        clickDialog(R.id.sure);
        assertEquals("清理成功", toast());
        assertEquals("0KB", cache.getRightString());
        // After clearing, the cache directory holds no entries at all.
        assertEquals(0, settings.getCacheDir().list().length);
    }

    @Test
    public void checkForUpdateNoneOfferedForced() {
        // The server starts with no newer version, so the first check only toasts.
        click(settings, R.id.ll_updates);
        waitToast("已是最新版本");

        // Offers version 2 ("1.1"), not forced, with notes "新功能" and an address whose {host} the
        // server replaces with its own host.
        server.store().setVersion(2, "1.1", false, "http://{host}/app.apk", "新功能");
        click(settings, R.id.ll_updates);
        Backend.idleUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.sure) != null);
        assertEquals("新功能", ((TextView) dialog().findViewById(R.id.tv_input)).getText().toString());
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.cancel).getVisibility());
        // The update button opens the download address in an ACTION_VIEW intent.
        clickDialog(R.id.sure);
        Intent view = next(settings);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.host() + "/app.apk", view.getDataString());

        // A forced version 3 with empty notes, whose dialog must hide the cancel button.
        server.store().setVersion(3, "2.0", true, "http://{host}/app.apk", "");
        click(settings, R.id.ll_updates);
        Backend.idleUntil(() -> dialog() != null && dialog().isShowing() && dialog().findViewById(R.id.sure) != null);
        assertEquals(View.GONE, dialog().findViewById(R.id.cancel).getVisibility());
        dialog().onBackPressed(); // closed only through the update button
        assertTrue(dialog().isShowing());
    }

    @Test
    public void cancelAccountThenShowsStatus() {
        // The first tap opens the cancellation notice, because no request has been filed yet.
        ClearAccountActivity notice = tapTo(settings, R.id.tv_cancellation, ClearAccountActivity.class);
        ClearAccountReasonActivity reason = tapTo(notice, R.id.tv_next, ClearAccountReasonActivity.class);
        RecyclerView rv = ((CustomRecyclerView) reason.findViewById(R.id.crv)).getRecyclerView();
        // Reasons come from the server, so the test waits for at least one row.
        Backend.idleUntil(() -> rv.getChildCount() > 0);
        rv.getChildAt(0).performClick();
        type(reason, R.id.et_content, "不常用");
        tapTo(reason, R.id.tv_submit, ClearAccountEndActivity.class);
        // The stored reason ends with "：" followed by the typed text, and the status is 0.
        assertEquals(0, me().get("_cancelStatus"));
        assertTrue(me().get("_cancelReason").toString().endsWith("：不常用"));

        // With a request now on file, the same button opens the status screen instead of the
        // notice.
        SubmitAccountActivity status = tapTo(settings, R.id.tv_cancellation, SubmitAccountActivity.class);
        assertEquals("处理中", ((TextView) status.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(((TextView) status.findViewById(R.id.tv_describe)).getText().toString().contains("不常用"));
    }

    @Test
    public void pushNotificationsOffAndOn() throws Exception {
        PrivateSettingActivity push = tapTo(settings, R.id.tv_notice, PrivateSettingActivity.class);
        click(push, R.id.iv_switch);
        // Waits until the local user info shows the switch off, then checks that the server row
        // agrees.
        Backend.idleUntil(() -> AccountManger.getInstance().getUserInfo().getPushSwitch() == 0);
        assertEquals(0, me().get("pushSwitch"));
        Thread.sleep(850); // the switch ignores a second tap within 800 ms
        click(push, R.id.iv_switch);
        Backend.idleUntil(() -> AccountManger.getInstance().getUserInfo().getPushSwitch() == 1);
        assertEquals(1, me().get("pushSwitch"));
    }

    @Test
    public void logoutOpensLoginWithUserGone() {
        click(settings, R.id.bt_out_login);
        clickDialog(R.id.sure);
        assertEquals("退出成功", toast());
        // open also asserts that the started intent targets LoginActivity.
        open(LoginActivity.class, next(settings));
        assertFalse(AccountManger.getInstance().isLogin());
        assertNull(AccountManger.getInstance().getUserInfo());
        // Logout clears the local account and closes the settings screen.
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aboutUsAndContactShowServerText() {
        AboutUsActivity about = tapTo(settings, R.id.tv_about, AboutUsActivity.class);
        TextView text = about.findViewById(R.id.tv_content);
        // Both texts arrive from requests, so the test waits for their content instead of reading
        // it at once.
        Backend.idleUntil(() -> text.getText().toString().contains("一个分享短视频与图文的社区"));
        ContactUsActivity contact = route("/settings/contact", ContactUsActivity.class);
        TextView contactText = contact.findViewById(R.id.tv_content);
        Backend.idleUntil(() -> contactText.getText().toString().contains("service@youge.invalid"));
    }
}
