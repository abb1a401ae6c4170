/*
 * Each test seeds the server with posts, tags or follows, then calls openHome. openHome builds
 * MainActivity with the first-run flags from setUp and picks out its HomeFragment. list finds a
 * feed page by its "type" argument. tearDown destroys main unconditionally, so every test must
 * call openHome. The idle after it runs work posted during teardown.
 */
package com.ixvera.cruise.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.R;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.dialog.HomeTypeDialog;
import com.ixvera.cruise.login.LoginActivity;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;

/** The home tab of the main screen: the feed by tab, paging, the type dialog and the way into the player. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private BackendServer server;
    private ActivityController<MainActivity> main;
    private HomeFragment home;

    @Before
    public void setUp() {
        server = Backend.start();
        // Flags marking the first run as done are written before any activity is built, so the
        // agreement dialog never shows.
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
    }

    @After
    public void tearDown() {
        main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Publishes a post (isDrafts "0") as the token's user and returns the envelope's data as a
     * string. An empty tagId gives a post with no tag.
     */
    private String post(String token, String title, String tagId) throws Exception {
        String body = server.call("POST", "dynamic/dynamic/addDynamic", token, "title", title, "contend", title + "的内容",
                "type", "1", "dynamicUrl", "/v/" + title + ".mp4", "cover", "/c.png", "tagIds", tagId, "isDrafts", "0");
        return JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
    }

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // Page 2 existing means the three fixed tabs have been created.
        Backend.idleUntil(() -> list(2) != null);
    }

    /** The feed page of tab index (0 精选, 1 最新, 2 关注, then one per tag). */
    private ListFragment list(int index) {
        // Returns null until that page's fragment has been added.
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof ListFragment && f.getArguments().getInt("type") == index) return (ListFragment) f;
        }
        return null;
    }

    private RecyclerView recycler(ListFragment f) {
        return ((CustomRecyclerView) f.getView().findViewById(R.id.crv)).getRecyclerView();
    }

    private String title(ListFragment f, int position) {
        // getViewByPosition returns null for rows that are not bound, so callers first wait or
        // scroll.
        return ((TextView) f.homeAdapter.getViewByPosition(position, R.id.title)).getText().toString();
    }

    @Test
    public void feedShowsServerPostsAndLoadsNextPage() throws Exception {
        String token = Backend.register("13800000001", "abc12345").get("token").getAsString();
        // Thirteen posts is one more than a first page, which holds 12.
        for (int i = 1; i <= 13; i++) post(token, "作品" + i, "");
        openHome();
        ListFragment top = list(0);
        Backend.idleUntil(() -> top.homeAdapter.getData().size() == 12);
        // The feed lists newest first, so 作品13 is at position 0.
        assertEquals("作品13", title(top, 0));

        ((CustomRecyclerView) top.getView().findViewById(R.id.crv)).getRefreshView().autoLoadMore();
        // Loading more fetches the second page, which holds only the thirteenth post.
        Backend.idleUntil(() -> top.homeAdapter.getData().size() == 13);
        // Scrolling binds row 12, where the oldest post, 作品1, now sits.
        recycler(top).scrollToPosition(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("作品1", title(top, 12));
    }

    @Test
    public void typeDialogJumpsToCategoryTab() throws Exception {
        String token = Backend.register("13800000001", "abc12345").get("token").getAsString();
        // The server's tag list. The posts below use its first two entries.
        JsonArray tags = JsonParser.parseString(server.call("GET", "dynamicTag/dynamicTag/getDynamicTagList", null))
                .getAsJsonObject().getAsJsonArray("data");
        post(token, "旅行作品", tags.get(1).getAsJsonObject().get("id").getAsString());
        post(token, "别的作品", tags.get(0).getAsJsonObject().get("id").getAsString());
        openHome();
        // widget_tab_right opens the HomeTypeDialog with the tag grid.
        home.getView().findViewById(R.id.widget_tab_right).performClick();
        Backend.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof HomeTypeDialog));
        RecyclerView grid = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HomeTypeDialog)
                .findFirst().get().findViewById(R.id.rcv);
        // Idling lets the grid lay out its children before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("旅行", ((TextView) grid.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        grid.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Grid position 1 leads to page 4: the three fixed tabs take pages 0 to 2, so tags[0] is
        // page 3 and tags[1] is page 4.
        assertEquals(4, ((ViewPager) home.getView().findViewById(R.id.widget_tab_content)).getCurrentItem());
        ListFragment tab = list(4);
        Backend.idleUntil(() -> tab.homeAdapter.getData().size() == 1);
        assertEquals("旅行作品", title(tab, 0));
    }

    /** With no tags on the server the three fixed tabs stand, and 关注, the last, shows a followed user's new post. */
    @Test
    public void fixedTabsWithoutServerTags() throws Exception {
        ((List<?>) ReflectionHelpers.getField(server.store(), "tags")).clear();
        JsonObject other = Backend.register("13800000002", "abc12345");
        String me = Backend.loginAs("13800000001");
        server.call("POST", "follow/follow/followUser", me, "userId", other.getAsJsonObject("userVo").get("id").getAsString());
        post(other.get("token").getAsString(), "新作品", "");
        openHome();
        RecyclerView tabs = home.getView().findViewById(R.id.widget_tab_top);
        // With the server's tag list emptied, only the three fixed tabs are built.
        Backend.idleUntil(() -> tabs.getChildCount() == 3);
        main.pause().resume(); // the unread count is asked for again, now that the tabs stand
        // Tab index 2 is 关注, and its dot marks the followed user's new post.
        Backend.idleUntil(() -> tabs.getChildAt(2).findViewById(R.id.widget_top_dot).getVisibility() == View.VISIBLE);
        assertEquals("关注", ((TextView) tabs.getChildAt(2).findViewById(R.id.widget_top_title)).getText().toString());
    }

    @Test
    public void messageWithoutUserAsksForLogin() {
        openHome();
        // With no user logged in, the message icon starts LoginActivity, which the Application's
        // shadow records.
        home.getView().findViewById(R.id.iv_message).performClick();
        Backend.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
