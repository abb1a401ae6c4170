/*
 * Downloads on the calling thread. A finished file of the same name is reported as done without
 * any request, unless isDeleteOld deletes it first. A partial file is resumed with a Range header
 * only when the server answers 206. The progress percent stays 0 whenever the server sends no
 * content length.
 */
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for NoHttp's SyncDownloadExecutor (not served here): downloads on the calling thread with
 * HttpURLConnection into folder/fileName, reporting to the listener on that thread. Failures
 * (including an HTTP status of 400 or more) go to onDownloadError; nothing is thrown.
 */
public enum SyncDownloadExecutor {
    INSTANCE;

    public void execute(int what, DownloadRequest request, DownloadListener listener) {
        HttpURLConnection conn = null;
        try {
            File file = new File(request.folder, request.fileName);
            if (file.exists() && request.isDeleteOld && !request.isRange) file.delete();
            if (file.exists() && !request.isRange) {
                listener.onFinish(what, file.getAbsolutePath());
                return;
            }
            file.getParentFile().mkdirs();
            long range = request.isRange && file.exists() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(request.url).openConnection();
            conn.setRequestMethod(request.method.name());
            if (range > 0) conn.setRequestProperty("Range", "bytes=" + range + "-");
            int code = conn.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " for " + request.url);
            boolean resume = range > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!resume) range = 0;
            Headers headers = new Headers();
            headers.putAll(conn.getHeaderFields());
            long length = conn.getContentLength();
            long all = length < 0 ? 0 : length + range;
            listener.onStart(what, resume, range, headers, all);
            long done = range, begin = System.currentTimeMillis();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, resume)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                    done += n;
                    long ms = Math.max(1, System.currentTimeMillis() - begin);
                    listener.onProgress(what, all > 0 ? (int) (done * 100 / all) : 0, done, (done - range) * 1000 / ms);
                }
            }
            listener.onFinish(what, file.getAbsolutePath());
        } catch (Exception e) {
            listener.onDownloadError(what, e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
