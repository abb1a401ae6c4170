/*
 * Static helpers that the settings tests share. Views are driven with performClick or setText, and
 * the main looper is idled after each tap so posted work runs. Started intents are read from the
 * activity's queue or, for ARouter navigation, from the application's queue, and dialog, SMS and
 * toast results are waited for through Backend.idleUntil.
 */
package com.ixvera.dome.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.cruise.Backend;

import backend.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Typing, tapping and reading for the settings tests. */
final class Ui {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private Ui() {
    }

    /** The next screen started by an activity, or (for ARouter) by the application, once it is started. */
    static Intent next(Activity from) {
        // peek leaves the intent queued, so the get calls below still receive it.
        Backend.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        // The activity's own queue is checked first, and the application's queue is used only when
        // the activity's is empty.
        return i != null ? i : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails if the intent targets a different activity than expected, before the activity is
        // built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Navigates by ARouter path and opens the activity started from the application, after idling
     * so the navigation has run.
     */
    static <T extends Activity> T route(String path, Class<T> cls) {
        ARouter.getInstance().build(path).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        return open(cls, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps view id on from and opens the screen it starts. */
    static <T extends Activity> T tapTo(Activity from, int id, Class<T> cls) {
        click(from, id);
        return open(cls, next(from));
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idles the main looper so that handlers and posted work from the tap run before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a button of the latest dialog. */
    static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The most recently created dialog, which is not necessarily one that is still showing.
     */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }


    /** The SMS code the server sent to phone for event, once sent. */
    static String smsCode(BackendServer server, String phone, String event) {
        // The code appears in the store only after the send request is handled, so this waits for
        // it.
        Backend.idleUntil(() -> server.store().lastSmsCode(phone, event) != null);
        return server.store().lastSmsCode(phone, event);
    }

    static void waitToast(String text) {
        // Waits until the latest toast equals text exactly.
        Backend.idleUntil(() -> text.equals(Backend.toast()));
    }
}
