/*
 * Holds three strings, accessKeyId, policy and signature, that arrive together. Each setter stores
 * its value unchanged, and nothing here builds, checks or combines them.
 */
package com.taltatia.library_net.network.bean;

//获取上传参数
public class UploadFile0Bean {

    private String accessKeyId;
    private String policy;
    private String signature;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
