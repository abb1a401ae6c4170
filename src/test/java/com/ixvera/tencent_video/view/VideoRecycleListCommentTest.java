/*
 * Checks the comment sheet of the swipe player against the server. setUp has an author publish one
 * post and leave one comment on it through the API, then logs in a second user and opens the
 * player on that post, so every dialog opens with 评论列表(1). Tests post a new comment, reply to the
 * existing one and like it. They then check that the dialog's list, the page's comment counter and
 * the server's records agree.
 */
package com.ixvera.tencent_video.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.cruise.Backend;
import com.ixvera.tencent_video.R;
import com.video.shortvideo.dialog.CommentDialog;
import com.video.shortvideo.dialog.CommentSendDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Comments of a post, from the swipe player reached from the home feed (CommentDialog, CommentSendDialog). */
@RunWith(RobolectricTestRunner.class)
public class VideoRecycleListCommentTest {
    private Player p;
    /**
     * post holds the post's id, and viewer holds the second user's token used for server reads.
     */
    private String post;
    private String viewer;

    @Before
    public void setUp() throws Exception {
        p = new Player();
        String author = Backend.register("13800000001", "abc12345").get("token").getAsString();
        post = p.post(author, "作品");
        // Seeds one comment by the author before the player opens, so the list starts with one
        // row.
        p.server.call("POST", "dynamicComment/dynamicComment/addDynamicComment", author,
                "comment", "作者的话", "level", "1", "dynamicId", post);
        viewer = Backend.loginAs("13800000002");
        p.open(1, 0);
    }

    @After
    public void tearDown() {
        p.close();
    }

    /** Opens the post's comments from the player and waits for its list (title "评论列表(n)"). */
    private CommentDialog comments(int total) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button takes one tap per 500 ms
        Player.click(p.page(0).llMessageView);
        // Takes the newest CommentDialog, which matters once a test has dismissed one and opened
        // another.
        CommentDialog dialog = Player.dialog(CommentDialog.class);
        TextView title = dialog.findViewById(R.id.tv_title);
        // The title carries the total, so waiting for it confirms that the server load finished.
        Backend.idleUntil(() -> title.getText().toString().equals("评论列表(" + total + ")"));
        return dialog;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postedCommentShowsAndCountReachesPlayer() throws Exception {
        CommentDialog dialog = comments(1);
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText("拍得真好");
        Player.click(dialog.findViewById(R.id.tv_send));
        TextView title = dialog.findViewById(R.id.tv_title);
        // The title count going from 1 to 2 marks the end of the send round trip.
        Backend.idleUntil(() -> title.getText().toString().equals("评论列表(2)"));

        // The new comment is expected at row 0, ahead of the seeded one.
        assertEquals("拍得真好", text(Player.row(dialog.getWindow().getDecorView(), 0), R.id.tv_content));
        assertEquals("2", p.page(0).tvMessage.getText().toString());
        assertEquals(2, p.serverPost(viewer, post).get("commentNum").getAsInt());
    }

    @Test
    public void replyShowsUnderItsComment() throws Exception {
        CommentDialog dialog = comments(1);
        // Tapping a comment's content opens CommentSendDialog as a reply to that comment.
        Player.click(Player.row(dialog.getWindow().getDecorView(), 0).findViewById(R.id.tv_content));
        CommentSendDialog send = Player.dialog(CommentSendDialog.class);
        ((EditText) send.findViewById(R.id.ed_comment)).setText("谢谢分享");
        Player.click(send.findViewById(R.id.tv_send));
        // The reply shows inside row 0 without the dialog being reopened.
        Backend.idleUntil(() -> Player.find(Player.row(dialog.getWindow().getDecorView(), 0), "谢谢分享") != null);

        // opened again, the reply comes from the server when the replies are expanded
        dialog.dismiss();
        // The title total counts the reply too: one comment plus one reply gives 2.
        CommentDialog again = comments(2);
        // tv_all_reply loads the replies from the server into the row.
        Player.click(Player.row(again.getWindow().getDecorView(), 0).findViewById(R.id.tv_all_reply));
        Backend.idleUntil(() -> Player.find(Player.row(again.getWindow().getDecorView(), 0), "谢谢分享") != null);
        // reading replies leaves the count as it is
        assertEquals("评论列表(2)", ((TextView) again.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2", p.page(0).tvMessage.getText().toString());
    }

    @Test
    public void commentLikeCounts() throws Exception {
        CommentDialog dialog = comments(1);
        View row = Player.row(dialog.getWindow().getDecorView(), 0);
        // Likes the seeded comment.
        Player.click(row.findViewById(R.id.iv_like));
        Backend.idleUntil(() -> "1".equals(text(Player.row(dialog.getWindow().getDecorView(), 0), R.id.tv_like)));

        // getCommentList takes the post id, and its first record is the seeded comment. The test
        // expects commentNum and isLike of 1 for it after the viewer's like.
        JsonObject comment = Player.data(p.server.call("GET", "dynamicComment/dynamicComment/getCommentList", viewer,
                "id", post)).getAsJsonObject().getAsJsonArray("records").get(0).getAsJsonObject();
        assertEquals(1, comment.get("commentNum").getAsInt());
        assertEquals(1, comment.get("isLike").getAsInt());
    }
}
