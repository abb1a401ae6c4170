/*
 * Singleton uploader to Alibaba Cloud OSS. initOSS builds the client from temporary credentials
 * and picks virtual-host or path-style addressing. upLoadMultiFileAsyncByPath then uploads files
 * strictly one after another: each success callback starts the next through upload(), carrying the
 * running byte count and the URLs built so far. Progress, success and failure are posted to the
 * main thread. cancel stops the chain through the cancelled flag and aborts the running task.
 * initOSS must run before any upload, and only one chain runs at a time because currentTask and
 * cancelled are shared.
 */
package com.ixvera.cruise.base.utils.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 阿里云 OSS 上传（STS 临时凭证）。文件逐个上传，全部成功后在主线程回调各文件的地址（顺序与传入一致）；
 * 失败回调 onFailure(错误码, 错误信息)。非 aliyuncs.com 的 endpoint（如自建服务 http://127.0.0.1:PORT）用路径方式
 * endpoint/bucket/key 访问。
 */
public class FsOssClient {
    private static final FsOssClient INSTANCE = new FsOssClient();

    /**
     * Bound to the main looper so every callback to the caller lands on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS oss;
    private String bucketName;
    private String endpoint;
    /**
     * Set in initOSS and read by objectUrl, so addresses match the mode the client was built with.
     */
    private boolean pathStyle;
    /**
     * Holds only the latest file's task; it is replaced as each file starts.
     */
    private OSSAsyncTask<PutObjectResult> currentTask;
    /**
     * Written by cancel and read inside SDK callbacks, hence volatile.
     */
    private volatile boolean cancelled;

    private FsOssClient() {
    }

    public static FsOssClient get() {
        return INSTANCE;
    }

    /**
     * @param region 区域名（如 oss-cn-hangzhou）或完整 endpoint 地址
     */
    public void initOSS(String accessKeyId, String accessKeySecret, String region, String bucketName, String securityToken) {
        this.bucketName = bucketName;
        // A value starting with "http" is used as the full endpoint; otherwise the region name is
        // wrapped into an https endpoint on the OSS domain.
        this.endpoint = region != null && region.startsWith("http") ? region : "https://" + region + ".aliyuncs.com";
        String host = URI.create(endpoint).getHost();
        // Any host outside the OSS domain switches to path style; a host that cannot be parsed
        // stays on virtual-host style.
        pathStyle = host != null && !host.endsWith("aliyuncs.com");
        ClientConfiguration conf = new ClientConfiguration();
        if (pathStyle) {
            conf.setPathStyleAccessEnable(true);
            // The host is put on the CNAME exclude list so the SDK does not treat it as a custom
            // domain.
            conf.setCustomCnameExcludeList(Collections.singletonList(host));
        }
        oss = new OSSClient(Utils.getApp(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken), conf);
    }

    /**
     * 上传本地文件
     */
    public void upLoadMultiFileAsyncByPath(List<String> paths, OssFinalCallback callback) {
        // Clearing the flag first lets a new upload run after an earlier cancel. The
        // not-initialized failure is reported directly on the calling thread, not posted.
        cancelled = false;
        if (oss == null) {
            callback.onFailure("ClientError", "上传未初始化");
            return;
        }
        // The total is summed up front for progress; a missing file adds 0. For example, files of
        // 300 and 700 bytes give 1000.
        long total = 0;
        for (String path : paths) {
            total += new File(path).length();
        }
        // An empty list goes straight to onSuccess with an empty URL list.
        upload(0, paths, new ArrayList<>(), 0, total, callback);
    }

    private void upload(int index, List<String> paths, List<String> urls, long doneBytes, long total, OssFinalCallback callback) {
        // Checked before each file, so after cancel no further upload starts and no success is
        // reported.
        if (cancelled) {
            return;
        }
        if (index >= paths.size()) {
            // URLs are in the same order as paths because each is appended only after its own
            // upload succeeds.
            mainHandler.post(() -> callback.onSuccess(urls));
            return;
        }
        String path = paths.get(index);
        String key = objectKey(path);
        PutObjectRequest put = new PutObjectRequest(bucketName, key, path);
        // Progress is offset by the bytes of finished files; the second file at 200 of its 700
        // bytes reports 500 of 1000.
        put.setProgressCallback((request, currentSize, totalSize) ->
                mainHandler.post(() -> callback.onProgress(doneBytes + currentSize, total)));
        currentTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Does not check cancelled itself; the check at the start of upload() stops the
                // chain.
                urls.add(objectUrl(key));
                // The next file starts from this SDK callback, not from the main thread.
                upload(index + 1, paths, urls, doneBytes + new File(path).length(), total, callback);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                if (cancelled) {
                    return;
                }
                // A service error supplies both code and message. Otherwise the code is
                // "ClientError" with the client message, and an empty message is replaced by the
                // fallback text. A failure ends the chain, and the URLs of files already uploaded
                // are not returned.
                String code = serviceException != null ? serviceException.getErrorCode() : "ClientError";
                String msg = serviceException != null ? serviceException.getRawMessage()
                        : clientException != null ? clientException.getMessage() : "";
                mainHandler.post(() -> callback.onFailure(code, TextUtils.isEmpty(msg) ? "上传失败" : msg));
            }
        });
    }

    /**
     * 取消正在进行的上传
     */
    public void cancel() {
        cancelled = true;
        if (currentTask != null) {
            // Aborts only the task in flight; the flag set above keeps the chain from continuing.
            currentTask.cancel();
            currentTask = null;
        }
    }

    private String objectKey(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot) : "";
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        // Builds "app/", the day as yyyyMMdd, a 32-character UUID without dashes and the original
        // extension; for "photo.jpg" that is app/<day>/<uuid>.jpg. A name without a dot gets no
        // extension.
        return "app/" + day + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    private String objectUrl(String key) {
        if (pathStyle) {
            // Path style keeps the endpoint as given, port included, and puts the bucket in the
            // path.
            return endpoint + "/" + bucketName + "/" + key;
        }
        URI uri = URI.create(endpoint);
        // Virtual-host style puts the bucket before the host and drops any port or path of the
        // endpoint.
        return uri.getScheme() + "://" + bucketName + "." + uri.getHost() + "/" + key;
    }
}
