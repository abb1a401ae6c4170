package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

/** Stand-in for NoHttp's DownloadListener (not served here): the stages of a download. */
public interface DownloadListener {
    void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount);

    /** progress in percent, fileCount the bytes written so far, speed in bytes per second. */
    void onProgress(int what, int progress, long fileCount, long speed);

    void onFinish(int what, String filePath);

    /**
     * This stub's interface has no onCancel, which NoHttp's DownloadListener also declares for a
     * cancelled download.
     */
    void onDownloadError(int what, Exception exception);
}
