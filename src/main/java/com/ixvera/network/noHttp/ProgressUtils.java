/*
 * Keeps at most one static loading dialog: showDialog dismisses any current dialog and shows a new
 * one with the given text through the activity's fragment manager, setText changes the text of the
 * current dialog, and dissDialog dismisses it and drops the reference.
 */
package com.ixvera.network.noHttp;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 转圈圈
 */
public class ProgressUtils {
    private static AppCompatActivity activity;

    private static LoadingDialog loadingDialog;

    public static void showDialog(AppCompatActivity activity, String content) {
        ProgressUtils.activity = activity;
        if (activity == null) return;
        // Any exception from dismissing or showing is swallowed silently.
        try {
            if (loadingDialog!=null) {
                loadingDialog.dismissDialog();
                loadingDialog = null;
            }
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog();
            }
                  loadingDialog.setContent(content);

            loadingDialog.showDialog(activity.getSupportFragmentManager());
        } catch (Exception ignored) {
        }
    }

    public static void setText( String content) {
        if(loadingDialog != null) {
            loadingDialog.setContent(content);
        }
    }
    public static void dissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }
}
