/*
 * Response bean extending BaseResponse with a string data field and a nested CodeData holder for a
 * single code string.
 */
package com.ixvera.cruise.login.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;

public class CodeResponse extends BaseResponse {
    public String data;

    public class CodeData implements Serializable {
        public String code;
    }
}
