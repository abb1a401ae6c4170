/*
 * Keeps one process-wide instance with no fields of its own, so every method is a direct call into
 * the SDK. initUm registers the app through UMConfigure, and authWx asks UMShareAPI for the WeChat
 * profile. Both share methods build the same web card through shareWeb and differ only in the
 * target: a WeChat chat or Moments.
 */
package com.ixvera.share.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟初始化、微信登录与网页分享。The share result reaches OnShareInfoListener as a short text for a toast.
 */
public class UMShareUtils {
    private static UMShareUtils instance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances; the instance is
     * never cleared.
     */
    public static synchronized UMShareUtils getInstance() {
        if (instance == null) {
            instance = new UMShareUtils();
        }
        return instance;
    }

    /** 友盟正式初始化（在用户同意协议后调用） */
    public void initUm(Context context) {
        // Registers under channel "umeng" as a phone device; authWx and sharing depend on the SDK
        // being initialised this way first.
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /** 微信授权登录，结果回调到 listener */
    public void authWx(Activity activity, UMAuthListener listener) {
        // getPlatformInfo both authorises the user and returns the user's WeChat profile through
        // listener.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, listener);
    }

    /** 分享网页到微信好友 */
    public void shareUMWebToWx(Activity activity, String url, String title, String description, String imageUrl,
                               int thumbRes, OnShareInfoListener listener) {
        shareWeb(activity, SHARE_MEDIA.WEIXIN, url, title, description, imageUrl, thumbRes, listener);
    }

    /** 分享网页到微信朋友圈 */
    public void shareUMWebToWxCircle(Activity activity, String url, String title, String description, String imageUrl,
                                     int thumbRes, OnShareInfoListener listener) {
        shareWeb(activity, SHARE_MEDIA.WEIXIN_CIRCLE, url, title, description, imageUrl, thumbRes, listener);
    }

    /** The thumbnail is the image URL, or the resource thumbRes when the URL is empty. */
    private void shareWeb(Activity activity, SHARE_MEDIA platform, String url, String title, String description,
                          String imageUrl, int thumbRes, OnShareInfoListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // TextUtils.isEmpty treats null and "" alike, so either one picks the resource thumbnail.
        web.setThumb(TextUtils.isEmpty(imageUrl) ? new UMImage(activity, thumbRes) : new UMImage(activity, imageUrl));
        // Each share gets its own anonymous callback, so each call reports only its own outcome.
        new ShareAction(activity).setPlatform(platform).withMedia(web).setCallback(new UMShareListener() {
            // The start of a share is not reported; the listener hears only the end result.
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                // A null listener is allowed and simply receives nothing.
                if (listener != null) listener.onShareInfo("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                if (listener != null) listener.onShareInfo("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                if (listener != null) listener.onShareInfo("分享取消");
            }
        }).share();
    }

    /**
     * Receives one of three fixed Chinese texts: success, failure or cancellation.
     */
    public interface OnShareInfoListener {
        void onShareInfo(String info);
    }
}
