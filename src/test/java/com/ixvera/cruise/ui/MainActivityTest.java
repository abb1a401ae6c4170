/*
 * Builds MainActivity and GuideActivity with Robolectric against the reset server. startAgreed
 * writes the two preference flags that mark the first run as done, since Backend.start clears
 * preferences before every test. A test that skips it sees the agreement dialog. bottomTabs and
 * feed find the bottom tab bar and the first feed's adapter by walking views and fragments. feed
 * returns null until the views exist, so callers poll it through idleUntil. Tests that keep an
 * ActivityController pause, stop and destroy it at their end.
 */
package com.ixvera.cruise.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.blankj.utilcode.util.SPUtils;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.WebViewActivity;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.dialog.UserTreatyDialog;
import com.ixvera.cruise.login.LoginActivity;
import com.ixvera.cruise.ui.guide.GuideActivity;
import com.ixvera.cruise.ui.guide.GuideFragment;
import com.ixvera.cruise.ui.home.fragment.HomeFragment;
import com.ixvera.cruise.ui.home.fragment.ListFragment;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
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

import java.util.Map;

import backend.BackendServer;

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
        // Both flags must be written before the activity is built, because they are read as it is
        // created.
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void secondStartOpensTabsDirectly() {
        ActivityController<MainActivity> controller = startAgreed();
        MainActivity activity = controller.get();
        // With the flags set, no agreement dialog shows and no other activity starts.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UserTreatyDialog);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        controller.pause().stop().destroy();
    }

    @Test
    public void agreementLinkShowsServerText() {
        // No startAgreed here, so the agreement dialog is up and the link is clicked inside
        // ShadowDialog's latest dialog.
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
        // The version record is stored before the activity is built, so the startup check already
        // sees it.
        Backend.start().store().setVersion(2, "1.0.1", false, "http://127.0.0.1/app.apk", "修复闪退");
        ActivityController<MainActivity> controller = startAgreed();
        // The dialog appears only after the version request returns.
        Backend.idleUntil(() -> updateDialog() != null);
        Dialog dialog = updateDialog();
        assertEquals("修复闪退", ((TextView) dialog.findViewById(R.id.tv_input)).getText().toString());
        dialog.findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button starts an activity whose data string is the record's download URL.
        assertEquals("http://127.0.0.1/app.apk", shadowOf(controller.get()).getNextStartedActivity().getDataString());
        controller.pause().stop().destroy();
    }

    /** The feed's loading dialog may come after it. */
    private static Dialog updateDialog() {
        // Returns the first CommonDialog still showing, or null while there is none.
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
        // The start caused by this event is recorded on the Application's shadow, not the
        // activity's.
        EventBus.getDefault().post(new MessageEvent<>(MessageEvent.LOGIN));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /** The guide, recreated by the system, still leaves from its last picture to the main screen. */
    @Test
    public void recreatedGuideLeavesFromLastPicture() {
        // recreate destroys the activity and builds it again, so the fragments found below are the
        // ones the FragmentManager restored.
        ActivityController<GuideActivity> guide = Robolectric.buildActivity(GuideActivity.class).setup().recreate();
        GuideFragment last = null;
        for (Fragment f : guide.get().getSupportFragmentManager().getFragments()) {
            // The last picture is the restored GuideFragment whose "postion" argument is "2". The
            // click below needs one to exist.
            if (f instanceof GuideFragment && "2".equals(f.getArguments().getString("postion"))) last = (GuideFragment) f;
        }
        last.getView().findViewById(R.id.imgPic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(guide.get()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The main screen's bottom tab bar (the pages hold tab bars of their own). */
    public static RecyclerView bottomTabs(Activity activity) {
        // bottom_view must hold a direct child with id widget_tab_bottom, because the loop has no
        // bound and stops only when it finds that child.
        ViewGroup bar = activity.findViewById(R.id.bottom_view);
        for (int i = 0; ; i++) {
            if (bar.getChildAt(i).getId() == R.id.widget_tab_bottom) return (RecyclerView) bar.getChildAt(i);
        }
    }

    private static BaseQuickAdapter<?, ?> feed(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Skips HomeFragments whose view is not created yet.
            if (!(f instanceof HomeFragment) || f.getView() == null) continue;
            for (Fragment list : f.getChildFragmentManager().getFragments()) {
                // Only the page with "type" 0 counts, and only once its view exists. Otherwise the
                // search continues, and null is returned when nothing matches.
                if (list instanceof ListFragment && list.getArguments().getInt("type") == 0 && list.getView() != null) {
                    return (BaseQuickAdapter<?, ?>) ((CustomRecyclerView) list.getView().findViewById(R.id.crv))
                            .getRecyclerView().getAdapter();
                }
            }
        }
        return null;
    }

    /** Signed in, every page comes back after 我的, and 首页 still lists the server's posts. */
    @Test
    public void tabsComeBackInAnyOrder() throws Exception {
        BackendServer server = Backend.start();
        String token = Backend.loginAs("13800000001");
        // The post is published through the server before the activity is built, so the first feed
        // load already includes it.
        server.call("POST", "dynamic/dynamic/addDynamic", token, "title", "作品", "contend", "内容", "type", "1",
                "dynamicUrl", "/v/a.mp4", "cover", "/c.png", "isDrafts", "0");
        ActivityController<MainActivity> controller = startAgreed();
        MainActivity activity = controller.get();
        // The feed exists once it holds the single post.
        Backend.idleUntil(() -> feed(activity) != null && feed(activity).getData().size() == 1);
        RecyclerView tabs = bottomTabs(activity);
        for (int tab : new int[]{3, 0, 3, 2, 0}) { // 我的 → 首页 → 我的 → 消息 → 首页
            tabs.getChildAt(tab).findViewById(R.id.item).performClick();
            // Idling after each click lets that tab's fragment transaction finish before the next
            // tab is clicked.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // After the last switch the row at position 0 may not be laid out yet, so the test waits
        // until its title view is bound.
        Backend.idleUntil(() -> feed(activity).getViewByPosition(0, R.id.title) != null);
        assertEquals("作品", ((TextView) feed(activity).getViewByPosition(0, R.id.title)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** The 消息 badge is for unread messages, not for a followed user's new post (the 关注 dot). */
    @Test
    public void messageBadgeOnlyForUnreadMessages() throws Exception {
        BackendServer server = Backend.start();
        // A second user is registered for the first user to follow. Its token and id are kept for
        // that.
        JsonObject o = Backend.register("13800000002", "abc12345");
        String other = o.get("token").getAsString();
        String otherId = o.getAsJsonObject("userVo").get("id").getAsString();
        String me = Backend.loginAs("13800000001"); // the server greets a new user with a notice
        server.call("POST", "follow/follow/followUser", me, "userId", otherId);
        ActivityController<MainActivity> controller = startAgreed();
        RecyclerView tabs = bottomTabs(controller.get());
        // Tab index 2 is the one whose badge the greeting notice turns on.
        Backend.idleUntil(() -> tabs.getChildAt(2).findViewById(R.id.widget_bottom_num).getVisibility() == View.VISIBLE);

        server.call("POST", "dynamic/dynamic/addDynamic", other, "title", "新作品", "contend", "内容", "type", "1",
                "dynamicUrl", "/v/a.mp4", "cover", "/c.png", "isDrafts", "0");
        // Reads every stored message whose "_to" matches the logged-in user's id by fetching it by
        // id, which leaves that user with no unread messages.
        for (Map<String, Object> msg : server.store().table("messages")) {
            if (AccountManger.getInstance().getUserId().equals(msg.get("_to"))) {
                server.call("GET", "message/queryMassageById", me, "id", msg.get("id").toString());
            }
        }
        // The server still reports sysNoticeNum true for the followed user's post. The badge going
        // GONE below therefore shows it ignores that flag.
        assertTrue(server.call("GET", "message/getUserNoReadMessage", me).contains("\"sysNoticeNum\":true"));
        // Pausing and resuming makes the screen ask for the unread counts again.
        controller.pause().resume();
        Backend.idleUntil(() -> tabs.getChildAt(2).findViewById(R.id.widget_bottom_num).getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }
}
