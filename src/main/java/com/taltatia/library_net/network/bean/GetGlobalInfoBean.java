/*
 * Carries a message with its type, an uploadUrl, a versionNum and a list of ActiveListBean
 * entries, each holding a single aurl string.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class GetGlobalInfoBean implements Serializable {

    private String msgType;
    private String msg;
    private String uploadUrl;
    /**
     * versionNum is a String, so comparing versions needs parsing; plain string comparison would
     * order "10" before "9".
     */
    private String versionNum;
    /**
     * activeList is null when not set and is stored without copying.
     */
    private List<ActiveListBean> activeList;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public String getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(String versionNum) {
        this.versionNum = versionNum;
    }

    public List<ActiveListBean> getActiveList() {
        return activeList;
    }

    public void setActiveList(List<ActiveListBean> activeList) {
        this.activeList = activeList;
    }

    /**
     * Static nested and Serializable, so entries can be built on their own and serialized with the
     * outer object.
     */
    public static class ActiveListBean implements Serializable {

        private String aurl;

        public String getAurl() {
            return aurl;
        }

        public void setAurl(String aurl) {
            this.aurl = aurl;
        }
    }
}
