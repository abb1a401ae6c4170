package com.ixvera.cruise.base.utils.oss;

/**
 * FsOssClient 上传结果：在 com.ixvera.widget.Base.OssFinalCallback 的成功/失败之外加上进度
 */
public interface OssFinalCallback extends com.ixvera.widget.Base.OssFinalCallback {

    /**
     * 已上传字节数 / 总字节数（所有文件合计）
     */
    void onProgress(long currentSize, long totalSize);
}
