/*
 * Tests the feedback flow opened from the help screen, against a backend started per test:
 * feedback with a type, text, picture and contact is stored on the server, and after a reply is
 * added there, the history screen shows it. Feedback with no picture hides the picture grid, and
 * feedback with no text is refused before anything is sent. openFromHelp and historyRow are the
 * two ends every submitting test goes through.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.cruise.Backend;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.loginAs("13800000012");
    }

    /** help → 意见反馈 (a type chosen, once the server's types are in). */
    private FeedBackActivity openFromHelp() {
        // HelpActivity is built directly; only the step from help to feedback goes through a
        // started intent.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.ll_feedback).performClick();
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        RecyclerView types = feedback.findViewById(R.id.rlv_type);
        // The type rows come from the server, so the tap waits until all four are bound; row 1 is
        // the type stored as 内容问题.
        Backend.idleUntil(() -> types.getChildCount() == 4);
        types.getChildAt(1).performClick();
        return feedback;
    }

    /** A picture picked through the add tile and the system picker. */
    static void pickPicture(Activity activity, RecyclerView grid) throws Exception {
        // An 8×8 bitmap compressed to PNG in the cache dir gives the picker a real image file to
        // return.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Child 0 of the grid is the add tile; picking one picture grows the grid to two children,
        // the picture and the tile.
        grid.getChildAt(0).performClick();
        // The picker is started for a result, so its intent comes from the started-for-result
        // queue and is answered with receiveResult.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, grid.getChildCount());
    }

    /** help → feedback with type, text, a picture and contact → 反馈记录 shows it with the platform's reply. */
    @Test
    public void feedbackIsSentAndShownInHistoryWithReply() throws Exception {
        FeedBackActivity feedback = openFromHelp();
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("视频加载太慢");
        ((EditText) feedback.findViewById(R.id.edt_phone)).setText("13800000012");
        pickPicture(feedback, feedback.findViewById(R.id.iv_select));
        feedback.findViewById(R.id.tv_submit).performClick();
        Backend.idleUntil(feedback::isFinishing);

        // Row 0 is the only feedback stored in this test.
        Map<String, Object> row = server.store().table("feedback").get(0);
        assertEquals("内容问题", row.get("type"));
        assertEquals("13800000012", row.get("contactWay"));
        // The stored image is a URL whose path is the server's key for the uploaded file.
        assertNotNull(server.getFile(URI.create((String) row.get("image")).getPath()));
        // The reply is added on the server before the history is opened, so the history's first
        // load already includes it.
        server.store().replyFeedback((String) row.get("id"), "已收到，我们会尽快优化");

        View item = historyRow(feedback);
        assertEquals("视频加载太慢", ((TextView) item.findViewById(R.id.tv_connet)).getText().toString());
        assertEquals("反馈类型：内容问题", ((TextView) item.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.ll_reply).getVisibility());
        assertEquals("已收到，我们会尽快优化", ((TextView) item.findViewById(R.id.tv_reply_connet)).getText().toString());
        assertEquals(View.VISIBLE, item.findViewById(R.id.ngv_view).getVisibility());
    }

    /** 反馈记录 from the feedback screen, once its one row is shown. */
    private static View historyRow(FeedBackActivity feedback) {
        feedback.findViewById(R.id.right_title).performClick();
        // The history screen is started through the application, so its intent is read from the
        // application's queue.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackRecordActicity.class.getName(), route.getComponent().getClassName());
        FeedbackRecordActicity record = Robolectric.buildActivity(FeedbackRecordActicity.class, route).setup().get();
        RecyclerView list = ((CustomRecyclerView) record.findViewById(R.id.rcv_comment_view)).getRecyclerView();
        // Waits until there is exactly one row and it is bound (tv_connet found), since a row may
        // exist before its layout is filled.
        Backend.idleUntil(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_connet) != null);
        return list.getChildAt(0);
    }

    @Test
    public void feedbackWithoutPictureShowsNoPictureGrid() {
        FeedBackActivity feedback = openFromHelp();
        ((EditText) feedback.findViewById(R.id.edt_content)).setText("视频加载太慢");
        feedback.findViewById(R.id.tv_submit).performClick();
        Backend.idleUntil(feedback::isFinishing);
        // With no picture uploaded, the history row's picture grid is GONE.
        assertEquals(View.GONE, historyRow(feedback).findViewById(R.id.ngv_view).getVisibility());
    }

    @Test
    public void feedbackWithoutTextIsStopped() {
        FeedBackActivity feedback = openFromHelp();
        feedback.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // An empty feedback table proves that nothing reached the server.
        assertTrue(server.store().table("feedback").isEmpty());
    }
}
