/*
 * Holds one organization entry with a selection flag, implementing Selectable through isSelected
 * and setSelect, and Serializable for Java object streams. Gson maps the JSON key schoolBusinessId
 * onto organizeId through the annotation; the other fields have no such annotation.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.taltatia.library_net.network.bean.plus.Selectable;

import java.io.Serializable;
import java.util.List;

public class OrganizationInfoBean implements Serializable, Selectable {

    /**
     * Without this annotation Gson would look for an organizeId key, and schoolBusinessId values
     * would be dropped.
     */
    @SerializedName("schoolBusinessId")
    private String organizeId;
    private String schoolLogo;
    private String schoolName;
    /**
     * A list, so one entry can hold several identity values; it stays null when never set.
     */
    private List<Integer> userIdentity;
    /**
     * A String here, although GetOrganizationDetailBean stores tenantId as an int.
     */
    private String tenantId;
    private String url;
    private String creatorName;
    private int auditStatus;

    /**
     * Not marked transient, so by default Gson and Java serialization include it along with the
     * data fields; it starts as false.
     */
    private boolean isSelected;


    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelect(boolean select) {
        isSelected = select;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public List<Integer> getUserIdentity() {
        return userIdentity;
    }

    public void setUserIdentity(List<Integer> userIdentity) {
        this.userIdentity = userIdentity;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }



    public OrganizationInfoBean() {
    }

    protected OrganizationInfoBean(Parcel in) {
    }

    public void readFromParcel(Parcel in) {
    }

}
