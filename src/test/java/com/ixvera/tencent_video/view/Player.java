/*
 * Reaches the swipe player the way a user does, and reads back what the server holds. Each
 * instance starts its own backend server when it is built. post and serverPost call that server
 * directly, and open must run before videoView, page and close use the main and player activities
 * it stores. The static helpers act on whatever is on screen: click drains main-thread work after
 * a tap, dialog and tapRow search the dialogs recorded as shown, row waits for a paged list row to
 * be bound, and find walks a view tree for exact text.
 */
package com.ixvera.tencent_video.view;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.cruise.ui.home.fragment.HomeFragment;
import com.ixvera.cruise.ui.home.fragment.ListFragment;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.holder.TXVideoViewHolder;
import com.ixvera.tencent_video.video.SuperShortVideoView;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** The swipe player as a user reaches it: the main screen's home tab (精选), a tap on a post. */
final class Player {
    /**
     * Started once per Player, so each test gets its own server and store.
     */
    final BackendServer server = Backend.start();
    /**
     * Both controllers stay null until open runs, and close checks for that.
     */
    ActivityController<MainActivity> main;
    ActivityController<VideoRecycleListActivity> player;

    Player() {
    }


    /** Publishes a video post (extra keys override: isShare, contend, type, dynamicUrl ...); returns its id. */
    String post(String token, String title, String... extra) throws Exception {
        // Default fields of a published video post. The content is the title plus 的内容, so title 作品
        // gives content 作品的内容, which the tests assert.
        String[] kv = {"title", title, "contend", title + "的内容", "type", "1", "dynamicUrl", "/v/" + title + ".mp4",
                "cover", "/c/" + title + ".png", "isDrafts", "0"};
        String[] all = new String[kv.length + extra.length];
        System.arraycopy(kv, 0, all, 0, kv.length);
        // extra is appended after the defaults rather than replacing them. A key given again, such
        // as dynamicUrl, appears a second time later in the array.
        System.arraycopy(extra, 0, all, kv.length, extra.length);
        // The new post's id comes back in the reply's data member.
        return data(server.call("POST", "dynamic/dynamic/addDynamic", token, all)).getAsString();
    }

    /** The post as the server now holds it, seen by token's user. */
    JsonObject serverPost(String token, String id) throws Exception {
        return data(server.call("GET", "dynamic/dynamic/selectDynamicById", token, "id", id)).getAsJsonObject();
    }

    static com.google.gson.JsonElement data(String body) {
        // Every server reply is an object whose data member carries the payload. Callers choose
        // string, object or array from it.
        return JsonParser.parseString(body).getAsJsonObject().get("data");
    }

    /** Starts the main screen, waits for the 精选 feed to hold count posts and taps the one at position. */
    VideoRecycleListFragment open(int count, int position) {
        // Both settings are written before MainActivity is built, so they are in place when it
        // reads them during setup.
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // One-element arrays let the lambda below store results that the method reads after the
        // wait.
        HomeFragment[] home = new HomeFragment[1];
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home[0] = (HomeFragment) f;
        }
        RecyclerView[] feed = new RecyclerView[1];
        Backend.idleUntil(() -> {
            for (Fragment f : home[0].getChildFragmentManager().getFragments()) {
                // The home tab holds several ListFragments. The one with argument type 0 is taken
                // as the 精选 feed, and only once its view exists.
                if (f instanceof ListFragment && f.getArguments().getInt("type") == 0 && f.getView() != null) {
                    feed[0] = ((CustomRecyclerView) f.getView().findViewById(R.id.crv)).getRecyclerView();
                }
            }
            // Waits until the adapter holds exactly count posts. Any other number keeps idleUntil
            // waiting, so count must equal what the feed's load shows.
            return feed[0] != null && ((BaseQuickAdapter<?, ?>) feed[0].getAdapter()).getData().size() == count;
        });
        // Scrolls first so that a view holder exists for position before it is clicked.
        feed[0].scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        // The tap starts VideoRecycleListActivity from the main activity. The Intent is taken from
        // the shadow and built into a real activity.
        feed[0].findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        player = Robolectric.buildActivity(VideoRecycleListActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The player screen's fragment sits in flVideoConstant.
        return (VideoRecycleListFragment) player.get().getSupportFragmentManager().findFragmentById(R.id.flVideoConstant);
    }

    SuperShortVideoView videoView() {
        return player.get().findViewById(R.id.videoPlay);
    }

    /** The page of the post at position, on screen. */
    TXVideoViewHolder page(int position) {
        // The pages are the first child of the video view. findViewHolderForAdapterPosition
        // returns null for a page that is not laid out.
        RecyclerView list = (RecyclerView) videoView().getChildAt(0);
        return (TXVideoViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /** Clicks a view and runs what that posts to the main thread. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list row that shows text in the latest open dialog that has one. */
    static void tapRow(String text) {
        // Idles first, so a dialog opened by the previous click is already showing.
        shadowOf(Looper.getMainLooper()).idle();
        View row = null;
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog backward and stops at the first showing one that
        // contains the text.
        for (int i = shown.size() - 1; i >= 0 && row == null; i--) {
            if (shown.get(i).isShowing()) row = find(shown.get(i).getWindow().getDecorView(), text);
        }
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        click(row);
    }

    /** The latest shown dialog of that type, or null. */
    static <T extends Dialog> T dialog(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Newest first, so after a dismissed CommentDialog the reopened one is returned.
            if (type.isInstance(shown.get(i))) return type.cast(shown.get(i));
        }
        return null;
    }

    /** The row at position of the paged list (CustomRecyclerView R.id.rcv) in view, once shown. */
    static View row(View view, int position) {
        RecyclerView list = ((CustomRecyclerView) view.findViewById(R.id.rcv)).getRecyclerView();
        // Runs main-thread work until the row at position is bound.
        Backend.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View find(View v, String text) {
        // Depth-first search that matches the whole text; the first match in child order is
        // returned.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    void close() {
        // The player is destroyed before main, the reverse of the order open built them. The idle
        // afterwards drains what the teardown posted.
        if (player != null) player.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
