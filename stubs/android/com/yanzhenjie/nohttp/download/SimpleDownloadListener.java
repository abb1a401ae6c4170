package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

/** Stand-in for NoHttp's SimpleDownloadListener (not served here): a DownloadListener that ignores everything. */
public class SimpleDownloadListener implements DownloadListener {
    @Override
    public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
    }

    @Override
    public void onProgress(int what, int progress, long fileCount, long speed) {
    }

    @Override
    public void onFinish(int what, String filePath) {
    }

    @Override
    public void onDownloadError(int what, Exception exception) {
    }
}
