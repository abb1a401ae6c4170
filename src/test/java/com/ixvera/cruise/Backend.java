/*
 * Runs one embedded HTTP server for the whole JVM and returns both it and the app's process-wide
 * singletons to a known state before each test. Tests call start() from their @Before first,
 * because register and loginAs use the static server field, which stays null until then. The other
 * helpers drive that server directly: register goes through the SMS and register calls, loginAs
 * saves the result into AccountManger, toast reads the latest toast, and idleUntil pumps the main
 * looper while replies arrive on other threads.
 */
package com.ixvera.cruise;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.cruise.base.manager.AccountManger;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The backend stand-in for tests: started once per JVM on the port of the system property
 * cruise.host (set by surefire, so the app's hosts point here from the start), and reset to its
 * seeded state, with the app's saved preferences cleared, for each test.
 */
public final class Backend {
    /**
     * Created lazily by start and shared by every test in the JVM. It is reset rather than
     * replaced, so the port stays bound and the host the app was configured with keeps pointing at
     * it.
     */
    private static BackendServer server;

    private Backend() {
    }

    /**
     * Synchronized so that two first calls cannot both see null and try to bind the same port.
     */
    public static synchronized BackendServer start() {
        if (server == null) {
            // The literal default applies only when surefire did not set the property.
            String host = System.getProperty("cruise.host", "http://127.0.0.1:38096");
            try {
                server = BackendServer.start(Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
            } catch (java.io.IOException e) {
                // A bind failure becomes an AssertionError, so callers need no throws clause and
                // the test fails at setup.
                throw new AssertionError(e);
            }
        }
        // Reset runs on every call, including the first, so each test sees only the seeded data.
        server.reset();
        // Each test has its own Application: utilcode and ARouter (set up once per JVM) are pointed at it,
        // and the preferences and activities utilcode kept from earlier tests are dropped
        Utils.init(RuntimeEnvironment.getApplication());
        // Runs after Utils.init, so the clear applies within the current test's Application.
        SPUtils.getInstance().clear();
        ClassLoader loader = Backend.class.getClassLoader();
        // utilcode's lifecycle singleton keeps its activity list in mActivityList across
        // Applications. Clearing it removes activities left over from earlier tests.
        Object activities = ReflectionHelpers.getStaticField(
                ReflectionHelpers.loadClass(loader, "com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE");
        ((java.util.List<?>) ReflectionHelpers.getField(activities, "mActivityList")).clear();
        // _ARouter keeps its context in the static mContext. Pointing it at this test's
        // Application makes route navigation start activities where the Application shadow records
        // them.
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(loader,
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication());
        return server;
    }

    /**
     * Registers a user on the server (SMS code, register) and returns the envelope's data:
     * {"token":…,"userVo":{…}}.
     */
    public static JsonObject register(String phone, String password) {
        try {
            // The code is requested under event "register", then read back from the server's
            // store, because the register call needs it as captcha.
            server.call("POST", "sms/aliSend", null, "mobile", phone, "event", "register");
            String code = server.store().lastSmsCode(phone, "register");
            String body = server.call("POST", "user/register", null, "mobile", phone, "captcha", code, "password", password);
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a user and saves it in the app as a login would; returns its token. */
    public static String loginAs(String phone) {
        // Always uses the password "abc12345", the same one the login tests type.
        JsonObject data = register(phone, "abc12345");
        UserInfo user = new Gson().fromJson(data.get("userVo"), UserInfo.class);
        // Stores the user and token the way a login does, so the app's later requests carry this
        // token.
        AccountManger.getInstance().setUserInfo(user, data.get("token").getAsString());
        return data.get("token").getAsString();
    }

    /** The latest toast's text: a plain Toast's, or the message view of utilcode's styled one. */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // utilcode's styled toast puts its text in a custom view's android.R.id.message. When
        // there is no toast, no view or no such child, the shadow's plain text is used instead,
        // which is null if no toast has been shown.
        TextView v = t == null || t.getView() == null ? null : t.getView().findViewById(android.R.id.message);
        return v != null ? v.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Idles the main looper while the app's requests run on their own threads, until done() holds. */
    public static void idleUntil(BooleanSupplier done) {
        // The deadline is ten seconds of wall-clock time. Each pass idles the main looper so that
        // callbacks posted from network threads can run, then sleeps 20 ms to give those threads
        // time.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever was posted in the same pass in which the condition became
        // true.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
