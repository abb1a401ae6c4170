/*
 * Login result pairing a token, normalized from null to empty, with the user profile, which may be
 * null.
 */
package com.ixvera.cruise.base.bean;

public class UserData {

    private String token;
    private UserInfo userVo;

    public String getToken() {
        return null == token ? "" : token;
    }

    public void setToken(String token) {
        this.token = null == token ? "" : token;
    }

    public UserInfo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserInfo userVo) {
        this.userVo = userVo;
    }

}
