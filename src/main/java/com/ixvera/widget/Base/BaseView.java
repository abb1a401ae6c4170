/*
 * Contract a view offers its presenter: default methods show or dismiss a shared progress dialog
 * through ProgressUtils, casting the context to AppCompatActivity; implementers supply release.
 */
package com.ixvera.widget.Base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.network.noHttp.ProgressUtils;

public interface BaseView {
    default void showLoadingDialog(Context context, String msg) {
        ProgressUtils.showDialog(((AppCompatActivity) context), msg);
    }

    default void dismissDialogs() {
        ProgressUtils.dissDialog();
    }

    default void onError() {
        ProgressUtils.dissDialog();
    }

    void release();
}
