/*
 * A single shared instance; cancelBySign has an empty body, so calling it never changes any
 * request.
 */
package com.ixvera.network.noHttp;

/**
 * 请求管理。请求在页面 ON_DESTROY 时已由 AutoDispose 取消，所以按页面取消这里无事可做。
 */
public class CallServer {
    /**
     * Created eagerly when the class loads.
     */
    private static final CallServer INSTANCE = new CallServer();

    private CallServer() {
    }

    public static CallServer getRequestInstance() {
        return INSTANCE;
    }

    /**
     * 取消 sign（页面）发出的请求
     */
    public void cancelBySign(Object sign) {
    }
}
