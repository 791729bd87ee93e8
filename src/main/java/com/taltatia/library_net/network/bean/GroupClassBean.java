/*
 * Carries a class id, class name and enrollment year as Strings and can travel through an Android
 * Parcel; the parcel constructor and writeToParcel must handle the three fields in one shared
 * order.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A class the user belongs to in one school (GroupSchoolBean.userClass).
 */
public class GroupClassBean implements Parcelable {

    private String classId;
    private String className;
    private String enrollmentYear;

    public GroupClassBean() {
    }

    /**
     * Reads classId, className, then enrollmentYear, exactly as writeToParcel wrote them; a new
     * field must go at the same position in both methods, or every later field is read shifted.
     */
    protected GroupClassBean(Parcel in) {
        classId = in.readString();
        className = in.readString();
        enrollmentYear = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so an unset field is written as null and read back as
        // null.
        dest.writeString(classId);
        dest.writeString(className);
        dest.writeString(enrollmentYear);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * Parcel and Intent extras use this to rebuild instances; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<GroupClassBean> CREATOR = new Creator<GroupClassBean>() {
        @Override
        public GroupClassBean createFromParcel(Parcel in) {
            return new GroupClassBean(in);
        }

        @Override
        public GroupClassBean[] newArray(int size) {
            return new GroupClassBean[size];
        }
    };

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getEnrollmentYear() {
        return enrollmentYear;
    }

    public void setEnrollmentYear(String enrollmentYear) {
        this.enrollmentYear = enrollmentYear;
    }
}
