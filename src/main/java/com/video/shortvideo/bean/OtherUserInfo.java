/*
 * Profile bean that maps raw server fields onto the BaseUserBean accessors the profile screens
 * call. Every text accessor goes through text(), so null becomes "" and views can show the result
 * directly. Counters are turned into plain digits with String.valueOf, with no shortening. The
 * yes/no ints are compared with 1 exactly, so any other value reads as no. The work-profile fields
 * are returned whether or not isOpenCompany is 1, so callers check isHowWork themselves.
 */
package com.video.shortvideo.bean;

/**
 * A user's profile with counters (user/userInfo for me, user/getUserInfo for others), with the
 * field names of UserInfo. isFollow, isOpenCompany: 1 yes, 0 no.
 */
public class OtherUserInfo extends BaseUserBean {
    private String id;
    private String nickname;
    private String avatar;
    private String backUrl;
    private String details;
    private String areaProvince;
    private String areaCity;
    private int sex;
    private int age;
    private int fansNum;
    private int followNum;
    private int footNum;
    private int likeNum;
    private int isFollow;
    private String company;
    private String departName;
    private String companyPost;
    private String workTime;
    private int isOpenCompany;

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    /**
     * Shared null-to-empty step for all text accessors, so no accessor returns null.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    @Override
    public boolean isAttention() {
        // Only 1 counts as followed; 0, 2 or a missing field all give false.
        return isFollow == 1;
    }

    @Override
    public void setAttention(int attention) {
        // Stores the raw int, so isAttention() is true afterwards only if 1 was passed.
        isFollow = attention;
    }

    @Override
    public String userBackground() {
        return text(backUrl);
    }

    @Override
    public String userID() {
        return text(id);
    }

    @Override
    public String userHeader() {
        return text(avatar);
    }

    @Override
    public String userName() {
        return text(nickname);
    }

    @Override
    public String userSign() {
        return text(details);
    }

    @Override
    public String userFootprintNum() {
        // String.valueOf gives the full number, e.g. 12345 shows as "12345", unlike the shortened
        // counts of VideoBean.
        return String.valueOf(footNum);
    }

    @Override
    public String userLikenNum() {
        return String.valueOf(likeNum);
    }

    @Override
    public String userAttentionNum() {
        return String.valueOf(followNum);
    }

    @Override
    public String userFansNum() {
        return String.valueOf(fansNum);
    }

    /**
     * Province and city joined, e.g. "浙江省 杭州市"; "" when neither is set.
     */
    @Override
    public String userAddress() {
        // With only the city set, " 杭州市" trims to "杭州市"; trim also drops the space when only the
        // province is set.
        return (text(areaProvince) + " " + text(areaCity)).trim();
    }

    @Override
    public int userSex() {
        return sex;
    }

    @Override
    public String userAge() {
        // 25 gives "25岁"; 0, the default when the field is missing, gives "" so no age is shown.
        return age > 0 ? age + "岁" : "";
    }

    @Override
    public String userWorkYear() {
        return text(workTime);
    }

    @Override
    public String userWorkCompany() {
        return text(company);
    }

    @Override
    public String userWorkDepartment() {
        return text(departName);
    }

    @Override
    public String userWorkDPosition() {
        return text(companyPost);
    }

    /**
     * The owner chose to show the work profile (isOpenCompany 1).
     */
    @Override
    public boolean isHowWork() {
        return isOpenCompany == 1;
    }
}
