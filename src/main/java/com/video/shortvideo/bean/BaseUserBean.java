/*
 * Abstract contract for a user profile as the UI reads it: display strings for identity, counts,
 * address and age, an int sex code, and a separate group of work-profile fields with an isHowWork
 * flag. Follow state is read as a boolean but written as an int, so each subclass decides how the
 * int maps to the boolean.
 */
package com.video.shortvideo.bean;

/**
 * Holds no state or default behaviour, so every subclass must implement every accessor.
 */
public abstract class BaseUserBean {
    /**
     * 是否关注
     */
    public abstract boolean isAttention();

    /**
     * 设置关注
     */
    public abstract void setAttention(int attention);

    /**
     * 背景
     */
    public abstract String userBackground();

    /**
     * 用户ID
     */
    public abstract String userID();

    /**
     * 用户头像
     */
    public abstract String userHeader();

    /**
     * 用户名字
     */
    public abstract String userName();

    /**
     * 用户备注
     */
    public abstract String userSign();

    /**
     * 足迹数量
     */
    public abstract String userFootprintNum();

    /**
     * 被赞数量
     */
    public abstract String userLikenNum();

    /**
     * 关注
     */
    public abstract String userAttentionNum();

    /**
     * 粉丝
     */
    public abstract String userFansNum();

    /**
     * 用户地址
     */
    public abstract String userAddress();

    /**
     * 用户性别
     */
    public abstract int userSex();

    /**
     * 用户年龄
     */
    public abstract String userAge();





    /*************************我的模块***********************/

    /**
     * 工作年限
     */
    public abstract String userWorkYear();

    /**
     * 工作公司
     */
    public abstract String userWorkCompany();

    /**
     * 工作部门
     */
    public abstract String userWorkDepartment();

    /**
     * 工作职务
     */
    public abstract String userWorkDPosition();

    /**
     * 是否已经配置工作档案
     */
    public abstract boolean isHowWork();


}
