/*
 * Holds the fifteen String fields of one organization record and moves it between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The no-argument
 * constructor gives an empty instance that callers fill through the setters, with every field null
 * until set.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ResCreateGroup implements Parcelable {
    /*响应*/

    private String id;
    private String logo;
    private String organizeName;
    private String organizationType;
    private String version;
    private String startOfUse;
    private String endOfUse;
    private String userId;
    private String deleteStatus;
    private String certificationLetterUrl;
    private String businessLicenseUrl;
    /**
     * A String here, whereas SameOrganizationBean and GetOrganizationDetailBean keep auditStatus
     * as an int, so copying values across needs parsing or formatting.
     */
    private String auditStatus;
    private String email;
    private String mobile;
    private String userName;

    /**
     * Leaves all fields null; used when values arrive through setters instead of a Parcel.
     */
    public ResCreateGroup(){

    }
    /**
     * Public, unlike the protected Parcel constructors of CycleTitleBean and ReqDeptBean, so other
     * code can build an instance straight from a Parcel. That Parcel must have been written by
     * writeToParcel, since the fifteen reads assume exactly that layout.
     */
    public ResCreateGroup(Parcel in) {
        id = in.readString();
        logo = in.readString();
        organizeName = in.readString();
        organizationType = in.readString();
        version = in.readString();
        startOfUse = in.readString();
        endOfUse = in.readString();
        userId = in.readString();
        deleteStatus = in.readString();
        certificationLetterUrl = in.readString();
        businessLicenseUrl = in.readString();
        auditStatus = in.readString();
        email = in.readString();
        mobile = in.readString();
        userName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field is written once, in declaration order. Adding a field means adding a write
        // and a matching read at the same position; otherwise every later String lands in the
        // wrong field. For example, dropping the logo write would put the organizeName value into
        // logo.
        dest.writeString(id);
        dest.writeString(logo);
        dest.writeString(organizeName);
        dest.writeString(organizationType);
        dest.writeString(version);
        dest.writeString(startOfUse);
        dest.writeString(endOfUse);
        dest.writeString(userId);
        dest.writeString(deleteStatus);
        dest.writeString(certificationLetterUrl);
        dest.writeString(businessLicenseUrl);
        dest.writeString(auditStatus);
        dest.writeString(email);
        dest.writeString(mobile);
        dest.writeString(userName);
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors, which fits a class made only of Strings.
        return 0;
    }



    /**
     * Android looks up this static CREATOR field to rebuild instances; newArray serves typed
     * arrays of the class.
     */
    public static final Creator<ResCreateGroup> CREATOR = new Creator<ResCreateGroup>() {
        @Override
        public ResCreateGroup createFromParcel(Parcel in) {
            return new ResCreateGroup(in);
        }

        @Override
        public ResCreateGroup[] newArray(int size) {
            return new ResCreateGroup[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStartOfUse() {
        return startOfUse;
    }

    public void setStartOfUse(String startOfUse) {
        this.startOfUse = startOfUse;
    }

    public String getEndOfUse() {
        return endOfUse;
    }

    public void setEndOfUse(String endOfUse) {
        this.endOfUse = endOfUse;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeleteStatus() {
        return deleteStatus;
    }

    public void setDeleteStatus(String deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public String getCertificationLetterUrl() {
        return certificationLetterUrl;
    }

    public void setCertificationLetterUrl(String certificationLetterUrl) {
        this.certificationLetterUrl = certificationLetterUrl;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
