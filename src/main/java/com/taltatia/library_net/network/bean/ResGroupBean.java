/*
 * Holds an organisation's name, id and logo, two flag strings and a list of GroupSchoolBean
 * entries, and parcels them in declaration order. The only declared constructor takes a Parcel, so
 * creating one with new needs a Parcel.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ResGroupBean implements Parcelable {

    private String organizeName;
    private String organizeId;
    private String organizeLogo;
    /**
     * Both flags are kept as strings and passed through the parcel unchanged; nothing here
     * interprets them.
     */
    private String isShowSchoolName;
    private String isMainOrganization;
    /**
     * Public, so it can be read or replaced directly as well as through getUserSchool and
     * setUserSchool; if it is null when written, it comes back null.
     */
    public ArrayList<GroupSchoolBean> userSchool;

    public ResGroupBean(Parcel in) {
        this.organizeName = in.readString();
        this.organizeId = in.readString();
        this.organizeLogo = in.readString();
        this.isShowSchoolName = in.readString();
        this.isMainOrganization = in.readString();
        this.userSchool = in.createTypedArrayList(GroupSchoolBean.CREATOR);
    }


    public String getIsMainOrganization() {
        return isMainOrganization;
    }

    public String getIsShowSchoolName() {
        return isShowSchoolName;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public String getOrganizeLogo() {
        return organizeLogo;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public ArrayList<GroupSchoolBean> getUserSchool() {
        return userSchool;
    }

    public void setIsMainOrganization(String isMainOrganization) {
        this.isMainOrganization = isMainOrganization;
    }

    public void setIsShowSchoolName(String isShowSchoolName) {
        this.isShowSchoolName = isShowSchoolName;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public void setOrganizeLogo(String organizeLogo) {
        this.organizeLogo = organizeLogo;
    }

    public void setOrganizeName(String organizeName) {
        this.organizeName = organizeName;
    }

    public void setUserSchool(ArrayList<GroupSchoolBean> userSchool) {
        this.userSchool = userSchool;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.organizeName);
        dest.writeString(this.organizeId);
        dest.writeString(this.organizeLogo);
        dest.writeString(this.isShowSchoolName);
        dest.writeString(this.isMainOrganization);
        // Writes the list last, matching the constructor's final createTypedArrayList with
        // GroupSchoolBean.CREATOR.
        dest.writeTypedList(this.userSchool);
    }

    public static final Creator<ResGroupBean> CREATOR = new Creator<ResGroupBean>() {
        @Override
        public ResGroupBean createFromParcel(Parcel source) {
            return new ResGroupBean(source);
        }

        @Override
        public ResGroupBean[] newArray(int size) {
            return new ResGroupBean[size];
        }
    };
}
