/*
 * Generic reply envelope with data typed by T. isSucc compares code with
 * BuildConfig.HTTP_CODE_SUCCESS from the network module.
 */
package com.ixvera.cruise.base.http;

import com.ixvera.network.BuildConfig;

import java.io.Serializable;

/**
 * 接口返回 {"code","msg","data"}
 */
public class MyBaseResponse<T> implements Serializable {
    public int code;
    public String msg;
    public T data;

    /**
     * code 为 1 表示成功
     */
    public boolean isSucc() {
        return code == BuildConfig.HTTP_CODE_SUCCESS;
    }
}
