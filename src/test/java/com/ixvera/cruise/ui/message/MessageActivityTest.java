/*
 * Robolectric tests that go from the main screen into the message list and on to each message's
 * target, against a backend started for each test. setUp logs in an account that the server greets
 * with one notice. startMain builds MainActivity and waits for the unread badge. openMessages taps
 * the message icon on a page and builds MessageActivity from the intent the app started. tearDown
 * tears down main, so every test must call startMain first.
 */
package com.ixvera.cruise.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonParser;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.manager.AccountManger;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.cruise.ui.MainActivityTest;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.video.shortvideo.OtherHomeActivity;
import com.video.shortvideo.VideoMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private BackendServer server;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.loginAs("13800000031"); // the server greets a new user with a notice
        // Both values are set in setUp so they are in place before MainActivity is built and reads
        // its start-up state.
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
    }

    /** The main screen, once the unread badge is on its 消息 tab; returns the home page. */
    private View startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The badge on the third tab (index 2) shows only once the unread count has come back from
        // the server, so the wait covers both the tab list being filled and that reply.
        Backend.idleUntil(() -> bottomTabs().getChildCount() == 4
                && bottomTabs().getChildAt(2).findViewById(R.id.widget_bottom_num).getVisibility() == View.VISIBLE);
        // The first fragment the manager holds is taken as the home page, which carries the
        // iv_message icon.
        return main.get().getSupportFragmentManager().getFragments().get(0).getView();
    }

    private RecyclerView bottomTabs() {
        return MainActivityTest.bottomTabs(main.get());
    }

    /**
     * Returns null until the 我的 tab has added a VideoMineFragment, so callers poll it inside
     * idleUntil rather than calling it once.
     */
    private View mine() {
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoMineFragment) return f.getView();
        }
        return null;
    }

    private MessageActivity openMessages(View page) {
        page.findViewById(R.id.iv_message).performClick();
        // The route is started through the application, so its intent is taken from the
        // application's queue, not the page's activity.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), route.getComponent().getClassName());
        // Pausing main mirrors it going to the back; unreadCountGoesDownWhenRead later calls
        // main.resume() to make the screen refresh its badge.
        main.pause();
        return Robolectric.buildActivity(MessageActivity.class, route).setup().get();
    }

    /** home → messages, page by page → a like opens the post, a follow the user's home, a notice its detail. */
    @Test
    public void messagesPageByPageOpenTheirTargets() throws Exception {
        String me = AccountManger.getInstance().getUserId();
        String myToken = server.store().tokenFor("13800000031");
        // addDynamic answers with JSON whose "data" field is the new post's id, which the like
        // below refers to.
        String post = JsonParser.parseString(server.call("POST", "dynamic/dynamic/addDynamic", myToken, "title", "雪山",
                "type", "0", "dynamicUrl", "/youge/s.png", "isOpen", "1", "isDrafts", "0")).getAsJsonObject().get("data").getAsString();
        // With the welcome notice this makes 12 notices; the follow and the like add 2 more, 14
        // rows in all. The first page shows 12 of them and load-more brings the last 2.
        for (int i = 1; i <= 11; i++) {
            server.store().addNotice(me, "系统通知" + i, "<p>第" + i + "条通知</p>");
        }
        String fan = Backend.register("13800000032", "abc12345").get("token").getAsString();
        // The fan is the second row of the users table, after the logged-in account.
        String fanId = server.store().table("users").get(1).get("id").toString();
        server.call("POST", "follow/follow/followUser", fan, "userId", me);
        server.call("POST", "dynamicLike/dynamicLike/dynamicLikeOrCancle", fan, "id", post);

        MessageActivity messages = openMessages(startMain());
        CustomRecyclerView crv = messages.findViewById(R.id.crv);
        RecyclerView list = crv.getRecyclerView();
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        crv.getRefreshView().autoLoadMore();
        // Waits at most 100 rounds: each advances the main looper by 100 ms and also sleeps 20 ms
        // of real time, so work that is not on the looper can finish.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 14; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(14, list.getAdapter().getItemCount());
        // Rows are newest first, so after scrolling back to the top, child 0 is the like (made
        // last), child 1 the follow, and child 2 the newest notice, 系统通知11.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).performClick(); // the like
        // peek waits without taking the intent, so the next line can still take it from the queue.
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VideoListBundleBean bean = (VideoListBundleBean) player.getSerializableExtra("videBundleBean");
        assertEquals("雪山", bean.getVideoList().get(0).getTitle());

        list.getChildAt(1).performClick(); // the follow
        // The follow row starts OtherHomeActivity from the message activity itself, so its intent
        // is read from that activity's shadow.
        Intent home = shadowOf(messages).getNextStartedActivity();
        assertEquals(OtherHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(fanId, home.getStringExtra("userID"));

        assertEquals("系统通知11", ((TextView) list.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(2).performClick();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        Backend.idleUntil(() -> "系统通知11".contentEquals(title.getText()));
        // The notice body is a WebView two levels down inside tv_content; its HTML is checked
        // through the last loadDataWithBaseURL call.
        WebView web = (WebView) ((FrameLayout) ((ViewGroup) detail.findViewById(R.id.tv_content)).getChildAt(0)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<p>第11条通知</p>"));
    }

    /** The unread count on the main screen and my page; reading the notice clears it. */
    @Test
    public void unreadCountGoesDownWhenRead() {
        startMain();
        RecyclerView tabs = bottomTabs();
        // Child 3 of the bottom tabs is the 我的 tab.
        tabs.getChildAt(3).findViewById(R.id.item).performClick(); // 我的
        // The count is "1" because the only unread message is the welcome notice.
        Backend.idleUntil(() -> mine() != null && "1".contentEquals(((TextView) mine().findViewById(R.id.red)).getText()));
        View mine = mine();

        MessageActivity messages = openMessages(mine);
        RecyclerView list = ((CustomRecyclerView) messages.findViewById(R.id.crv)).getRecyclerView();
        // A single row means the welcome notice is the whole list for this account.
        Backend.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class,
                shadowOf(messages).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> "欢迎加入".contentEquals(((TextView) detail.findViewById(R.id.tv_title)).getText()));
        detail.finish();
        messages.finish();

        // Resuming main makes it load the unread count again; once the notice has been read, the
        // badge on tab 2 goes to GONE.
        main.resume();
        Backend.idleUntil(() -> tabs.getChildAt(2).findViewById(R.id.widget_bottom_num).getVisibility() == View.GONE);
    }
}
