/*
 * Decides by the extension alone, ignoring case; the file's content is never read.
 */
package com.ixvera.picture.selectgvimage;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 根据文件名后缀判断媒体类型。
 */
public class MediaFile {
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic");

    /** True when the path (a URL's query is ignored) ends in an image extension, e.g. "a/b.JPG". */
    public static boolean isImageFileType(String path) {
        if (path == null) return false;
        int query = path.indexOf('?');
        // For "pic.PNG?v=2" the query is cut and the rest lowercased to "pic.png"; the text after
        // the last dot, "png", is in the list.
        String name = (query >= 0 ? path.substring(0, query) : path).toLowerCase(Locale.ROOT);
        int dot = name.lastIndexOf('.');
        return dot >= 0 && IMAGE_EXTENSIONS.contains(name.substring(dot + 1));
    }
}
