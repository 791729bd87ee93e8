/*
 * Holds five String values, including both a single deptId and a deptIds string, and travels
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor, used by
 * CREATOR, must handle the fields in one shared order.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ReqDeptBean implements Parcelable {
    /*请求*/
    private String deptId;
    private String organizeId;
    private String schoolId;
    private String title;
    private String deptIds;

    /**
     * Parameter order is deptId, organizeId, schoolId, title, deptIds, so the last argument is
     * deptIds, not the second.
     */
    public ReqDeptBean(String deptId, String organizeId, String schoolId, String title, String deptIds) {
        this.deptId = deptId;
        this.organizeId = organizeId;
        this.schoolId = schoolId;
        this.title = title;
        this.deptIds = deptIds;
    }

    /**
     * The read order deptId, deptIds, organizeId, schoolId, title differs from both the field
     * order and the constructor-parameter order but matches writeToParcel. Since all five are
     * Strings, a mismatch would shift values between fields without any error.
     */
    protected ReqDeptBean(Parcel in) {
        deptId = in.readString();
        deptIds = in.readString();
        organizeId = in.readString();
        schoolId = in.readString();
        title = in.readString();
    }

    public static final Creator<ReqDeptBean> CREATOR = new Creator<ReqDeptBean>() {
        @Override
        public ReqDeptBean createFromParcel(Parcel in) {
            return new ReqDeptBean(in);
        }

        @Override
        public ReqDeptBean[] newArray(int size) {
            return new ReqDeptBean[size];
        }
    };

    public String getDeptIds() {
        return deptIds;
    }

    public void setDeptIds(String deptIds) {
        this.deptIds = deptIds;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so unset fields arrive as null on the reading side.
        dest.writeString(deptId);
        dest.writeString(deptIds);
        dest.writeString(organizeId);
        dest.writeString(schoolId);
        dest.writeString(title);
    }

}
