package com.ixvera.cruise;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The backend stand-in for tests: started once per JVM on the port of the system property
 * cruise.host (set by surefire, so the app's hosts point here from the start), and reset to its
 * seeded state for each test.
 */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            String host = System.getProperty("cruise.host", "http://127.0.0.1:38096");
            try {
                server = BackendServer.start(Integer.parseInt(host.substring(host.lastIndexOf(':') + 1)));
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
        server.reset();
        return server;
    }

    /** Idles the main looper while the app's requests run on their own threads, until done() holds. */
    public static void idleUntil(BooleanSupplier done) {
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
        shadowOf(Looper.getMainLooper()).idle();
    }
}
