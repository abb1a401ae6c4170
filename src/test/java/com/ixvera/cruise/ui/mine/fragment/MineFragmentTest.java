/*
 * Tests MineFragment alone, hosted in a bare AppCompatActivity: the clear-cache row shows the
 * cache size, empties the cache after the dialog is confirmed, and the wallet row starts
 * DemoActivity.
 */
package com.ixvera.cruise.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.cruise.R;
import com.ixvera.cruise.ui.demo.DemoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The older mine menu: its rows do what they do. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private AppCompatActivity host;

    private MineFragment start() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow attaches the fragment at once, so its view exists when start returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs anything the fragment posted to the main looper while starting, such as filling in
        // the cache-size hint, before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void clearCacheShowsSizeAndClears() throws Exception {
        // 3 × 1024 bytes is exactly 3 KB, which the row is expected to show as the hint "3KB".
        File cached = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "img.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        MineFragment mine = start();
        TextView size = mine.getView().findViewById(R.id.widget_mine_right);
        assertEquals("3KB", size.getHint().toString());

        mine.getView().findViewById(R.id.ll_clearn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the clearing finish and the hint update before the file and the hint are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("0KB", size.getHint().toString());
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void walletOpensDemo() {
        start().getView().findViewById(R.id.ll_wallet).performClick();
        assertEquals(DemoActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
