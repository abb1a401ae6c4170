package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

/** Stand-in for the ImagePreview library's MySimpleTarget (not served here): the loader's load result. */
public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
