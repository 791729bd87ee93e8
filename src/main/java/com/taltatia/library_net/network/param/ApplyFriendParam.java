/*
 * Mutable holder for ten string fields, each read and written only through its getter and setter,
 * with no validation, trimming or copying; every field starts null except addSource.
 */
package com.taltatia.library_net.network.param;

public class ApplyFriendParam {
    private String addPeopleId;
    /**
     * Preset to "Android", so an instance built without setAddSource already carries that value;
     * calling setAddSource(null) replaces it with null rather than restoring the preset.
     */
    private String addSource = "Android";
    private String addedPersonId;
    /**
     * Present here but not in ProcessingApplyInfoParam, which otherwise repeats most of these
     * field names; the two classes are unrelated types, so values must be copied field by field.
     */
    private String applicationContent;
    private String applicationStatus;
    private String fromAccount;
    private String reasons;
    private String remark;
    private String tagSnsImRemark;
    /**
     * fromAccount and toAccount are independent strings; nothing here checks that they differ or
     * that either is set before use.
     */
    private String toAccount;

    public String getAddPeopleId() {
        return addPeopleId;
    }

    public String getAddSource() {
        return addSource;
    }

    public String getAddedPersonId() {
        return addedPersonId;
    }

    public String getApplicationContent() {
        return applicationContent;
    }

    public String getApplicationStatus() {
        return applicationStatus;
    }

    public String getFromAccount() {
        return fromAccount;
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

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public void setAddedPersonId(String addedPersonId) {
        this.addedPersonId = addedPersonId;
    }

    public void setApplicationContent(String applicationContent) {
        this.applicationContent = applicationContent;
    }

    public void setApplicationStatus(String applicationStatus) {
        this.applicationStatus = applicationStatus;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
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
