/*
 * Robolectric test that walks the first launch through MainActivity, UserTreatyDialog and
 * GuideActivity, then back to MainActivity. The qualifier gives a 360x640dp screen at xxhdpi.
 * Before each test Backend.start runs, and for this class ownPort points "cruise.host" at a
 * freshly chosen port, with restorePort putting the old value back afterwards. Each hop clicks a
 * view, drains the main looper, and takes the next started Intent from the shadow activity to
 * build the following screen. texts collects on-screen TextView strings. save measures, lays out
 * and draws the decor view into a 1080x1920 PNG.
 */
package com.ixvera.cruise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.cruise.base.utils.CacheUtil;
import com.ixvera.cruise.dialog.UserTreatyDialog;
import com.ixvera.cruise.ui.MainActivity;
import com.ixvera.cruise.ui.guide.GuideActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start as a user sees it: the launcher with the backend stand-in, the agreement agreed,
 * the guide skipped, then the main screen, whose visible texts are printed and whose picture is
 * saved to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppStartTest {
    /**
     * Holds the property's value from before this class ran, so restorePort can restore it.
     */
    private static String host;

    /**
     * NATIVE graphics runs in a Robolectric sandbox of its own, whose Backend can't bind the port that
     * the other sandboxes' stand-in holds in the same JVM: this class's app and stand-in use a free port.
     */
    @BeforeClass
    public static void ownPort() throws Exception {
        host = System.getProperty("cruise.host");
        try (ServerSocket free = new ServerSocket(0)) {
            // Port 0 lets the OS choose a free port; the socket closes at the end of the try,
            // leaving the port for the app.
            System.setProperty("cruise.host", "http://127.0.0.1:" + free.getLocalPort());
        }
    }

    @AfterClass
    public static void restorePort() {
        // System.setProperty throws on a null value, so a property that was unset before is
        // cleared instead.
        if (host == null) {
            System.clearProperty("cruise.host");
        } else {
            System.setProperty("cruise.host", host);
        }
    }

    @Before
    public void setUp() {
        // Runs before each test method, after ownPort has set the host property.
        Backend.start();
    }

    @Test
    public void firstStartAgreesThroughGuideToMainTabs() throws Exception {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog treaty = ShadowDialog.getLatestDialog();
        assertTrue(treaty instanceof UserTreatyDialog);
        treaty.findViewById(R.id.tv_garee).performClick();
        // Drains tasks posted on the main looper, so the click's effects, such as saving the
        // status and starting the next activity, happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        // A status of 1 shows the agreement was stored after the click.
        assertEquals(1, new CacheUtil().getUserStatus());

        // The launcher started the guide after agreeing, and that Intent is read from the shadow
        // activity.
        Intent guide = shadowOf(launcher).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        GuideActivity guideActivity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        guideActivity.findViewById(R.id.tv_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent main = shadowOf(guideActivity).getNextStartedActivity();
        // The Intent from the guide's cancel button builds the second MainActivity, which shows
        // the tabs.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View screen = activity.getWindow().getDecorView();
        // the home page's first load: the server's tags become tabs
        Backend.idleUntil(() -> texts(screen).contains("美食"));
        List<String> texts = texts(screen);
        for (String text : texts) {
            System.out.println(text);
        }
        assertTrue(texts.contains("首页") && texts.contains("消息") && texts.contains("我的"));
        save(screen, new File("target/screenshots/main.png"));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A view that is not shown hides its whole subtree, so the recursion stops there.
        if (!view.isShown()) {
            return texts;
        }
        // Empty texts and views with no visible area on screen, for example clipped ones, are left
        // out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void save(View view, File file) throws Exception {
        // 1080x1920 px is 360x640dp at xxhdpi's factor 3, the size set in the Config qualifiers,
        // so the picture matches the test screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Creates target/screenshots when it is missing, so opening the stream does not fail.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
