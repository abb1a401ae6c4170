/*
 * Fluent builder that collects everything one network request needs and hands it to
 * NoHttpRequestImpl. ProRequest.get creates a RequestBuilder bound to an Activity. Its setters
 * fill public fields and return the builder for chaining, and build passes the builder itself to
 * NoHttpRequestImpl, which reads those fields. The base URL defaults to BuildConfig.HOST plus
 * PATH; params and images start as empty maps, while header stays null until the first addHeader.
 */
package com.ixvera.network;

import android.app.Activity;

import com.ixvera.network.noHttp.core.NoHttpRequestImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProRequest {

    public static RequestBuilder get(Activity context) {
        return new RequestBuilder(context);
    }

    public static final class RequestBuilder {

        public Activity mContext;
        public String mUrl;

        public boolean isLoading;
        public String mLoadingMessage;
        /**
         * provide base url, default host
         */
        public String BASE_URL = BuildConfig.HOST + BuildConfig.PATH;

        /**
         * Left at 0 unless setReadTimeOut or setReadAndConnectTimeOut runs; the same holds for
         * connectTimeOut.
         */
        public long readTimeOut;  //全局的读取超时时间

        public long connectTimeOut;  //全局的连接超时时间

        /**
         * Null until addHeader is first called, so readers must handle a missing header map.
         */
        public Map<String, Object> header;
        public Map<String, Object> params;
        public Map<String, List<String>> images;

        private RequestBuilder(Activity context) {
            mContext = context;
            params = new HashMap<>();
            images = new HashMap<>();

        }

        /**
         * 请求地址
         *
         * @param baseUrl baseUrl 请求路径
         */
        public RequestBuilder setBaseUrl(String baseUrl) {
            this.BASE_URL = baseUrl;
            return this;
        }

        /**
         * 设置读取超时时间
         */
        public RequestBuilder setReadTimeOut(long readTimeOut) {
            this.readTimeOut = readTimeOut;
            return this;
        }


        public RequestBuilder setConnectTimeOut(long connectTimeOut) {
            this.connectTimeOut = connectTimeOut;
            return this;
        }

        /**
         * 同时设置ReadTimeOut 和ConnectTimeOut
         */
        public RequestBuilder setReadAndConnectTimeOut(long readTimeOut, long connectTimeOut) {
            this.readTimeOut = readTimeOut;
            this.connectTimeOut = connectTimeOut;
            return this;
        }


        /**
         * 设置api接口
         */
        public RequestBuilder setUrl(String url) {
            mUrl = url;
            return this;
        }

        /**
         * 是否显示加载提示
         */
        public RequestBuilder setLoading(boolean isLoading) {
            this.isLoading = isLoading;
            return this;
        }

        public RequestBuilder setLoadingMessage(String message) {
            this.mLoadingMessage = message;
            return this;
        }

        public RequestBuilder addHeader(String key, Object value) {
            if (header == null) {
                header = new HashMap<>();
            }
            header.put(key, value);
            return this;
        }

        /**
         * Replaces the whole map rather than merging, so params added earlier are dropped; passing
         * null leaves params null until addParam recreates it.
         */
        public RequestBuilder addParams(Map<String, Object> parmas) {
            this.params = parmas;
            return this;
        }

        /**
         * 添加param 为null不添加此项
         */
        public RequestBuilder addParam(String key, Object value) {
            // Null values are skipped, so optional fields can be passed without checks; the map is
            // recreated if addParams set it to null.
            if (value == null) return this;
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(key, value);
            return this;
        }

        /**
         * Stores a one-item list under the key, replacing any earlier files for that key.
         */
        public RequestBuilder upLoadImage(String key, String imgPath) {
            List<String> files = new ArrayList<>();
            files.add(imgPath);
            images.put(key, files);
            return this;
        }

        public RequestBuilder upLoadImages(Map<String, List<String>> images) {
            // Replaces the image map wholesale, including any images added earlier through
            // upLoadImage.
            this.images = images;
            return this;
        }

        public NoHttpRequestImpl build() {
            return new NoHttpRequestImpl(this);
        }
    }
}
