/*
 * Server version record that decides whether to offer an update by comparing its integer version
 * with the installed app's version code. The String getters and setters turn null into an empty
 * string. name, type and createTime are kept but are not used by the BaseVersionBean contract.
 */
package com.ixvera.cruise.base.bean;

import com.blankj.utilcode.util.AppUtils;

import java.io.Serializable;

public class VersionInfoBean extends BaseVersionBean implements Serializable  {

    private String name;
    private int version;
    private String content;
    private int musted;
    private String url;
    private int type;
    private String createTime;

    public String getContent() {
        return null == content ? "" : content;
    }

    public void setContent(String content) {
        this.content = null == content ? "" : content;
    }

    public String getCreateTime() {
        return null == createTime ? "" : createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = null == createTime ? "" : createTime;
    }

    public int getMusted() {
        return musted;
    }

    public void setMusted(int musted) {
        this.musted = musted;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return null == url ? "" : url;
    }

    public void setUrl(String url) {
        this.url = null == url ? "" : url;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }


    @Override
    public String versionContent() {
        return getContent();
    }

    @Override
    public boolean isUpdateVersion() {
        // The comparison is strictly greater. With a server version of 12 and an installed code of
        // 11 this is true, while an equal 12 gives false, so no update is offered for the same
        // build.
        return getVersion() > AppUtils.getAppVersionCode();
    }

    @Override
    public boolean isCompulsionVersion() {
        // Only musted equal to 1 makes the update mandatory; 0 or any other value leaves it
        // optional.
        return getMusted() == 1;
    }

    @Override
    public String versionURL() {
        return getUrl();
    }

}
