/*
 * Publishes posts and drafts through PublishActivity against the test backend, then checks what
 * the server stores and what MainActivity shows later. The static helpers fill, pick,
 * chooseCategory and shows are shared with other tests to drive the publish screen. pick goes
 * through the add tile, the source dialog and a faked system picker result; chooseCategory goes
 * through the category dialog. setUp must run first, since it starts the server and logs in before
 * any screen is built. Most helpers idle the main looper after their taps, so the next step sees
 * the effects.
 */
package com.video.shortvideo.publish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.example.shortvideo.R;
import com.ixvera.base.bean.MessageEvent;
import com.ixvera.cruise.Backend;
import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.cruise.ui.MainActivityTest;
import com.ixvera.widget.customrecyclerview.CustomRecyclerView;
import com.video.shortvideo.bean.AddBean;

import org.greenrobot.eventbus.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        Backend.loginAs("13800000001");
        new CacheUtil().setUserStatus(1);
        SPUtils.getInstance().put("index_first", true);
    }

    @Test
    public void publishedPostShowsInFeedAndMyPosts() throws IOException {
        // Tab 1 opens a dialog whose tv_picture starts the publish screen; that intent is taken
        // from main's shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickTab(main, 1);
        clickIn(ShadowDialog.getLatestDialog(), R.id.tv_picture);
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        fill(publish, "海边日落", "今天的晚霞很美");
        pick(publish, R.id.addVideo, "a.jpg");
        pick(publish, R.id.addVideo, "b.jpg");
        pick(publish, R.id.add_cover, "c.jpg");
        chooseCategory(publish);
        publish.findViewById(R.id.tv_download).performClick(); // 不允许下载
        publish.findViewById(R.id.tv_publish).performClick();
        Backend.idleUntil(publish::isFinishing);

        Map<String, Object> post = server.store().table("posts").get(0);
        assertEquals("海边日落", post.get("title"));
        // chooseCategory picks row 0, so the post's tagIds must equal the id of the tag list entry
        // named 美食.
        assertTrue(server.call("GET", "dynamicTag/dynamicTag/getDynamicTagList", null)
                .contains("{\"id\":\"" + post.get("tagIds") + "\",\"tag\":\"美食\"}"));
        // isOpen stays 1, while isShare is 0 after the tv_download tap.
        assertEquals(1, post.get("isOpen"));
        assertEquals(0, post.get("isShare"));
        // Two picked pictures become two comma-separated URLs; the second one and the cover must
        // each be a file the server holds.
        String[] urls = ((String) post.get("dynamicUrl")).split(",");
        assertEquals(2, urls.length);
        assertNotNull(server.getFile(Uri.parse(urls[1]).getPath()));
        assertNotNull(server.getFile(Uri.parse((String) post.get("cover")).getPath()));

        // A new MainActivity, so the feed and my posts load again from the server.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idleUntil(() -> shows(again.getWindow().getDecorView(), "海边日落"));
        clickTab(again, 3);
        Backend.idleUntil(() -> shows(again.getWindow().getDecorView(), "今天的晚霞很美"));
    }

    @Test
    public void draftIsInMyDraftsAndBackInTheEditor() throws IOException {
        PublishActivity publish = start(0);
        fill(publish, "未完成的游记", "第一天");
        pick(publish, R.id.addVideo, "a.jpg");
        chooseCategory(publish);
        AddBean place = new AddBean(); // as the location screen hands it on
        place.setCityName("成都市");
        place.setSnippet("少城路12号");
        // Posting event 20 with an AddBean hands the place to the publish screen without opening
        // the picker.
        EventBus.getDefault().post(new MessageEvent<>(20, place));
        publish.findViewById(R.id.tv_save).performClick();
        Backend.idleUntil(publish::isFinishing);
        // Saving stores the post with isDrafts 1.
        assertEquals(1, server.store().table("posts").get(0).get("isDrafts"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickTab(main, 3);
        // The works list shows 暂无数据 because the only post is a draft.
        Backend.idleUntil(() -> shows(main.findViewById(R.id.rcv), "暂无数据")); // nothing published yet
        main.findViewById(R.id.ll_draft).performClick();
        Backend.idleUntil(() -> shows(main.findViewById(R.id.rcv_save), "第一天"));
        RecyclerView drafts = ((CustomRecyclerView) main.findViewById(R.id.rcv_save)).getRecyclerView();
        drafts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_publish).performClick();

        PublishActivity editor = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The title field is the EditText tv_right_hint inside tv_title.
        assertEquals("未完成的游记", ((EditText) editor.findViewById(R.id.tv_title).findViewById(R.id.tv_right_hint)).getText().toString());
        assertEquals("第一天", ((EditText) editor.findViewById(R.id.edt_content)).getText().toString());
        assertTrue(shows(editor.findViewById(R.id.tv_address), "成都市.少城路12号"));
        editor.findViewById(R.id.tv_publish).performClick();
        Backend.idleUntil(editor::isFinishing);
        // Publishing the draft updates the same row rather than adding one: one row, isDrafts 0,
        // and the place kept as 成都市.少城路12号.
        assertEquals(1, server.store().table("posts").size());
        assertEquals(0, server.store().table("posts").get(0).get("isDrafts"));
        assertEquals("成都市.少城路12号", server.store().table("posts").get(0).get("local"));
    }

    @Test
    public void noTitleOrNoMediaIsStopped() throws IOException {
        PublishActivity publish = start(0);
        chooseCategory(publish);
        // With no title and no content, publish stops with a toast. After only a title, save stops
        // because no picture was picked. Nothing finishes and nothing is stored.
        publish.findViewById(R.id.tv_publish).performClick();
        idle();
        assertEquals("请输入标题或内容", Backend.toast());
        fill(publish, "只有标题", "");
        publish.findViewById(R.id.tv_save).performClick();
        idle();
        assertEquals("请选择图片", Backend.toast());
        assertFalse(publish.isFinishing());
        assertTrue(server.store().table("posts").isEmpty());
    }

    private PublishActivity start(int type) {
        // Type 0 is the extra used here for a fresh picture post.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(PublishActivity.class, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void clickTab(Activity main, int position) {
        // bottomTabs from MainActivityTest gives the tab bar; this clicks the item view in the
        // given row.
        MainActivityTest.bottomTabs(main).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item).performClick();
        idle();
    }

    static void clickIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    public static void fill(PublishActivity publish, String title, String content) {
        ((EditText) publish.findViewById(R.id.tv_title).findViewById(R.id.tv_right_hint)).setText(title);
        ((EditText) publish.findViewById(R.id.edt_content)).setText(content);
    }

    /** The add tile → "从手机相册选择" → the system picker answers with a file of the test's. */
    public static void pick(Activity activity, int grid, String name) throws IOException {
        // Storage permissions are granted first, so the album flow is not stopped by a prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The content only needs to exist; what gets checked is that the upload reaches the
            // server as a file.
            out.write(("picture " + name).getBytes());
        }
        RecyclerView view = activity.findViewById(grid);
        // The last tile in the grid is the add tile, whatever number of files was picked before.
        view.findViewHolderForAdapterPosition(view.getAdapter().getItemCount() - 1).itemView.performClick();
        idle();
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rcv);
        // Row 1 of the source dialog must start an ACTION_GET_CONTENT request, which the next
        // lines check.
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** 分类 → the first of the server's categories → 确定. */
    public static void chooseCategory(PublishActivity publish) {
        // idleUntil with a condition that is true at once; it only gives queued work a turn before
        // tv_type is tapped.
        Backend.idleUntil(() -> true);
        publish.findViewById(R.id.tv_type).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.rcv);
        // Categories come from the server, so row 0 may be laid out only after they arrive.
        Backend.idleUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        clickIn(dialog, R.id.tv_sure);
    }


    public static boolean shows(View view, String text) {
        // Only a shown view counts (isShown also checks its ancestors), and its text must equal
        // the whole string.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            // Depth-first over the children, returning at the first match. A view with no match,
            // or a group with no children, gives false.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
