/*
 * Adds BaseRequestApi.URL_HOST in front of any url not already starting with "http".
 */
package com.ixvera.cruise.base;

import com.ixvera.cruise.base.app.BaseRequestApi;

/**
 * 接口地址
 */
public class RequestApi {

    public static String getUrl(String url) {
        return url.startsWith("http") ? url : BaseRequestApi.URL_HOST + url;
    }
}
