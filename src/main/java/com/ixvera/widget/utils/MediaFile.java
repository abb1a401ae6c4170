/*
 * Both checks reduce the path to a lower-case extension through getExtension and look it up in a
 * fixed list; a path without an extension, and null, match neither.
 */
package com.ixvera.widget.utils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Tells a file's media kind from its extension (case-insensitive, any query string ignored).
 */
public class MediaFile {
    private static final List<String> VIDEO = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "3g2", "mov", "avi", "mkv", "webm", "flv", "wmv", "ts", "mpg", "mpeg");
    private static final List<String> IMAGE = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "wbmp");

    public static boolean isVideoFileType(String path) {
        return VIDEO.contains(getExtension(path));
    }

    public static boolean isImageFileType(String path) {
        return IMAGE.contains(getExtension(path));
    }

    private static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a folder name, so "a.b/file" gives no extension,
        // while "x/clip.MP4?t=1" gives "mp4".
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        return path.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
