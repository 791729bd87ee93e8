/*
 * Holds a binding check result. isBinding and unionid are public String fields that are also
 * reachable through accessors, so a binding test compares text such as "1" rather than an int.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class WechatUserCheckRes implements Serializable{

    /**
     * isBinding : 0
     * unionid :
     */

    public String isBinding; //1-已绑定账号 0-未绑定
    public String unionid;//微信凭证

    public String getIsBinding() {
        return isBinding;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setIsBinding(String isBinding) {
        this.isBinding = isBinding;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
}
