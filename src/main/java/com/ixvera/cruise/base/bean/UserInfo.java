/*
 * Serializable user profile that fills the BaseUserInfo contract by mapping each abstract accessor
 * onto its own fields. Most String getters and setters turn null into an empty string, so callers
 * rarely see null; birthday is the exception. The userSet methods change a field and then save the
 * whole object back through AccountManger with the current token, so the stored profile keeps up
 * with the change. Plain setters and setTeenMode change only this instance.
 */
package com.ixvera.cruise.base.bean;

import com.ixvera.cruise.base.manager.AccountManger;

import java.io.Serializable;

public class UserInfo extends BaseUserInfo implements Serializable{


    /**
     * Integer fields start at 0 until assigned, so a stored 0 cannot be told apart from a value
     * that was never set.
     */
    private int age;
    private String areaProvince;
    private String areaCity;
    private String schoolName;
    private String departName;
    private String specialized;
    private String company;
    private String companyPost;
    private String workTime;
    private String birthday;

    private String accountNumber;
    private String inviteCode;
    private String url;
    private int fansNum;
    private int followNum;
    private int footNum;
    private int isFollow;
    private int likeNum;
    private int isCertification;
    /**
     * lat and lng are int fields, so setLat and setLng accept only whole numbers.
     */
    private int lat;
    private int lng;
    private String backUrl;
    private int isOpenCompany;
    private String details;
    private String nickname;

    private String id;

    private String mobile;

    private String avatar;
    private String shareCode;
    private int userType;
    private String userSig;
    private int sex;
    private int isYoung;//是否开启青少年模式：0.否 1.是

    private int pushSwitch;//推送开关0.否1.是

    public int getIsYoung() {
        return isYoung;
    }

    public void setIsYoung(int isYoung) {
        this.isYoung = isYoung;
    }

    public int getPushSwitch() {
        return pushSwitch;
    }

    public void setPushSwitch(int pushSwitch) {
        this.pushSwitch = pushSwitch;
    }

    /**
     * Like most getters below, this returns an empty string rather than null. The matching setter
     * stores an empty string for null, so the field holds null only before any setter runs.
     */
    public String getBackUrl() {
        return null == backUrl ? "" : backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = null == backUrl ? "" : backUrl;
    }

    public String getAccountNumber() {
        return null == accountNumber ? "" : accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = null == accountNumber ? "" : accountNumber;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAreaCity() {
        return null == areaCity ? "" : areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = null == areaCity ? "" : areaCity;
    }

    public String getAreaProvince() {
        return null == areaProvince ? "" : areaProvince;
    }

    public void setAreaProvince(String areaProvince) {
        this.areaProvince = null == areaProvince ? "" : areaProvince;
    }

    public String getCompany() {
        return null == company ? "" : company;
    }

    public void setCompany(String company) {
        this.company = null == company ? "" : company;
    }

    public String getCompanyPost() {
        return null == companyPost ? "" : companyPost;
    }

    public void setCompanyPost(String companyPost) {
        this.companyPost = null == companyPost ? "" : companyPost;
    }

    public String getDepartName() {
        return null == departName ? "" : departName;
    }

    public void setDepartName(String departName) {
        this.departName = null == departName ? "" : departName;
    }

    public String getDetails() {
        return null == details ? "" : details;
    }

    public void setDetails(String details) {
        this.details = null == details ? "" : details;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public int getFootNum() {
        return footNum;
    }

    public void setFootNum(int footNum) {
        this.footNum = footNum;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public int getIsOpenCompany() {
        return isOpenCompany;
    }

    public void setIsOpenCompany(int isOpenCompany) {
        this.isOpenCompany = isOpenCompany;
    }

    public int getLat() {
        return lat;
    }

    public void setLat(int lat) {
        this.lat = lat;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getLng() {
        return lng;
    }

    public void setLng(int lng) {
        this.lng = lng;
    }

    public String getSchoolName() {
        return null == schoolName ? "" : schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = null == schoolName ? "" : schoolName;
    }

    public String getSpecialized() {
        return null == specialized ? "" : specialized;
    }

    public void setSpecialized(String specialized) {
        this.specialized = null == specialized ? "" : specialized;
    }

    public String getUrl() {
        return null == url ? "" : url;
    }

    public void setUrl(String url) {
        this.url = null == url ? "" : url;
    }

    public String getWorkTime() {
        return null == workTime ? "" : workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = null == workTime ? "" : workTime;
    }

    public String getAvatar() {
        return null == avatar ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = null == avatar ? "" : avatar;
    }

    /**
     * Unlike the other String getters, this returns the raw value, which may be null, and
     * userBirthday passes that null on.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    /**
     * An absent id is stored as an empty string, so userID returns an empty string rather than
     * null.
     */
    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getInviteCode() {
        return null == inviteCode ? "" : inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = null == inviteCode ? "" : inviteCode;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public void setIsCertification(int isCertification) {
        this.isCertification = isCertification;
    }

    public String getMobile() {
        return null == mobile ? "" : mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = null == mobile ? "" : mobile;
    }

    public String getNickname() {
        return null == nickname ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = null == nickname ? "" : nickname;
    }


    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShareCode() {
        return null == shareCode ? "" : shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = null == shareCode ? "" : shareCode;
    }

    public String getUserSig() {
        return null == userSig ? "" : userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = null == userSig ? "" : userSig;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * These overrides map the BaseUserInfo names onto this bean: userID to id, userName to
     * nickname, userAccount to accountNumber, userHeader to avatar, userWork to company and
     * userRole to userType.
     */
    @Override
    public String userID() {
        return getId();
    }

    @Override
    public String userName() {
        return getNickname();
    }

    @Override
    public void userSetName(String name) {
        // The field is set before saving, so the object passed to setUserInfo already carries the
        // new nickname. The token is read back from AccountManger, so saving does not change it.
        this.setNickname(name);
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    @Override
    public void userSetSex(int sex) {
        // Same set-then-save order as userSetName, applied to sex.
        this.setSex(sex);
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    @Override
    public String userPhone() {
        return getMobile();
    }

    @Override
    public String userAccount() {
        return getAccountNumber();
    }

    @Override
    public String userHeader() {
        return getAvatar();
    }

    @Override
    public String userBirthday() {
        return getBirthday();
    }

    @Override
    public String userCity() {
        return getAreaCity();
    }

    @Override
    public String userProvince() {
        return getAreaProvince();
    }

    @Override
    public String userSchool() {
        return getSchoolName();
    }

    @Override
    public String userWork() {
        // Reports only the company name; companyPost and workTime are not included.
        return getCompany();
    }

    @Override
    public int userSex() {
        return getSex();
    }

    @Override
    public int userRole() {
        return getUserType();
    }

    @Override
    public boolean userIsSetPayPassword() {
        // Returns false whatever has been saved, because this class keeps no pay-password field.
        return false;
    }

    @Override
    public void userSetPayPassword(int payPassword) {
        // The argument is not stored; the call only saves the current object again with the
        // current token.
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    @Override
    public void userSetPhone(String phone) {
        // Same set-then-save order as userSetName, applied to the mobile number.
        this.setMobile(phone);
        AccountManger.getInstance().setUserInfo(this, AccountManger.getInstance().getUserToken());
    }

    public boolean isTeenMode() {
        // Only an exact 1 means on; 0 and any other value mean off.
        return getIsYoung() == 1;
    }

    public void setTeenMode(boolean teenMode) {
        // Writes 1 or 0 to isYoung on this instance only. Unlike the userSet methods, it does not
        // save through AccountManger.
        this.setIsYoung(teenMode ? 1 : 0);
    }
}
