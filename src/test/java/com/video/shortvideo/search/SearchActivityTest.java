/*
 * Runs the search flow end to end under Robolectric: from MainActivity's search box to
 * SearchActivity and then SearchResultActivity, against a backend server started before each test,
 * with one registered user and two posts. Robolectric does not launch a started activity, so each
 * step builds the next activity from the intent that the previous one recorded. Work the server
 * answers is awaited with Backend.idleUntil, polling until a list shows a given title (shows comes
 * from PublishActivityTest). The tests cover the suggestion delay, the search history and its
 * clearing, the empty-result 猜你喜欢 list, and the page index handed to the player.
 */
package com.video.shortvideo.search;

import static com.video.shortvideo.publish.PublishActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.shortvideo.R;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Set in setUp and read by post, so post works only after setUp has run.
     */
    private static BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Registers a user and takes the token from the JSON reply; both posts below belong to
        // this user.
        String token = Backend.register("13900000009", "abc12345").get("token").getAsString();
        post(token, "海边日落");
        post(token, "山顶日出");
        // Written before any activity is built, so MainActivity already sees these values when it
        // is created.
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
    }

    private static void post(String token, String title) throws Exception {
        // The arguments after the token are key/value pairs; the title is sent both as "title" and
        // as "contend".
        server.call("POST", "dynamic/dynamic/addDynamic", token, "title", title, "contend", title,
                "tagIds", "1", "type", "0", "dynamicUrl", "http://127.0.0.1/a.jpg", "isOpen", "1", "isDrafts", "0");
    }

    /** The home tab's search box. */
    private static SearchActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work MainActivity posted during setup before the click is sent.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_search).performClick();
        // The click only records an intent, so SearchActivity is built from that intent here.
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void suggestionSearchShowsMatchesAndIsKeptInHistory() {
        SearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.etSearch)).setText("海边");
        // 599 ms after typing, the suggestion list must still be hidden; 1 ms later (600 ms in
        // all) the request may go out, which pins the delay at exactly 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(599));
        assertEquals(View.GONE, search.findViewById(R.id.recycleSearch).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        RecyclerView words = ((CustomRecyclerView) search.findViewById(R.id.recycleSearch)).getRecyclerView();
        Backend.idleUntil(() -> shows(words, "海边日落"));
        words.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping a suggestion both finishes SearchActivity and starts the results screen.
        assertTrue(search.isFinishing());

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> shows(result.findViewById(R.id.crv), "海边日落"));
        // Only the matching post appears; the other title must be absent.
        assertFalse(shows(result.findViewById(R.id.crv), "山顶日出"));

        SearchActivity again = openSearch();
        Backend.idleUntil(() -> shows(again.findViewById(R.id.rcv_hot), "海边日落")); // counted by the server
        // History is read as soon as the screen opens, so it needs no wait, unlike the server-fed
        // hot list.
        assertTrue(shows(again.findViewById(R.id.rcv_history), "海边日落"));
        again.findViewById(R.id.iv_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete icon only opens a confirm dialog; the looper is idled so the dialog exists
        // before "sure" is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shows(again.findViewById(R.id.rcv_history), "海边日落"));
        // A fresh SearchActivity also shows no history, so the clearing was stored and not just
        // removed from the view.
        assertFalse(shows(openSearch().findViewById(R.id.rcv_history), "海边日落"));
    }

    /** A term that no post has, searched with the keyboard's action key: the results screen. */
    private static SearchResultActivity searchWithoutMatches() {
        SearchActivity search = openSearch();
        EditText box = search.findViewById(R.id.etSearch);
        box.setText("火锅");
        // "火锅" matches neither post, and the action key starts the results screen without going
        // through suggestions.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        return result;
    }

    @Test
    public void noMatchesShowYouMayLike() {
        SearchResultActivity result = searchWithoutMatches();
        Backend.idleUntil(() -> shows(result.findViewById(R.id.rcv_Like), "山顶日出"));
        assertTrue(shows(result.findViewById(R.id.rcv_Like), "海边日落"));
        // With no matches, the empty view shows and 猜你喜欢 lists both posts.
        assertEquals(View.VISIBLE, result.findViewById(R.id.ll_empty).getVisibility());

        // searched again from the results screen with its keyboard's action key
        EditText again = result.findViewById(R.id.etSearch);
        again.setText("山顶");
        // Sends whichever action the field's imeOptions declare, masked with IME_MASK_ACTION,
        // instead of assuming IME_ACTION_SEARCH.
        again.onEditorAction(again.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        Backend.idleUntil(() -> shows(result.findViewById(R.id.crv), "山顶日出"));
    }

    /** A post tapped in 猜你喜欢 after its second page plays on from that list's page. */
    @Test
    public void youMayLikePlaysOnFromItsOwnPage() throws Exception {
        String token = Backend.loginAs("13900000010");
        // 2 posts plus 11 = 13, so the first page fills 12 rows and the 13th arrives only with
        // page 2.
        for (int i = 1; i <= 11; i++) post(token, "作品" + i);
        SearchResultActivity result = searchWithoutMatches();
        RecyclerView like = result.findViewById(R.id.rcv_Like);
        Backend.idleUntil(() -> like.getChildCount() == 12);
        ((SmartRefreshLayout) result.findViewById(R.id.smart)).autoLoadMore();
        Backend.idleUntil(() -> like.getChildCount() == 13);
        // Child 12 is the 13th post, the one that came with the second page.
        like.getChildAt(12).performClick();
        // Read from the application's shadow, which records activities started from any context of
        // the app.
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, ((VideoListBundleBean) play.getSerializableExtra("videBundleBean")).getPageIndex());
    }
}
