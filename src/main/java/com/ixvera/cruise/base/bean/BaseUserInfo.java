/*
 * Abstract accessor contract over a user profile. It lets callers read profile fields and update
 * name, sex, phone and pay-password status without depending on the concrete bean.
 */
package com.ixvera.cruise.base.bean;

import com.ixvera.cruise.base.manager.AccountManger;

public abstract class BaseUserInfo {
    public abstract String userID();

    public abstract String userName();

    public abstract String userAccount();

    public abstract String userHeader();

    public abstract String userBirthday();

    public abstract void userSetName(String name);

    public abstract void userSetSex(int sex);

    public abstract void userSetPhone(String phone);

    public abstract boolean userIsSetPayPassword();

    public abstract void userSetPayPassword(int pay_password);

    public abstract String userPhone();

    public abstract String userCity();

    public abstract String userProvince();

    public abstract String userSchool();

    public abstract String userWork();

    public abstract int userSex();

    public abstract int userRole();

    public String userToken() {
        // The token comes from the AccountManger singleton rather than from this object, so every
        // instance reports the current session token.
        return AccountManger.getInstance().getUserToken();
    }


}
