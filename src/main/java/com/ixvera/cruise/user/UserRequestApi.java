/*
 * Holds the request paths that this module's presenters pass to addGet and addPost.
 */
package com.ixvera.cruise.user;

import com.ixvera.cruise.base.app.BaseRequestApi;

public class UserRequestApi extends BaseRequestApi {

    /**
     * 获取用户信息
     */
    public static final String URL_USER_INFO = "user/userInfo";

    /**
     * 保存用户信息
     */
    public static final String URL_EDIT_USER_INFO = "user/saveUserInfo";

    /**
     * 上传文件
     */
    public static final String URL_UP_FILE = "/api/v1/5d5fa8984f0c2";

}
