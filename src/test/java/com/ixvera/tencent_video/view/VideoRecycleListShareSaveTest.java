/*
 * Drives the player's more menu (ivForwarding) against a fresh server. Each test registers an
 * author and publishes a post whose files are stored on the server with putFile. It grants storage
 * permissions and registers streams on the content resolver for the MediaStore URIs the save
 * should insert. Then it taps a menu row and waits for the toast. Assertions read those streams,
 * the insert statements, the page counters and the server's post fields. UMShareAPI's test share
 * result is reset after each test.
 */
package com.ixvera.tencent_video.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.ixvera.cruise.Backend;
import com.ixvera.tencent_video.R;
import com.umeng.socialize.UMShareAPI;
import com.ixvera.widget.dialog.ShareDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;

/** The player's more menu (ShareDialog): share to WeChat, save a video or pictures to the album, refused save. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecycleListShareSaveTest {
    private Player p;
    private String author;

    @Before
    public void setUp() {
        p = new Player();
        author = Backend.register("13800000001", "abc12345").get("token").getAsString();
    }

    @After
    public void tearDown() {
        // Clears the share result so that it does not carry into the next test.
        UMShareAPI.setTestShareSuccess(null);
        p.close();
    }

    @Test
    public void completedShareRaisesShareCount() throws Exception {
        String id = p.post(author, "作品");
        // Makes the share report success before the player opens.
        UMShareAPI.setTestShareSuccess(true);
        p.open(1, 0);
        Player.click(p.page(0).ivForwarding);
        Player.tapRow("分享");
        // The share dialog appears after the menu row is handled, so the test waits for it.
        Backend.idleUntil(() -> Player.dialog(ShareDialog2.class) != null);
        Player.click(Player.dialog(ShareDialog2.class).findViewById(R.id.ll_wx));
        Backend.idleUntil(() -> "分享成功".equals(Backend.toast()));

        // The page's share counter follows the server's shareNum.
        assertEquals("1", ((TextView) p.page(0).mRootView.findViewById(R.id.tv_forwarding)).getText().toString());
        assertEquals(1, p.serverPost(author, id).get("shareNum").getAsInt());
    }

    @Test
    public void saveWritesWatermarkedVideoToAlbum() throws Exception {
        byte[] video = "the post's video".getBytes(StandardCharsets.UTF_8);
        // The file is served at /v/clip.mp4, while the post stores v/clip.mp4 without the leading
        // slash.
        p.server.putFile("/v/clip.mp4", video);
        p.post(author, "clip", "dynamicUrl", "v/clip.mp4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        // Writes to the first inserted video URI land in album.
        shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        p.open(1, 0);
        Player.click(p.page(0).ivForwarding);
        Player.tapRow("保存本地");
        Backend.idleUntil(() -> "保存成功".equals(Backend.toast()));

        // ffmpeg's stand-in copies its input: the album holds the downloaded video
        assertArrayEquals(video, album.toByteArray());
        String name = shadowOf(resolver).getInsertStatements().get(0).getContentValues()
                .getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // The saved file's display name begins with water_.
        assertTrue(name, name.startsWith("water_"));
    }

    @Test
    public void saveWritesEachPictureToAlbum() throws Exception {
        p.server.putFile("/p/a.png", "picture a".getBytes(StandardCharsets.UTF_8));
        p.server.putFile("/p/b.png", "picture b".getBytes(StandardCharsets.UTF_8));
        // type 0 with two comma-separated paths is a picture post, and each path is saved in turn.
        p.post(author, "图集", "type", "0", "dynamicUrl", "p/a.png,p/b.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ByteArrayOutputStream[] album = {new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        for (int i = 0; i < 2; i++) {
            // Image URIs 1 and 2 each get a buffer. The set comparison below ignores which picture
            // went to which URI.
            shadowOf(resolver).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + (i + 1)), album[i]);
        }
        p.open(1, 0);
        Player.click(p.page(0).ivForwarding);
        Player.tapRow("保存本地");
        Backend.idleUntil(() -> "保存成功".equals(Backend.toast()));
        assertEquals(new HashSet<>(Arrays.asList("picture a", "picture b")),
                new HashSet<>(Arrays.asList(album[0].toString("UTF-8"), album[1].toString("UTF-8"))));
    }

    @Test
    public void missingPictureIsNotSaved() throws Exception {
        // This path is never put on the server, so the download fails.
        p.post(author, "图集", "type", "0", "dynamicUrl", "p/gone.png");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ByteArrayOutputStream album = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), album);
        p.open(1, 0);
        Player.click(p.page(0).ivForwarding);
        Player.tapRow("保存本地");
        Backend.idleUntil(() -> "保存失败".equals(Backend.toast()));
        // Nothing was written to the album.
        assertEquals(0, album.size());
    }

    @Test
    public void postThatForbidsDownloadIsRefused() throws Exception {
        // isShare 0 on a post by another user, so the viewer's save is refused with a toast.
        p.post(author, "作品", "isShare", "0");
        Backend.loginAs("13800000002");
        p.open(1, 0);
        Player.click(p.page(0).ivForwarding);
        Player.tapRow("保存本地");
        Backend.idleUntil(() -> "该作品不允许下载".equals(Backend.toast()));
    }
}
