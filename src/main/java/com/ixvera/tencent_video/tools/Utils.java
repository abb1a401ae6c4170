/*
 * Turns a playback time in seconds into the text shown on the player's time labels.
 */
package com.ixvera.tencent_video.tools;

import java.util.Locale;

public class Utils {
    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on: 75 gives "01:15", 3725 gives "1:02:05".
     */
    public static String getVideoTime(long seconds) {
        // 3725 leaves 125 after the hours are taken, giving 2 minutes and 5 seconds.
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
