package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.RequestMethod;

/** Stand-in for NoHttp's DownloadRequest (not served here): what to download, and where to. */
public class DownloadRequest {
    final String url, folder, fileName;
    final RequestMethod method;
    final boolean isRange, isDeleteOld;

    /**
     * @param isRange     resume a partly downloaded file of the same name
     * @param isDeleteOld delete a finished file of the same name first (otherwise it is kept and
     *                    reported as done)
     */
    public DownloadRequest(String url, RequestMethod method, String folder, String fileName, boolean isRange, boolean isDeleteOld) {
        this.url = url;
        this.method = method;
        this.folder = folder;
        this.fileName = fileName;
        this.isRange = isRange;
        this.isDeleteOld = isDeleteOld;
    }
}
