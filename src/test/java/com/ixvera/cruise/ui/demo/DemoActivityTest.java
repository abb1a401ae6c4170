/*
 * Hosts MineFragment in a bare AppCompatActivity, follows its wallet row to DemoActivity, and
 * presses that screen's button. It then waits until DemoPresenter's captured log shows the number
 * of items the server returned.
 */
package com.ixvera.cruise.ui.demo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.cruise.Backend;
import com.ixvera.cruise.R;
import com.ixvera.cruise.ui.mine.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DemoActivityTest {
    @Before
    public void setUp() {
        Backend.start();
    }

    /** The older mine menu's wallet row opens the demo, whose button loads banner/json and logs the count. */
    @Test
    public void walletRowOpensDemoWhoseButtonLogsTheServerItems() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its rows can be found by the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        host.findViewById(R.id.ll_wallet).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The wallet row's intent is built into a real DemoActivity so that its button can be
        // pressed.
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        demo.findViewById(R.id.but_get).performClick();
        // Robolectric's ShadowLog captures log calls, and the wait ends on the exact message
        // "onSuccess: 2".
        Backend.idleUntil(() -> ShadowLog.getLogsForTag("DemoPresenter").stream()
                .anyMatch(log -> "onSuccess: 2".equals(log.msg))); // the server's two items
    }
}
