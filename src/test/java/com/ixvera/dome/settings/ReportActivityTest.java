/*
 * End-to-end tests of reporting a post. Setup has one account publish a post and then signs in as
 * a second account. reasonsFromPlayer opens that post in the video player, chooses the report item
 * from its menu and builds the reason screen. pickReason waits for the reasons and opens the
 * report form. The tests then check what the server stores, or that a form without a picture sends
 * nothing.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ixvera.base.bean.VideoBasicModel;
import com.ixvera.cruise.Backend;
import com.ixvera.tencent_video.view.VideoRecycleListActivity;
import com.ixvera.widget.bean.VideoListBundleBean;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private BackendServer server;
    /**
     * Id of the post created in setup, which the route extra and the stored report must both
     * carry.
     */
    private String postId;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // A separate author account, so that the reporting user below is not the post's owner.
        String author = Backend.register("13800000021", "abc12345").get("token").getAsString();
        String body = server.call("POST", "dynamic/dynamic/addDynamic", author, "title", "湖边日落", "contend", "傍晚的湖",
                "type", "0", "dynamicUrl", "/youge/a.png", "isOpen", "1", "isShare", "1", "isDrafts", "0");
        // The "data" field of the add response is read as the new post's id.
        postId = JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
        // Every later request runs as this second user.
        Backend.loginAs("13800000022");
    }

    /** The post in the player, its "more" menu → 举报 → the reason list. */
    private ReportReasonActivity reasonsFromPlayer() throws Exception {
        String body = server.call("GET", "dynamic/dynamic/selectDynamicById", null, "id", postId);
        // The player expects the same bean type it gets from list requests, so the server's own
        // JSON for the post is reused.
        VideoBasicModel post = new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), VideoBasicModel.class);
        // A single-item list at page 1, with the list path the player can use to load more.
        VideoListBundleBean bean = new VideoListBundleBean();
        bean.setVideoList(Collections.singletonList(post));
        bean.setPageIndex(1);
        bean.setParamsMap(new HashMap<>());
        bean.setUrlPath("dynamic/dynamic/getDynamicList");
        // The extra key "videBundleBean" is passed exactly as written here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecycleListActivity.class).putExtra("videBundleBean", bean);
        VideoRecycleListActivity player = Robolectric.buildActivity(VideoRecycleListActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        player.findViewById(R.id.iv_forwarding).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rcv);
        menu.getChildAt(2).performClick(); // 保存本地, 分享, 举报, 倍速
        shadowOf(Looper.getMainLooper()).idle();
        // The report route is read from the application's queue, not the player's, so it is not
        // started by the player activity itself.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(postId, route.getStringExtra("videoID"));
        return Robolectric.buildActivity(ReportReasonActivity.class, route).setup().get();
    }

    /** A reason picked from the server's list → the report form. */
    private ReportActivity pickReason(ReportReasonActivity reasons) {
        RecyclerView list = ((CustomRecyclerView) reasons.findViewById(R.id.crv)).getRecyclerView();
        // The server's list has 6 reasons, and the tap below needs their child views to exist.
        Backend.idleUntil(() -> list.getChildCount() == 6);
        // Child 3 is the fourth reason, which is stored as reason "4" in the test below.
        list.getChildAt(3).findViewById(R.id.tv).performClick();
        return Robolectric.buildActivity(ReportActivity.class, shadowOf(reasons).getNextStartedActivity()).setup().get();
    }

    /** player menu → 举报 → a reason → text, a picture, the rules → the server holds the report. */
    @Test
    public void reportFromPlayerIsSent() throws Exception {
        ReportActivity report = pickReason(reasonsFromPlayer());
        // The right-hand title opens a dialog whose rule text comes from the server.
        report.findViewById(R.id.right_title).performClick();
        Backend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        Dialog rules = ShadowDialog.getLatestDialog();
        String text = ((TextView) rules.findViewById(R.id.tv_content)).getText().toString();
        // The rule text must start with its heading, hold the expected sentence and contain no
        // '<', which shows that markup was turned into plain text.
        assertTrue(text, text.startsWith("举报规则") && text.contains("请如实填写举报内容") && !text.contains("<"));
        rules.findViewById(R.id.tv_sure).performClick();

        ((EditText) report.findViewById(R.id.content)).setText("盗用了我的照片");
        // "盗用了我的照片" has 7 characters, so the counter reads 7 of the 500 limit.
        assertEquals("7/500", ((TextView) report.findViewById(R.id.tv_number)).getText().toString());
        FeedBackActivityTest.pickPicture(report, report.findViewById(R.id.iv_select));
        report.findViewById(R.id.submit).performClick();
        // The form finishes only after the upload and submit complete, so finishing marks the end
        // of the request.
        Backend.idleUntil(report::isFinishing);

        Map<String, Object> row = server.store().table("reports").get(0);
        assertEquals("4", row.get("reason")); // 侵犯权益
        // The reported post's id is stored in the row's "userId" column.
        assertEquals(postId, row.get("userId"));
        assertEquals("盗用了我的照片", row.get("content"));
        // The stored image is a URL whose path must name a file the server received.
        assertNotNull(server.getFile(URI.create((String) row.get("image")).getPath()));
    }

    /** Without a picture the submit button sends nothing (the code has no message for it). */
    @Test
    public void reportWithoutPictureIsNotSent() throws Exception {
        ReportActivity report = pickReason(reasonsFromPlayer());
        ((EditText) report.findViewById(R.id.content)).setText("盗用了我的照片");
        report.findViewById(R.id.submit).performClick();
        // Runs the click's posted work, gives any background request 300 ms, then runs whatever
        // that request posted, before checking that nothing was sent or finished.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(report.isFinishing());
        assertTrue(server.store().table("reports").isEmpty());
    }
}
