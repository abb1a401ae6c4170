/*
 * Copies the stored token into a header of every outgoing request. The token is read again for
 * each request, so a changed token applies from the next request on.
 */
package com.ixvera.network.noHttp;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ixvera.network.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录后把保存的 token（AccountManger 以 BuildConfig.TOKEN_KEY 存入 SPUtils）放到请求头 BuildConfig.TOKEN_KEY
 */
public class AiHttpTokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SPUtils.getInstance().getString(BuildConfig.TOKEN_KEY);
        // With no token stored, e.g. before login, the request goes out unchanged.
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header(BuildConfig.TOKEN_KEY, token).build();
        }
        return chain.proceed(request);
    }
}
