/*
 * Carries one organisation's profile, as strings and two int status codes, and moves it between
 * Android components as a Parcelable. writeToParcel writes sixteen values in a fixed sequence, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence. That
 * sequence follows neither the field declarations nor the getters, so the write and read lists
 * must be edited together.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OrgInfoBean implements Parcelable {

    private int auditStatus;
    private String businessLicenseUrl;
    private String certificationLetterUrl;
    private int deleteStatus;
    private String email;
    private String endOfUse;
    private String id;
    private String logo;
    private String mobile;
    private String organizationType;
    private String organizeName;
    private String startOfUse;
    private String userId;
    private String userName;
    private String version;

    /**
     * Declared apart from the profile fields but written last to the parcel and read last, so it
     * survives a round trip like the others.
     */
    private String selectType;

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public String getCertificationLetterUrl() {
        return certificationLetterUrl;
    }

    public int getDeleteStatus() {
        return deleteStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getEndOfUse() {
        return endOfUse;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public String getSelectType() {
        return selectType;
    }

    public String getStartOfUse() {
        return startOfUse;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVersion() {
        return version;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setCertificationLetterUrl(String certificationLetterUrl) {
        this.certificationLetterUrl = certificationLetterUrl;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndOfUse(String endOfUse) {
        this.endOfUse = endOfUse;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public void setStartOfUse(String startOfUse) {
        this.startOfUse = startOfUse;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /**
     * Empty constructor for building the bean and filling it through setters; the ints start at 0
     * and the strings at null.
     */
    public OrgInfoBean() {
    }

    /**
     * Writes every field in the order the Parcel constructor reads them; Parcel accepts null
     * strings, so unset text fields come back as null. Example: deleteStatus is the ninth value,
     * written with writeInt after userId, and the constructor reads the ninth value with readInt;
     * moving it on one side only would misalign every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.logo);
        dest.writeString(this.organizeName);
        dest.writeString(this.organizationType);
        dest.writeString(this.version);
        dest.writeString(this.startOfUse);
        dest.writeString(this.endOfUse);
        dest.writeString(this.userId);
        dest.writeInt(this.deleteStatus);
        dest.writeString(this.certificationLetterUrl);
        dest.writeString(this.businessLicenseUrl);
        dest.writeInt(this.auditStatus);
        dest.writeString(this.email);
        dest.writeString(this.mobile);
        dest.writeString(this.userName);
        dest.writeString(this.selectType);
    }

    /**
     * Android looks up this static CREATOR field to rebuild the bean from a Parcel;
     * createFromParcel delegates to the Parcel constructor and newArray supplies a typed array of
     * the requested size.
     */
    public static final Creator<OrgInfoBean> CREATOR = new Creator<OrgInfoBean>() {
        @Override
        public OrgInfoBean createFromParcel(Parcel parcel) {
            return new OrgInfoBean(parcel);
        }

        @Override
        public OrgInfoBean[] newArray(int size) {
            return new OrgInfoBean[size];
        }
    };

    /**
     * Reads the sixteen values in write order; a parcel not produced by writeToParcel above would
     * fill the fields wrongly.
     */
    public OrgInfoBean(Parcel in) {
        this.id = in.readString();
        this.logo = in.readString();
        this.organizeName = in.readString();
        this.organizationType = in.readString();
        this.version = in.readString();
        this.startOfUse = in.readString();
        this.endOfUse = in.readString();
        this.userId = in.readString();
        this.deleteStatus = in.readInt();
        this.certificationLetterUrl = in.readString();
        this.businessLicenseUrl = in.readString();
        this.auditStatus = in.readInt();
        this.email = in.readString();
        this.mobile = in.readString();
        this.userName = in.readString();
        this.selectType = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
