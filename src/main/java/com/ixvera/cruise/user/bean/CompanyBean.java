/*
 * Serializable holder for four text fields and one int flag; both the setters and the getters turn
 * null text into an empty string, so readers never see null.
 */
package com.ixvera.cruise.user.bean;

import java.io.Serializable;

public class CompanyBean implements Serializable {
    private String company;
    private String companyPost;
    private String departName;
    private String workTime;
    /**
     * Defaults to 1; its setter and the full constructor take any int without checks.
     */
    private int isOpenCompany = 1;

    public CompanyBean() {
    }

    public void setCompany(String company) {
        // Each text setter stores "" for null, so a field set this way is never null.
        this.company = null == company ? "" : company;
    }

    public void setCompanyPost(String companyPost) {
        this.companyPost = null == companyPost ? "" : companyPost;
    }

    public void setDepartName(String departName) {
        this.departName = null == departName ? "" : departName;
    }

    public void setWorkTime(String workTime) {
        this.workTime = null == workTime ? "" : workTime;
    }

    public void setIsOpenCompany(int isOpenCompany) {
        this.isOpenCompany = isOpenCompany;
    }

    /**
     * Stores the arguments unchanged, so fields may hold null here; the getters hide it.
     */
    public CompanyBean(String company, String companyPost, String departName, String workTime, int isOpenCompany) {
        this.company = company;
        this.companyPost = companyPost;
        this.departName = departName;
        this.workTime = workTime;
        this.isOpenCompany = isOpenCompany;
    }
    public String getCompany() {
        // The null check also covers fields never set after the no-argument constructor.
        return null == company ? "" : company;
    }

    public String getCompanyPost() {
        return null == companyPost ? "" :companyPost;
    }

    public String getDepartName() {
        return null == departName ? "" :departName;
    }

    public String getWorkTime() {
        return  null == workTime ? "" :workTime;
    }

    public int getIsOpenCompany() {
        return isOpenCompany;
    }
}
