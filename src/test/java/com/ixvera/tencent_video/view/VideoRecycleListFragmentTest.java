/*
 * Exercises the swipe player opened from the home feed. Each test builds its own posts through a
 * fresh Player, opens the feed on a chosen post, and acts on the page's views. It then checks the
 * screen and the server's copy of the post. Covers loading the next page, the full-screen button
 * per video size, like/collect/follow, the owner's privacy and delete settings, the viewing
 * footprint, playback speed and the full-text dialog.
 */
package com.ixvera.tencent_video.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonObject;
import com.ixvera.cruise.Backend;
import com.ixvera.tencent_video.R;
import com.ixvera.tencent_video.holder.TXVideoViewHolder;
import com.ixvera.widget.dialog.CommonDialog;
import com.ixvera.widget.dialog.SelectorTableDialog;
import com.ixvera.widget.dialog.WheelViewDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.video.shortvideo.dialog.ContentDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The swipe player opened from the home feed: paging, like/collect/follow, own-post settings, footprint, speed, text. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecycleListFragmentTest {
    private Player p;

    @Before
    public void setUp() {
        p = new Player();
    }

    @After
    public void tearDown() {
        p.close();
    }

    /**
     * Registers the first number and returns its token. A later loginAs decides who is watching.
     */
    private String author() {
        return Backend.register("13800000001", "abc12345").get("token").getAsString();
    }

    @Test
    public void opensOnTappedPostAndLoadsNextPage() throws Exception {
        String a = author();
        // 13 posts are published, but open waits for 12, the size of the feed's first load.
        for (int i = 1; i <= 13; i++) p.post(a, "作品" + i);
        VideoRecycleListFragment fragment = p.open(12, 2);
        // The list is newest first, so position 2 of 作品1..作品13 is 作品11.
        assertEquals("作品11的内容", p.page(2).tvContent.getText().toString());

        ((SmartRefreshLayout) fragment.getView()).autoLoadMore();
        Backend.idleUntil(() -> p.videoView().getDataSource().size() == 13);
        assertEquals("作品1", p.videoView().getDataSource().get(12).getTitle());
    }

    /** The full-screen button of a landscape video is not carried to the portrait posts after it. */
    @Test
    public void fullScreenButtonOnlyOnLandscapeVideo() throws Exception {
        String a = author();
        // Four portrait posts (720 by 1280) come first, then one landscape post (1920 by 1080).
        // Being newest, the landscape post is page 0.
        for (int i = 1; i <= 4; i++) p.post(a, "竖屏" + i, "withSize", "720", "heightSize", "1280");
        p.post(a, "横屏", "withSize", "1920", "heightSize", "1080");
        p.open(5, 0);
        assertEquals(View.VISIBLE, p.page(0).tvFullScreenPlay.getVisibility());
        RecyclerView pages = (RecyclerView) p.videoView().getChildAt(0);
        for (int i = 1; i <= 4; i++) {
            pages.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // Page i shows 竖屏(5-i): i = 1 is 竖屏4 and i = 4 is 竖屏1. The message names the page on
            // failure.
            assertEquals("竖屏" + (5 - i), View.GONE, p.page(i).tvFullScreenPlay.getVisibility());
        }
    }

    @Test
    public void likeCollectFollowShowAndReachServer() throws Exception {
        String id = p.post(author(), "作品");
        // b is the signed-in viewer whose like, collect and follow are read back through
        // serverPost.
        String b = Backend.loginAs("13800000002");
        p.open(1, 0);
        TXVideoViewHolder page = p.page(0);
        Player.click(page.tvLikeVideo);
        Backend.idleUntil(() -> "1".equals(page.tvLike.getText().toString()));
        assertEquals(R.mipmap.ic_like_yes, shadowOf(page.ivLike.getDrawable()).getCreatedFromResId());
        Player.click(page.llCollectionView);
        Backend.idleUntil(() -> "1".equals(page.tvCollection.getText().toString()));
        Player.click(page.butAttentionUser);
        // Following hides the follow button, which marks the request done.
        Backend.idleUntil(() -> page.butAttentionUser.getVisibility() == View.GONE);

        JsonObject post = p.serverPost(b, id);
        assertEquals(1, post.get("likeNum").getAsInt());
        assertEquals(1, post.get("isLike").getAsInt());
        assertEquals(1, post.get("collectNum").getAsInt());
        assertEquals(1, post.get("isFollow").getAsInt());
    }

    @Test
    public void ownPostMadePrivate() throws Exception {
        // The poster is also the signed-in user, so the settings act on the viewer's own post.
        String a = Backend.loginAs("13800000001");
        String id = p.post(a, "作品");
        p.open(1, 0);
        Player.click(p.page(0).tvSetting);
        // Opens the settings menu, then chooses 权限设置 and 私密 in the selector, and confirms with
        // tv_sure.
        Player.tapRow("权限设置");
        Player.tapRow("私密");
        Player.click(Player.dialog(SelectorTableDialog.class).findViewById(R.id.tv_sure));
        Backend.idleUntil(() -> "设置成功".equals(Backend.toast()));
        // isOpen 0 is the server's private state for the post.
        assertEquals(0, p.serverPost(a, id).get("isOpen").getAsInt());
        // opened again, 私密 is the one ticked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one tap per 500 ms
        Player.click(p.page(0).tvSetting);
        Player.tapRow("权限设置");
        View row = Player.find(Player.dialog(SelectorTableDialog.class).getWindow().getDecorView(), "私密");
        // The tick is found in the parent of the 私密 label.
        assertEquals(View.VISIBLE, ((View) row.getParent()).findViewById(R.id.widget_selector_check).getVisibility());
    }

    @Test
    public void ownPostDeleted() throws Exception {
        String a = Backend.loginAs("13800000001");
        String id = p.post(a, "作品");
        p.open(1, 0);
        Player.click(p.page(0).tvSetting);
        Player.tapRow("删除");
        Player.click(Player.dialog(CommonDialog.class).findViewById(R.id.sure));
        // The deleted post was the only one, so the player activity finishes.
        Backend.idleUntil(() -> p.player.get().isFinishing()); // its only post is gone
        // The server now answers the lookup with its not-found message.
        assertTrue(p.server.call("GET", "dynamic/dynamic/selectDynamicById", a, "id", id).contains("作品不存在或已删除"));
    }

    @Test
    public void viewedPostLeavesFootprint() throws Exception {
        String id = p.post(author(), "作品");
        String b = Backend.loginAs("13800000002");
        p.open(1, 0);
        // Viewing raises lookNum in the store's posts table, whose first row is the only post.
        Backend.idleUntil(() -> p.server.store().table("posts").get(0).get("lookNum").equals(1));
        String footprints = p.server.call("GET", "dynamicFooter/dynamicFooter/getFooterList", b);
        // The viewer's footprint list starts with the viewed post's id.
        assertEquals(id, Player.data(footprints).getAsJsonObject().getAsJsonArray("records").get(0)
                .getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void speedChosenInWheelReachesPlayer() throws Exception {
        p.post(author(), "作品");
        p.open(1, 0);
        Player.click(p.page(0).ivForwarding);
        Player.tapRow("倍速");
        WheelViewDialog speed = Player.dialog(WheelViewDialog.class);
        ((WheelView) speed.findViewById(R.id.wheel)).scrollTo(4);
        Player.click(speed.findViewById(R.id.tv_sure));
        assertEquals(1.5f, (float) ReflectionHelpers.getField(p.videoView(), "rate"), 0f);
    }

    @Test
    public void longTextOpensInFull() throws Exception {
        StringBuilder text = new StringBuilder("作品介绍");
        // Seven lines of text make the page truncate it and end with ...更多.
        for (int i = 1; i <= 6; i++) text.append("\n第").append(i).append("段");
        p.post(author(), "作品", "contend", text.toString());
        p.open(1, 0);
        TextView content = p.page(0).tvContent;
        assertTrue(content.getText().toString().endsWith("...更多"));
        Player.click(content);
        // The dialog shows the full text, line breaks included.
        assertEquals(text.toString(),
                ((TextView) Player.dialog(ContentDialog.class).findViewById(R.id.tv_contents)).getText().toString());
    }
}
