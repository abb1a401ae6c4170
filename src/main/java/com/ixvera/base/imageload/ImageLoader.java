/*
 * Loads images into an ImageView through Glide, after turning stored paths into full addresses
 * with getOSSURL.
 */
package com.ixvera.base.imageload;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvera.network.BuildConfig;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void loadNetImage(Context context, String url, ImageView imageView) {
        loadNetImage(context, url, 0, imageView);
    }

    /**
     * @param placeholder 加载中与失败时显示的图，0 为不显示
     */
    public static void loadNetImage(Context context, String url, int placeholder, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide.with rejects a destroyed Activity, so the load is dropped here instead.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(context)
                .load(getOSSURL(url))
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }

    /**
     * 存储路径转完整地址：完整地址与本地文件原样返回，相对路径拼在服务器地址后面
     */
    public static String getOSSURL(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // The "http" prefix also matches https. For example "img/a.png" becomes HOST +
        // "/img/a.png", while "/sdcard/a.png" is passed through unchanged.
        if (path.startsWith("http") || path.startsWith("/") || path.startsWith("content:") || path.startsWith("file:")) {
            return path;
        }
        return BuildConfig.HOST + "/" + path;
    }
}
