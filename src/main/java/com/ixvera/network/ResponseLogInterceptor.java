/*
 * OkHttp interceptor that logs each request and response while passing the response through. It
 * proceeds first, then logs the parameter part of the request's string form, the URL, method,
 * header names, body object, status code, message and protocol, followed by the request body text.
 * Because a response body can be read only once, it reads the body into a string, logs it, and
 * returns a copy of the response rebuilt with a new body made from that string.
 */
package com.ixvera.network;

import com.ixvera.network.noHttp.core.LogTools;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class ResponseLogInterceptor implements Interceptor {
    private static final String TAG = "------  OkHttp  ------";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The call runs before any logging, so every log line describes a request that has already
        // been answered.
        Response response = chain.proceed(request);

        String requestInfo = request.toString();
        // Trims Request.toString to the text starting at the first ", " after "tags="; this is
        // logged only when both markers are found past position zero.
        int index = requestInfo.indexOf("tags=");
        if (index > 0) {
            requestInfo = requestInfo.substring(index);
            int len = requestInfo.indexOf(", ");
            if (len > 0) {
                requestInfo = requestInfo.substring(len);
                LogUtils.e(TAG, "=== OkHttp-请求参数   =  : " + requestInfo);
            }
        }
        // header values may carry the token, so only the names are logged
        LogUtils.e(
                "=== OkHttp-url      =  : " + request.url(),
                "=== OkHttp-method   =  : " + request.method(),
                "=== OkHttp-headers  =  : " + request.headers().names(),
                "=== OkHttp-body     =  : " + request.body(),
                "=== OkHttp-code     =  : " + response.code(),
                "=== OkHttp-message  =  : " + response.message(),
                "=== OkHttp-protocol =  : " + response.protocol()
        );
        if(request.body() != null) {
            printParams(request.body());
        }

        ResponseBody responseBody = response.body();
        if (responseBody != null && responseBody.contentType() != null) {
            MediaType mediaType = responseBody.contentType();
            // Reads the whole body into memory; string() consumes and closes the original body, so
            // it must be replaced before returning.
            String string = responseBody.string();
            LogTools.e(TAG, "=== OkHttp === mediaType =  :  " + mediaType.toString());
            LogTools.e(TAG, "=== OkHttp === string    =  : " + string);
            // Rebuilt with the same media type so callers still see it; a body with no content
            // type is returned untouched and unlogged.
            responseBody = ResponseBody.create(mediaType, string);
            return response.newBuilder().body(responseBody).build();
        }
        return response;
    }

    /**
     * Returns the full header text, or an empty string for a null request.
     */
    private String getRequestHeaders(Request originalRequest) {
        if (originalRequest == null) {
            return "";
        }
        Headers headers = originalRequest.headers();
        if (headers == null) {
            return "";
        }
        return headers.toString();
    }

    /**
     * Reads the body as UTF-8 text, returning an empty string on null input or a failed write.
     */
    private String getRequestInfo(Request originalRequest) {
        String info = "";
        if (originalRequest == null) {
            return info;
        }
        RequestBody requestBody = originalRequest.body();
        if (requestBody == null) {
            return info;
        }
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = Charset.forName("utf-8");
            info = buffer.readString(charset);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return info;
    }

    private void printParams(RequestBody body) {
        Buffer requestBuffer = new Buffer();
        try {
            body.writeTo(requestBuffer);
            // The charset comes from the body's content type when present, else UTF-8; IO errors
            // are printed and not rethrown.
            Charset charset = StandardCharsets.UTF_8;
            MediaType contentType = body.contentType();
            if (contentType != null) {
                charset = contentType.charset(StandardCharsets.UTF_8);
            }
            LogUtils.e(TAG, "body    =  : " + requestBuffer.readString(charset));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
