/*
 * Request body carrying a target account and the remark text for it; both are null until set and
 * are passed through unchanged.
 */
package com.taltatia.library_net.network.param;

import java.io.Serializable;

public class FriendRemarkReq implements Serializable {

    private String toAccount;
    private String tagSnsImRemark;

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getTagSnsImRemark() {
        return tagSnsImRemark;
    }

    public void setTagSnsImRemark(String tagSnsImRemark) {
        this.tagSnsImRemark = tagSnsImRemark;
    }
}
