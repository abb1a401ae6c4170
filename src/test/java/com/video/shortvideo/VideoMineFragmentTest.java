/*
 * Covers the 我的 tab of MainActivity, the screens it starts (fans, follows, footprint, player,
 * publish) and OtherHomeActivity, against the test backend. setUp logs in as me and registers a
 * second user, other. Each test seeds data through server calls made with either token, then opens
 * screens and waits for their adapters or views to match. Every activity goes through start, so
 * its controller is kept in started and tearDown closes them all. next reads the intent main most
 * recently started, checks its class and builds it, so it only serves screens opened from main.
 */
package com.video.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.shortvideo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.video.shortvideo.publish.PublishActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** My page (the main screen's 我的 tab) and the screens it opens, plus another user's home. */
@RunWith(RobolectricTestRunner.class)
public class VideoMineFragmentTest {
    private BackendServer server;
    private String me, meId, other, otherId;
    private MainActivity main;
    /**
     * Holds every activity built through start, so tearDown can pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        server = Backend.start();
        // utilcode's activity tracking (ActivityUtils.getTopActivity) follows this test's application
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
        me = Backend.loginAs("13800000001");
        // loginAs returns only the token, so my user id is read from the account manager after
        // login.
        meId = com.ixvera.cruise.base.manager.AccountManger.getInstance().getUserId();
        JsonObject o = Backend.register("13800000002", "abc12345");
        other = o.get("token").getAsString();
        // register returns the whole response object, so other's token and id come from its token
        // and userVo.id fields.
        otherId = o.getAsJsonObject("userVo").get("id").getAsString();
    }

    @After
    public void tearDown() {
        // Closes every started activity, then idles so the work queued by the destroys runs.
        for (ActivityController<?> c : started) c.pause().stop().destroy();
        idle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c.get();
    }

    private String call(String path, String token, String... kv) throws Exception {
        // Sends a POST and returns the response's data as a string, for example a new post's id
        // from addDynamic. It fails if data is absent or not a plain value.
        return JsonParser.parseString(server.call("POST", path, token, kv)).getAsJsonObject().get("data").getAsString();
    }

    private String post(String token, String title, boolean draft) throws Exception {
        // Every seeded post is a picture post (type 0), public (isOpen 1), with content equal to
        // the title plus 内容. draft sets isDrafts to 1.
        return call("dynamic/dynamic/addDynamic", token, "title", title, "contend", title + "内容", "type", "0",
                "dynamicUrl", "http://x/a.jpg", "cover", "http://x/a.jpg", "isOpen", "1", "isDrafts", draft ? "1" : "0");
    }

    private Map<String, Object> serverPost(String id) {
        // Scans the posts table for the id; null means the post no longer exists, which is how
        // deletion is checked.
        for (Map<String, Object> p : server.store().table("posts")) if (id.equals(p.get("id"))) return p;
        return null;
    }

    /** The main screen's 我的 tab, tapped as a user would, once my data is shown. */
    private VideoMineFragment mineTab() {
        main = start(MainActivity.class, null);
        idle();
        ViewGroup bar = main.findViewById(com.ixvera.cruise.R.id.bottom_view);
        // The tab bar is bottom_view's last child, a RecyclerView, and position 3 is the 我的 tab.
        clickRow((RecyclerView) bar.getChildAt(bar.getChildCount() - 1), 3, R.id.item);
        // A one-element array, so the lambda can store the fragment it finds.
        VideoMineFragment[] mine = new VideoMineFragment[1];
        Backend.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof VideoMineFragment) mine[0] = (VideoMineFragment) f;
            }
            // Waits for both the fragment and its loaded userBean, so the counters are filled
            // before a test reads them.
            return mine[0] != null && mine[0].userBean != null;
        });
        return mine[0];
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickRow(RecyclerView rv, int position, int id) {
        idle();
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the idle
        // before it lets the list lay out first. An id of 0 clicks the whole row; any other id
        // clicks that child.
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Idles after the click so its effects have run before the caller checks them.
        idle();
    }

    /**
     * CustomRecyclerView wraps the real RecyclerView; getRecyclerView reaches it for view holders.
     */
    private static RecyclerView list(View root, int id) {
        return ((CustomRecyclerView) root.findViewById(id)).getRecyclerView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static View dialogView(int id) {
        // Searches only the most recent dialog, so it must be called after the dialog in question
        // is shown.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private Activity next(Class<? extends Activity> type) {
        // getNextStartedActivity consumes the intent, so each call reads the next activity main
        // started.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    @Test
    public void countersAndMyPostsReflectServer() throws Exception {
        String mine = post(me, "我的作品", false);
        post(me, "我的草稿", true);
        String theirs = post(other, "别人的作品", false);
        call("dynamicLike/dynamicLike/dynamicLikeOrCancle", other, "id", mine);
        call("follow/follow/followUser", other, "userId", meId);
        call("follow/follow/followUser", me, "userId", otherId);
        server.call("GET", "dynamicFooter/dynamicFooter/add", me, "id", theirs);

        VideoMineFragment tab = mineTab();
        View v = tab.getView();
        assertEquals("用户0001", text(v, R.id.tv_name));
        assertEquals("1", text(v, R.id.tv_attention));
        assertEquals("1", text(v, R.id.tv_fans));
        assertEquals("1", text(v, R.id.tv_like));
        assertEquals("1", text(v, R.id.tv_footprint));
        // My works list loads apart from userBean, so it is waited for separately.
        Backend.idleUntil(() -> tab.myVideoListFragment.myVideoAdapter.getData().size() == 1);
        assertEquals("我的作品", tab.myVideoListFragment.myVideoAdapter.getData().get(0).getTitle());
    }

    @Test
    public void likedAndCollectedTabsListMyLikesAndCollections() throws Exception {
        String liked = post(other, "喜欢的", false);
        String collected = post(other, "收藏的", false);
        call("dynamicLike/dynamicLike/dynamicLikeOrCancle", me, "id", liked);
        call("dynamicCollect/dynamicCollect/dynamicCollect", me, "id", collected);

        VideoMineFragment tab = mineTab();
        ViewGroup tabs = tab.getView().findViewById(R.id.ctv);
        // The children of ctv are the tabs: index 1 is the liked tab and index 2 the collected
        // tab.
        tabs.getChildAt(1).performClick();
        Backend.idleUntil(() -> tab.like.adapter.getData().size() == 1);
        assertEquals(liked, tab.like.adapter.getData().get(0).getId());
        tabs.getChildAt(2).performClick();
        // collection.adapter may still be null right after the switch, so it is checked before its
        // data.
        Backend.idleUntil(() -> tab.collection.adapter != null && tab.collection.adapter.getData().size() == 1);
        assertEquals(collected, tab.collection.adapter.getData().get(0).getId());
    }

    @Test
    public void fansAndFollowsListUsersAndFollowBack() throws Exception {
        call("follow/follow/followUser", other, "userId", meId);
        VideoMineFragment tab = mineTab();
        tab.getView().findViewById(R.id.ll_fans).performClick();
        FansActivity fans = (FansActivity) next(FansActivity.class);
        Backend.idleUntil(() -> fans.adapter.getData().size() == 1);
        RecyclerView rows = list(fans.getWindow().getDecorView(), R.id.crv);
        idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("用户0002", text(row, R.id.tv_name));
        assertEquals("+关注", text(row, R.id.tv_attention));
        clickRow(rows, 0, R.id.tv_attention);
        Backend.idleUntil(() -> fans.adapter.getData().get(0).isAttentionFans());

        // Follows use the same FansActivity class, and next takes the newest intent from main.
        tab.getView().findViewById(R.id.ll_attention).performClick();
        FansActivity follows = (FansActivity) next(FansActivity.class);
        Backend.idleUntil(() -> follows.adapter.getData().size() == 1);
        // After following back, my follows list holds other, matched through fansUserID.
        assertEquals(otherId, follows.adapter.getData().get(0).fansUserID());
    }

    @Test
    public void footprintListsPostsIViewed() throws Exception {
        String seen = post(other, "看过的", false);
        // Only the viewed post of the two may appear, so the footprint list must follow my views
        // rather than list all of other's posts.
        post(other, "没看过的", false);
        server.call("GET", "dynamicFooter/dynamicFooter/add", me, "id", seen);
        mineTab().getView().findViewById(R.id.ll_footprint).performClick();
        FootprintActivity footprint = (FootprintActivity) next(FootprintActivity.class);
        Backend.idleUntil(() -> footprint.adapter.getData().size() == 1);
        assertEquals(seen, footprint.adapter.getData().get(0).getId());
    }

    @Test
    public void makingPrivateAndDeletingChangeMyList() throws Exception {
        String id = post(me, "我的作品", false);
        MyVideoListFragment works = mineTab().myVideoListFragment;
        Backend.idleUntil(() -> works.myVideoAdapter.getData().size() == 1);
        RecyclerView rows = list(works.getView(), R.id.rcv);

        // iv_open opens a dialog; row 1 of its list is chosen, then tv_sure confirms. The post
        // must turn private on screen and get isOpen 0 on the server.
        clickRow(rows, 0, R.id.iv_open);
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickRow((RecyclerView) dialogView(R.id.rcv), 1, 0);
        dialogView(R.id.tv_sure).performClick();
        Backend.idleUntil(() -> !works.myVideoAdapter.getData().get(0).isVideoOpen());
        assertEquals(0, ((Number) serverPost(id).get("isOpen")).intValue());

        clickRow(rows, 0, R.id.iv_delete);
        // The delete confirmation must be a new dialog, so dialogView no longer reaches the
        // earlier visibility dialog.
        assertTrue(ShadowDialog.getLatestDialog() != dialog);
        dialogView(R.id.sure).performClick();
        Backend.idleUntil(() -> works.myVideoAdapter.getData().isEmpty());
        assertNull(serverPost(id));
    }

    /** A page that arrives after a switch to 草稿 stays in 作品; a tapped draft plays on with its own list's page. */
    @Test
    public void worksAndDraftsKeepTheirOwnPages() throws Exception {
        // Thirteen published posts with a first page of 12 (the wait below), so loading more
        // fetches a second page holding one post.
        for (int i = 1; i <= 13; i++) post(me, "作品" + i, false);
        post(me, "我的草稿", true);
        MyVideoListFragment works = mineTab().myVideoListFragment;
        Backend.idleUntil(() -> works.myVideoAdapter.getData().size() == 12);
        ((CustomRecyclerView) works.getView().findViewById(R.id.rcv)).getRefreshView().autoLoadMore();
        // Switching to drafts right after asking for more: the second page must still land in
        // works (13 rows), while drafts load their single draft on their own.
        works.getView().findViewById(R.id.ll_draft).performClick();
        Backend.idleUntil(() -> works.myVideoAdapter.getData().size() == 13 && works.myVideoSaveAdapter.getData().size() == 1);
        assertEquals("我的草稿", works.myVideoSaveAdapter.getData().get(0).getTitle());
        clickRow(list(works.getView(), R.id.rcv_save), 0, R.id.bg);
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The page index handed to the player is 1, the drafts list's own page, not the works
        // list's page 2.
        assertEquals(1, ((VideoListBundleBean) play.getSerializableExtra("videBundleBean")).getPageIndex());
    }

    @Test
    public void draftOpensPublishScreenWithItsContent() throws Exception {
        post(me, "我的草稿", true);
        MyVideoListFragment works = mineTab().myVideoListFragment;
        works.getView().findViewById(R.id.ll_draft).performClick();
        Backend.idleUntil(() -> works.myVideoSaveAdapter.getData().size() == 1);
        clickRow(list(works.getView(), R.id.rcv_save), 0, R.id.ll_publish);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Type 3 is the value the publish screen is opened with for a draft.
        assertEquals(3, intent.getIntExtra("type", 0));
        PublishActivity publish = start(PublishActivity.class, intent);
        // The editor is filled from the draft, whose content post set to the title plus 内容.
        assertEquals("我的草稿内容", ((EditText) publish.findViewById(R.id.edt_content)).getText().toString());
    }

    @Test
    public void otherUsersHomeListsPostsAndFollowsAndUnfollows() throws Exception {
        String theirs = post(other, "别人的作品", false);
        // OtherHomeActivity is opened directly with other's id in userID, not from main, so start
        // is used instead of next.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherHomeActivity.class).putExtra("userID", otherId);
        OtherHomeActivity home = start(OtherHomeActivity.class, intent);
        Backend.idleUntil(() -> home.videoAdapter.getData().size() == 1);
        assertEquals(theirs, home.videoAdapter.getData().get(0).getId());
        assertEquals("用户0002", text(home.findViewById(R.id.cl_top), R.id.tv_name));
        assertEquals("作品（1）", text(home.getWindow().getDecorView(), R.id.tv_work_num));

        home.findViewById(R.id.tv_attention).performClick();
        Backend.idleUntil(() -> home.findViewById(R.id.tv_attention_cancel).getVisibility() == View.VISIBLE);
        assertEquals("1", text(home.getWindow().getDecorView(), R.id.tv_fans));
        assertTrue(server.call("GET", "user/getMyTotal", me, "userId", meId, "type", "0").contains(otherId));
        home.findViewById(R.id.tv_attention_cancel).performClick();
        Backend.idleUntil(() -> home.findViewById(R.id.tv_attention).getVisibility() == View.VISIBLE);
        assertTrue(!server.call("GET", "user/getMyTotal", me, "userId", meId, "type", "0").contains(otherId));
    }
}
