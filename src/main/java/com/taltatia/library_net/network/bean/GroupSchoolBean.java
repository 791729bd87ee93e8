/*
 * Holds a school with its name, id, a teacher marker and its classes, and can be written to and
 * rebuilt from an Android Parcel. writeToParcel writes the four fields in a fixed order and the
 * Parcel constructor reads them back in that same order; CREATOR calls that constructor, so
 * Android can rebuild instances and arrays of them.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupSchoolBean implements Parcelable {

    private String schoolName;
    private String schoolId;
    /**
     * Kept as a String rather than a boolean; no values are checked.
     */
    private String isTeacher;
    private List<GroupClassBean> userClass;

    public String getIsTeacher() {
        return isTeacher;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public List<GroupClassBean> getUserClass() {
        return userClass;
    }


    public void setIsTeacher(String isTeacher) {
        this.isTeacher = isTeacher;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserClass(List<GroupClassBean> userClass) {
        this.userClass = userClass;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reads must follow the write order of writeToParcel (schoolName, schoolId, isTeacher,
     * userClass); swapping two readString calls would put each value into the other field without
     * any error.
     */
    public GroupSchoolBean(Parcel in) {
        schoolName = in.readString();
        schoolId = in.readString();
        isTeacher = in.readString();
        // Rebuilds each class through GroupClassBean.CREATOR, so GroupClassBean must itself be
        // Parcelable.
        userClass = in.createTypedArrayList(GroupClassBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schoolName);
        dest.writeString(schoolId);
        dest.writeString(isTeacher);
        // Writes each class with its own writeToParcel, matching the createTypedArrayList read in
        // the constructor.
        dest.writeTypedList(userClass);
    }

    /**
     * Android looks up this exact public static field named CREATOR to rebuild instances.
     */
    public static final Creator<GroupSchoolBean> CREATOR = new Creator<GroupSchoolBean>() {
        @Override
        public GroupSchoolBean createFromParcel(Parcel in) {
            return new GroupSchoolBean(in);
        }

        @Override
        public GroupSchoolBean[] newArray(int size) {
            return new GroupSchoolBean[size];
        }
    };
}
