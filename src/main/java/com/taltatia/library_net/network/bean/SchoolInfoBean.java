/*
 * Describes one school or organization the user belongs to: audit and enable status codes,
 * identifiers, a logo and a name, plus a list of user identity codes. It also implements
 * Selectable, so code written against that interface can mark a bean selected and read the mark
 * back. Serializable lets a whole bean be written and read with Java serialization.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;

import com.taltatia.library_net.network.bean.plus.Selectable;

import java.io.Serializable;
import java.util.List;

public class SchoolInfoBean implements Serializable, Selectable {

    private int auditStatus;//审核状态 0 未审核 1审核成功 2 审核失败
    private int category;
    private String creatorName;
    private int organizeType;
    private String schoolBusinessId;
    private String schoolLogo;
    private String schoolName;
    private int status;// 0-启用  1-禁用
    private String tenantId;
    private String url;
    /**
     * Holds integer identity codes as the given list reference, not a copy. It is null until set.
     */
    private List<Integer> userIdentity;
    /**
     * The selection mark is local state. It is read and written only through the two Selectable
     * methods and starts as false.
     */
    private boolean isSelected;

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getCategory() {
        return category;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public int getOrganizeType() {
        return organizeType;
    }

    public String getSchoolBusinessId() {
        return schoolBusinessId;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public int getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUrl() {
        return url;
    }

    public List<Integer> getUserIdentity() {
        return userIdentity;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setOrganizeType(int organizeType) {
        this.organizeType = organizeType;
    }

    public void setSchoolBusinessId(String schoolBusinessId) {
        this.schoolBusinessId = schoolBusinessId;
    }

    public void setSchoolLogo(String schoolLogo) {
        this.schoolLogo = schoolLogo;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserIdentity(List<Integer> userIdentity) {
        this.userIdentity = userIdentity;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelect(boolean select) {
        isSelected = select;
    }

    /**
     * Leaves every field at its default, so the bean can be filled one field at a time by setters
     * or by a deserializer.
     */
    public SchoolInfoBean() {

    }

    public SchoolInfoBean(Parcel in) {
    }

    public void readFromParcel(Parcel in) {
    }
}
