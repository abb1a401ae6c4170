/*
 * Plain serializable holder for a response's status code and message.
 */
package com.ixvera.network.noHttp.bean;

import java.io.Serializable;

/**
 * 接口返回的 code 与 msg
 */
public class BaseResponse implements Serializable {
    public int code;
    public String msg;
}
