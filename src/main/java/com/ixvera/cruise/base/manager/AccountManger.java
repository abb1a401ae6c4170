/*
 * Singleton that stores the logged-in user as Gson JSON and the token as a plain string in the
 * default SPUtils store, then reads both back on demand. Every getter re-reads SPUtils, so a write
 * made anywhere is seen at once. Only the parsed UserInfo is cached, keyed by its exact JSON
 * string. Being logged in needs both a stored user and a non-empty token, and logout removes both
 * keys.
 */
package com.ixvera.cruise.base.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.ixvera.cruise.base.bean.UserInfo;
import com.ixvera.network.BuildConfig;

/**
 * 当前登录用户与 token，保存在 SPUtils（token 的键与请求头同名 BuildConfig.TOKEN_KEY，由 AiHttpTokenInterceptor 读取）
 */
public class AccountManger {
    private static final String KEY_USER = "user_info";
    private static final String KEY_TOKEN = BuildConfig.TOKEN_KEY;
    private static final String KEY_LANGUAGE = "language_like";
    private static final String KEY_LANGUAGE_NAME = "language_like_name";
    private static final AccountManger INSTANCE = new AccountManger();

    private final Gson gson = new Gson();
    /**
     * 最近一次解析的 JSON 与对象，SP 中内容不变时返回同一个对象
     */
    private String userJson;
    private UserInfo userInfo;

    private AccountManger() {
    }

    public static AccountManger getInstance() {
        return INSTANCE;
    }

    /**
     * 保存用户与 token
     */
    public void setUserInfo(UserInfo info, String token) {
        setUserInfo(info);
        // A null token is stored as "", which isLogin treats as logged out.
        SPUtils.getInstance().put(KEY_TOKEN, token == null ? "" : token);
    }

    /**
     * 只更新用户资料，token 不变
     */
    public void setUserInfo(UserInfo info) {
        if (info == null) {
            // A null user removes the key, so getUserInfo returns null afterwards.
            SPUtils.getInstance().remove(KEY_USER);
        } else {
            SPUtils.getInstance().put(KEY_USER, gson.toJson(info));
        }
    }

    /**
     * 未登录时为 null
     */
    public UserInfo getUserInfo() {
        String json = SPUtils.getInstance().getString(KEY_USER);
        // isEmpty covers both a missing key and an empty stored string.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // JSON is parsed only when the stored string differs from the last one parsed. For
        // example, two getUserId calls after one save parse once and share the same UserInfo
        // object.
        if (!json.equals(userJson)) {
            userInfo = gson.fromJson(json, UserInfo.class);
            userJson = json;
        }
        return userInfo;
    }

    public String getUserToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN);
    }

    /**
     * 有用户且有 token 才算登录
     */
    public boolean isLogin() {
        return getUserInfo() != null && !TextUtils.isEmpty(getUserToken());
    }

    /**
     * 未登录时为 ""
     */
    public String getUserId() {
        UserInfo info = getUserInfo();
        // A missing user or a null field gives "" rather than null; the two getters below follow
        // the same rule.
        return info == null || info.getId() == null ? "" : info.getId();
    }

    public String getUserName() {
        UserInfo info = getUserInfo();
        return info == null || info.getNickname() == null ? "" : info.getNickname();
    }

    public String getPhone() {
        UserInfo info = getUserInfo();
        return info == null || info.getMobile() == null ? "" : info.getMobile();
    }

    /**
     * 退出登录：清除用户与 token
     */
    public void logout() {
        SPUtils.getInstance().remove(KEY_USER);
        SPUtils.getInstance().remove(KEY_TOKEN);
    }

    /**
     * 选择的语言代码（zh/en/…），未选时为 ""
     */
    public String getLanguageLike() {
        return SPUtils.getInstance().getString(KEY_LANGUAGE);
    }

    public void setLanguageLike(String local) {
        SPUtils.getInstance().put(KEY_LANGUAGE, local);
    }

    public void setLanguageLikeName(String name) {
        SPUtils.getInstance().put(KEY_LANGUAGE_NAME, name);
    }
}
