package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for the Umeng share SDK's UMShareAPI (not served here). No sign-in or share service is
 * reachable, so every sign-in and share ends in onCancel, unless a test has set the answer first
 * with {@link #setTestAuthResult} or {@link #setTestShareSuccess}.
 */
public class UMShareAPI {
    /** ACTION_GET_PROFILE: the action number passed with a sign-in's answer. */
    public static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testAuthResult;
    static Boolean testShareSuccess;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test only: the user data the next sign-ins complete with; null restores the cancel. */
    public static void setTestAuthResult(Map<String, String> data) {
        testAuthResult = data;
    }

    /** Test only: true makes shares succeed, false fail; null restores the cancel. */
    public static void setTestShareSuccess(Boolean success) {
        testShareSuccess = success;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (testAuthResult != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, testAuthResult);
        } else {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        }
    }

    /**
     * Empty in this stub; in the Umeng SDK this call hands a platform app's answer to the waiting
     * listener, but here getPlatformInfo has already answered before returning.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
