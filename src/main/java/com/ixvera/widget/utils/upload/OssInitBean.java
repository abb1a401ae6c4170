/*
 * Read-only holder for a temporary upload credential and its storage target, exposed only through
 * getters. It has no setters or constructor arguments in this class.
 */
package com.ixvera.widget.utils.upload;

import java.io.Serializable;

/**
 * common/queryOssAutograph 返回的临时上传凭证（STS）与存储位置。
 * region 为区域名（如 oss-cn-hangzhou）或完整的 endpoint 地址。
 */
public class OssInitBean implements Serializable {
    /**
     * The secret and the token belong to the same credential as accessKeyId, so read all three
     * from one instance.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
    private String region;
    private String bucketName;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getRegion() {
        return region;
    }

    public String getBucketName() {
        return bucketName;
    }
}
