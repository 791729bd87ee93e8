/*
 * Carries the fields for a remark-update request: two accounts, a remark string, two user ids and
 * an extra prepare value. Every accessor reads or writes one field directly, with no checks on the
 * values.
 */
package com.taltatia.library_net.network.param;

public class UpdateRemarkParam {
    /**
     * fromAccount :
     * toAccount :
     * tagSnsImRemark :
     * ownUserId:
     * goodFriendUserId
     * prepare:
     */


    private String fromAccount;
    /**
     * All six fields start as null, unlike the empty-string defaults in GetGradeParam and
     * GetSectionParam, so callers must check them before use.
     */
    private String toAccount;
    private String tagSnsImRemark;
    private String ownUserId;
    private String goodFriendUserId;

    /**
     * Stored as given by setPrepare, null included, with nothing else in this class reading or
     * changing it.
     */
    private String prepare;

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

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

    public String getOwnUserId() {
        return ownUserId;
    }

    public void setOwnUserId(String ownUserId) {
        this.ownUserId = ownUserId;
    }

    public String getGoodFriendUserId() {
        return goodFriendUserId;
    }

    public void setGoodFriendUserId(String goodFriendUserId) {
        this.goodFriendUserId = goodFriendUserId;
    }

    public String getPrepare() {
        return prepare;
    }

    public void setPrepare(String prepare) {
        this.prepare = prepare;
    }
}
