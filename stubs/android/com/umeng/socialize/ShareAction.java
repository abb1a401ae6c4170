package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng share SDK's ShareAction (not served here): share() reports onCancel, or the
 * answer a test set with {@link UMShareAPI#setTestShareSuccess}.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    /**
     * The media is dropped in this stub; the Umeng SDK passes it on to the platform being shared
     * to.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener == null) return;
        listener.onStart(platform);
        Boolean success = UMShareAPI.testShareSuccess;
        if (success == null) {
            listener.onCancel(platform);
        } else if (success) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, new Exception("share failed"));
        }
    }
}
