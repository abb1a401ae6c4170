/*
 * Adapter that lets the zoomable preview library load images, GIFs and video covers through Glide.
 * Each request is tied to the given fragment's lifecycle and shows a default wide placeholder on
 * error. For images and GIFs the result is reported back to the library's MySimpleTarget. onStop
 * and clearMemory pass lifecycle and memory events on to Glide.
 */
package com.ixvera.widget.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.ixvera.base.imageload.GlideRoundTransform;
import com.ixvera.widget.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class BigImageLoader implements IZoomMediaLoader {


    @Override
    public void displayImage(Fragment fragment, final String path, ImageView imageView, final MySimpleTarget simpleTarget) {



        // The listener only forwards the outcome. Returning false in both callbacks lets Glide
        // still put the bitmap or the error drawable into imageView.
        Glide.with(fragment)
                .asBitmap()
                .load(path)
                .error(R.mipmap.ic_default_wide)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The Glide exception is not passed on; the target learns of the failure
                        // with a null drawable.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);

    }

    @Override
    public void displayVideo(Fragment fragment, String path, ImageView videoCover, MySimpleTarget simpleTarget) {
        // The frame at 1000 * 100 = 100000 microseconds (0.1 s) is decoded as the cover and passed
        // through GlideRoundTransform(20). setDefaultRequestOptions changes the defaults of this
        // fragment's request manager, and no callback reaches simpleTarget here.
        Glide.with(fragment)
                .setDefaultRequestOptions(RequestOptions.bitmapTransform(new GlideRoundTransform(20))
                        .frame(1000 * 100)
                        .error(R.mipmap.ic_default_wide))
                .load(path)
                .error(R.mipmap.ic_default_wide)
                .into(videoCover);

    }

    @Override
    public void displayGifImage(Fragment fragment, String path, ImageView imageView, final MySimpleTarget simpleTarget) {

        // RESOURCE keeps only the decoded GIF in the disk cache, and dontAnimate drops the
        // transition so frames appear without a fade.
        Glide.with(fragment)
                .asGif()
                .load(path)                //gif图
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.mipmap.ic_default_wide)
                .dontAnimate()
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment fragment) {
        // Pauses this fragment's Glide requests when the preview stops.
        Glide.with(fragment).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Empties Glide's memory cache, which Glide requires on the main thread.
        Glide.get(c).clearMemory();
    }
}
