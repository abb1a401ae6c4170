/*
 * Holds the endpoint paths that settings requests use, as string constants on top of
 * BaseRequestApi. Two forms appear: absolute "/api/v1/" paths followed by an identifier, and
 * relative "module/action" paths without a leading slash; how each is joined to a host is decided
 * outside this class. Some constants hold the same path: URL_FILE_UPLOAD equals URL_UPLOAD_IMG,
 * and URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS equals URL_CONTACT_US. Editing one of these constants
 * leaves its twin unchanged.
 */
package com.ixvera.dome.settings;

import com.ixvera.cruise.base.app.BaseRequestApi;

public class SettingsRequestApi extends BaseRequestApi {
    // 用户信息
    public static final String URL_USER_INFORMATION = "/api/v1/5c78c4772da97";

    // 意见反馈的类型
    public static final String URL_FEEDBACK_TYPE = "feedback/queryFeedbackType";
    // 反馈记录
    public static final String URL_FEEDBACK_RECORD = "feedback/queryFeedbackList";
    // 意见反馈提交
    public static final String URL_FEEDBACK_TO = "feedback/addFeedback";
    // 获取OSS通道文档上传
    public static final String URL_OSS_ACCESS_TO_UPLOAD_DOCUMENTS = "/api/v1/60e02e247b18e";

    // 第三方上传文件
    public static final String URL_FILE_UPLOAD = "/api/v1/5d5fa8984f0c2";
    // 第三方文件上传
    public static final String URL_UPLOAD_IMG = "/api/v1/5d5fa8984f0c2";

    // 修改登录密码
    public static final String URL_MODIFY_PWD = "/api/v1/5f69dfd20a8c5";
    // 修改交易密码
    public static final String URL_MODIFY_PWD_PAY = "/api/v1/5f69e1b6a9b68";
    // 设置交易密码
    public static final String URL_SET_MODIFY_PWD_PAY = "/api/v1/5f69e0271835d";
    // 关于我们
    public static final String URL_ABOUT_US = "/api/v1/60d9aaf19f356";
    // 版本更新
    public static final String URL_CHECK_UPDATE = "/api/v1/5f3de8d284639";

    //隐私政策
    public static final String URL_AGREEMENT = "/api/v1/61035c65a39a3";
    //注销账号原因
    public static final String URL_AGREEMENT_REASON = "/api/v1/617a6b5c470b8";
    //申请注销用户
    public static final String URL_CLEAR_ACCOUNT_SUBMIT = "user/cancelApply";
    //查询注销用户状态
    public static final String URL_ACCOUNT_SUBMIT = "user/getCancelApplyStatus";
    //举报类型
    public static final String URL_REPORT_TYPE = "/api/v1/5f69f1f763654";
    /**
     * Uses the /api/v1 form, while REPORT below is a separate relative path, so the two are not
     * interchangeable.
     */
    public static final String URL_REPOTR_TO = "/api/v1/6177ca8142d1c";
    //查询客服联系方式
    public static final String URL_CONTACT_US = "/api/v1/60e02e247b18e";
    /**
     * Relative paths like these carry no leading slash, unlike the /api/v1 constants.
     */
    public static final String URL_MODIFY_PHONE = "user/changeMobile";
    public static final String URL_CHANGE_PASSWORD = "user/changePwd";


    /**
     * The constants from here on have no descriptive comment; each is a relative module/action
     * path.
     */
    public static final String REPORT_REASON = "report/queryReportReason";
    public static final String REPORT = "report/report";
    public static final String HELP = "help/queryHelpList";
    public static final String HELP_DETAIL = "help/queryHelpDetail";
    public static final String PUSH_SWITCH = "user/pushSwitch";
}
