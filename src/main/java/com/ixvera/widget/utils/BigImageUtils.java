/*
 * Wraps every url in an UpdatePhotoInfo, keeping the list order, and hands the list and the start
 * index to GPreviewBuilder, which starts the preview.
 */
package com.ixvera.widget.utils;

import android.app.Activity;

import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen preview (loaded through BigImageLoader) of the given picture urls at
 * position pos. The activity must be a FragmentActivity.
 */
public class BigImageUtils {

    public static void showBigImage(Activity activity, int pos, List<String> urls) {
        List<UpdatePhotoInfo> infos = new ArrayList<>();
        for (String url : urls) {
            infos.add(new UpdatePhotoInfo(url, true));
        }
        // pos is passed on unchecked, so it must lie within the url list.
        GPreviewBuilder.from(activity).setData(infos).setCurrentIndex(pos).start();
    }
}
