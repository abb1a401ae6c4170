/*
 * Drives the landscape player end to end. A Player publishes one post as a registered author, logs
 * a second user in as viewer and opens the swipe player on that post. The test then builds
 * HorizontalVideoActivity from the Intent that its newInstance starts on the player activity. A
 * like tapped there must show on the landscape screen, reach the server as likeNum 1, and update
 * the like count on the swipe player page beneath it.
 */
package com.ixvera.tencent_video.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.Backend;
import com.ixvera.tencent_video.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The landscape player over the swipe player. No code starts it (the swipe player's full-screen
 * button turns its own screen), so it is started by its newInstance with the post the player shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalVideoActivityTest {
    private Player p;
    private ActivityController<HorizontalVideoActivity> landscape;

    @Before
    public void setUp() {
        p = new Player();
    }

    @After
    public void tearDown() {
        // Ends the landscape screen first, then Player.close destroys the player and main
        // activities it was started over.
        landscape.pause().stop().destroy();
        p.close();
    }

    @Test
    public void opensOnPostAndLikeReachesServer() throws Exception {
        // The author registers and posts. loginAs then makes the second number the signed-in user,
        // so the like below is the viewer's, and viewer's token reads the post back.
        String id = p.post(Backend.register("13800000001", "abc12345").get("token").getAsString(), "作品");
        String viewer = Backend.loginAs("13800000002");
        // The feed holds one post, which is tapped at position 0.
        p.open(1, 0);
        // a real Intent carries a copy of the post
        Gson gson = new Gson();
        // newInstance only records a start on the player activity. The next started Intent is read
        // from its shadow and built into a real activity.
        HorizontalVideoActivity.newInstance(p.player.get(),
                gson.fromJson(gson.toJson(p.videoView().getDataSource().get(0)), VideoBasicModel.class));
        landscape = Robolectric.buildActivity(HorizontalVideoActivity.class,
                shadowOf(p.player.get()).getNextStartedActivity()).setup();
        HorizontalVideoActivity activity = landscape.get();
        assertEquals("作品的内容", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());

        Player.click(activity.findViewById(R.id.tv_like_video));
        // Waits for the server round trip until the landscape like counter reads 1.
        Backend.idleUntil(() -> "1".equals(((TextView) activity.findViewById(R.id.tv_like)).getText().toString()));
        assertEquals(1, p.serverPost(viewer, id).get("likeNum").getAsInt());
        assertEquals("1", p.page(0).tvLike.getText().toString()); // the swipe player under it (event 38)
    }
}
