package com.luck.picture.lib.basic;

import android.app.Activity;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for PictureSelector's PictureSelector (not served here): the entry point. The pick itself
 * is done by Android's own picker or camera app; the activity must be a ComponentActivity.
 */
public final class PictureSelector {
    private final ComponentActivity activity;

    private PictureSelector(Activity activity) {
        this.activity = (ComponentActivity) activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the device's files (ACTION_GET_CONTENT). */
    public PictureSelectionModel openGallery(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType, false);
    }

    /** Takes a new photo or video with the camera app. */
    public PictureSelectionModel openCamera(int selectMimeType) {
        return new PictureSelectionModel(activity, selectMimeType, true);
    }
}
