/*
 * Mutable holder for twelve string fields with paired getters and setters and no checks. It
 * repeats nine field names of ApplyFriendParam, drops applicationContent and adds addPeopleNotes,
 * applyFriendRecordId and oldApplyFriendId; as neither class extends the other, a caller filling
 * one from the other must copy each shared field itself.
 */
package com.taltatia.library_net.network.param;

public class ProcessingApplyInfoParam {
    private String addPeopleId;
    private String addPeopleNotes;
    /**
     * Preset to "Android" like ApplyFriendParam's field; setAddSource overwrites it, including
     * with null.
     */
    private String addSource = "Android";
    private String addedPersonId;
    /**
     * Status is kept as free text, so any string, including an empty one, is accepted as given.
     */
    private String applicationStatus;
    /**
     * applyFriendRecordId and oldApplyFriendId are separate fields; setting one leaves the other
     * unchanged, and nothing here relates them.
     */
    private String applyFriendRecordId;
    private String fromAccount;
    private String oldApplyFriendId;
    private String reasons;
    private String remark;
    /**
     * The remark-type strings (remark, tagSnsImRemark, addPeopleNotes) are stored independently;
     * no setter derives one from another.
     */
    private String tagSnsImRemark;
    private String toAccount;

    public String getAddPeopleId() {
        return addPeopleId;
    }

    public String getAddPeopleNotes() {
        return addPeopleNotes;
    }

    public String getAddSource() {
        return addSource;
    }

    public String getAddedPersonId() {
        return addedPersonId;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getApplyFriendRecordId() {
        return applyFriendRecordId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getOldApplyFriendId() {
        return oldApplyFriendId;
    }

    public String getReasons() {
        return reasons;
    }

    public String getRemark() {
        return remark;
    }

    public String getTagSnsImRemark() {
        return tagSnsImRemark;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setAddPeopleId(String addPeopleId) {
        this.addPeopleId = addPeopleId;
    }

    public void setAddPeopleNotes(String addPeopleNotes) {
        this.addPeopleNotes = addPeopleNotes;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public void setAddedPersonId(String addedPersonId) {
        this.addedPersonId = addedPersonId;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setApplyFriendRecordId(String applyFriendRecordId) {
        this.applyFriendRecordId = applyFriendRecordId;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setOldApplyFriendId(String oldApplyFriendId) {
        this.oldApplyFriendId = oldApplyFriendId;
    }

    public void setReasons(String reasons) {
        this.reasons = reasons;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTagSnsImRemark(String tagSnsImRemark) {
        this.tagSnsImRemark = tagSnsImRemark;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }
}
