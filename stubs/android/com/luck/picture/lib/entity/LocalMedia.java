package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector's LocalMedia (not served here): one picked file, as a local path. */
public class LocalMedia {
    private final String realPath;
    private final String mimeType;

    public LocalMedia(String realPath, String mimeType) {
        this.realPath = realPath;
        this.mimeType = mimeType;
    }

    /** The picked file's path on this device. */
    public String getRealPath() {
        return realPath;
    }

    /** e.g. "image/jpeg"; may be null when unknown. */
    public String getMimeType() {
        return mimeType;
    }
}
