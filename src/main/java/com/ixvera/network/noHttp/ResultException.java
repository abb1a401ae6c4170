/*
 * As an IOException it can leave a Retrofit converter and fail the call; the code is -1 when the
 * body had none.
 */
package com.ixvera.network.noHttp;

import java.io.IOException;

/**
 * 服务器返回的业务错误（code 不为成功）
 */
public class ResultException extends IOException {
    private final int errorCode;

    public ResultException(int errorCode, String msg) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
