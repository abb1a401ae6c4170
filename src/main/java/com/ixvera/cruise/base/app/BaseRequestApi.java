/*
 * Holds the server base address and relative endpoint paths, and builds full URLs from them.
 */
package com.ixvera.cruise.base.app;

import android.text.TextUtils;

public class BaseRequestApi {
    /**
     * host (the system property cruise.host points it at another server)
     */
    public static final String URL_HOST = System.getProperty("cruise.host", "http://203.0.113.54:8096") + "/youge-app/api/v1/";
    /**
     * 获取验证码
     */
    public static final String URL_CODE = "sms/aliSend";
    /**
     * 验证码校验
     */
    public static final String URL_CHECK = "sms/checkSend";

    //首页页签
    public static final String URL_HOME_TAB = "dynamicTag/dynamicTag/getDynamicTagList";
    public static final String URL_HOME_DATA = "dynamic/dynamic/getDynamicList";

    public static final String URL_CHECK_TEEN = "user/checkYoung";//青少年模式检测

    public static final String URL_AGREEMENT_REGISTER = "config/getAgreement";//注册协议
    public static final String URL_AGREEMENT_GROUP = "config/queryByConfigGroup";//配置分类

    //更新
    public static final String URL_VERSION = "app/version/queryLastVersion";

    public static final String URL_SET_ADOLESCENT = "user/updateYoung";//设置青少年模式

    public static final String RULE = "config/queryConfig";//配置

    public static final String URL_GET_OSS_INIT_PARMS = "common/queryOssAutograph";//获取阿里云鉴权信息

    /**
     * 获取完整URL地址
     */
    public static String getUrl(String url) {
        // Paths that already start with "http" (including "https") pass through unchanged. Other
        // paths are prefixed, so URL_CODE becomes URL_HOST + "sms/aliSend". A null url throws
        // NullPointerException.
        return url.startsWith("http") ? url : URL_HOST + url;
    }

    public static String getUrl(String base, String url) {
        // Plain concatenation with no separator added, so base must end with a slash when url does
        // not start with one.
        return base + url;
    }

    public static String getImageUrl(String url) {
        // Null or empty input returns an empty string instead of the bare host.
        if (TextUtils.isEmpty(url)) {
            return "";
        } else {
            return url.startsWith("http") ? url : URL_HOST + url;
        }
    }

}
