/*
 * Checks the list player VideoActivity against the test backend. Two posts are created through
 * server calls, and the viewer's feed records are handed as JSON to VideoActivity.newIntent. The
 * started activity is then built from the intent that newIntent recorded on a plain caller
 * activity. The first page must be the picture post with its banner showing, and a like tap must
 * raise both the on-screen count and the server's likeNum. The controller field is shared with
 * tearDown, which pauses, stops and destroys the activity, then drains the main looper.
 */
package com.video.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shortvideo.R;
import com.google.gson.JsonParser;
import com.ixvera.cruise.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/** The older list player (JZVD for videos, Banner for pictures), started by its own newIntent. */
@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest {
    private BackendServer server;
    private ActivityController<VideoActivity> controller;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Runs after every test, so each test must assign controller. Idling afterwards runs the
        // work the teardown posted to the main looper.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensOnPictureAndLikeReachesServer() throws Exception {
        String author = Backend.register("13800000001", "abc12345").get("token").getAsString();
        // The video post is added first and the picture post second. The feed is requested with
        // isNew 1 and the test expects the picture post on page 0.
        server.call("POST", "dynamic/dynamic/addDynamic", author, "title", "视频", "type", "1", "dynamicUrl", "v/a.mp4");
        String body = server.call("POST", "dynamic/dynamic/addDynamic", author, "title", "图集", "contend", "两张图",
                "type", "0", "dynamicUrl", "p/a.png,p/b.png");
        // The addDynamic response's data field is the new post's id, used at the end to read its
        // like count.
        String id = JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
        String viewer = Backend.loginAs("13800000002");
        String feed = server.call("GET", "dynamic/dynamic/getDynamicList", viewer, "isNew", "1");
        // The records array is passed on as a JSON string, the form newIntent takes here.
        String json = JsonParser.parseString(feed).getAsJsonObject().getAsJsonObject("data").get("records").toString();

        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // newIntent only starts the activity from the caller; the intent is then taken from the
        // caller's shadow and built with setup.
        VideoActivity.newIntent(caller, json, 0, 1, 1, "");
        controller = Robolectric.buildActivity(VideoActivity.class, shadowOf(caller).getNextStartedActivity()).setup();
        ViewPager2 pager = controller.get().findViewById(R.id.rcv);
        // ViewPager2's first child is its internal RecyclerView, whose view holders give access to
        // each page's views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        Backend.idleUntil(() -> pages.findViewHolderForAdapterPosition(0) != null);
        View page = pages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, page.findViewById(R.id.banner).getVisibility());

        page.findViewById(R.id.iv_like).performClick();
        // Waits until the count reads "1"; the post has no likes before this tap.
        Backend.idleUntil(() -> "1".equals(((TextView) page.findViewById(R.id.tv_like)).getText().toString()));
        String post = server.call("GET", "dynamic/dynamic/selectDynamicById", viewer, "id", id);
        // Confirms that the like reached the server, not just the screen.
        assertEquals(1, JsonParser.parseString(post).getAsJsonObject().getAsJsonObject("data").get("likeNum").getAsInt());
    }
}
