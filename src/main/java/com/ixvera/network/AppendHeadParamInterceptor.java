/*
 * Adds the platform and app version headers to every request before passing it on.
 */
package com.ixvera.network;

import com.blankj.utilcode.util.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头（平台、版本号）
 */
public class AppendHeadParamInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under the same name instead of adding a second
        // one.
        Request request = chain.request().newBuilder()
                .header("platform", "android")
                .header("version", AppUtils.getAppVersionName())
                .build();
        return chain.proceed(request);
    }
}
