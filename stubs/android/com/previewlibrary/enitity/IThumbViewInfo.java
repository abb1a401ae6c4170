package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

/** Stand-in for the ImagePreview library's IThumbViewInfo (not served here): one previewable item. */
public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
