/*
 * Defines the send operations a request offers: GET and POST, each with an overload taking
 * isShowLoading, plus JSON-body POST and file upload, all reporting to an ICallback.
 */
package com.ixvera.network.noHttp.core;

/**
 * 请求的几种发送方式
 */
public abstract class AbstractRequest {

    public abstract void getAsync(ICallback callback);

    public abstract void getAsync(boolean isShowLoading, ICallback callback);

    public abstract void postAsync(ICallback callback);

    public abstract void postAsync(boolean isShowLoading, ICallback callback);

    /**
     * 参数作为 JSON 请求体发送
     */
    public abstract void postBodyAsync(ICallback callback);

    public abstract void uploadFiles(ICallback callback);
}
