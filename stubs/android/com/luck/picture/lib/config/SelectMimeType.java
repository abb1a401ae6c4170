package com.luck.picture.lib.config;

/** Stand-in for PictureSelector's SelectMimeType (not served here): what kind of media to pick. */
public final class SelectMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The Android mime type filter of a kind: "image/*" or "video/*". */
    public static String toFilter(int mime) {
        return mime == ofVideo() ? "video/*" : "image/*";
    }
}
