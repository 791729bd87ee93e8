/*
 * Holds one application record that can travel both as an Android Parcelable and through Java
 * serialization. For the Parcel path, writeToParcel and the Parcel constructor must handle the
 * same ten fields in the same order. CREATOR rebuilds an instance from those values, and the plain
 * constructor plus setters serve all other uses.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One application of the workspace. appStatus 1 = stopped (disabled); isVisible 1 = shown; an app opens its
 * mobileLink, or tells the user it is PC-only when it has just a pcLink.
 */
public class AppInfoBean implements Parcelable, Serializable {

    private String id;
    private String schoolApplicationId;
    private String appName;
    private String springAppName;
    private String imageLink;
    private String mobileLink;
    private String pcLink;
    private int appStatus;
    private int isVisible;
    private boolean isCommon;

    /**
     * Leaves every field at its default: null strings, 0 for both ints and false for isCommon.
     */
    public AppInfoBean() {
    }

    /**
     * Parcels carry no field names, only a sequence of values, so these reads must follow
     * writeToParcel one for one. Swapping two lines would shift values into the wrong fields.
     */
    protected AppInfoBean(Parcel in) {
        id = in.readString();
        schoolApplicationId = in.readString();
        appName = in.readString();
        springAppName = in.readString();
        imageLink = in.readString();
        mobileLink = in.readString();
        pcLink = in.readString();
        appStatus = in.readInt();
        isVisible = in.readInt();
        // The boolean travels as a byte, so any nonzero byte reads as true; a written 1 comes back
        // as true.
        isCommon = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract the Parcel constructor reads against.
        dest.writeString(id);
        dest.writeString(schoolApplicationId);
        dest.writeString(appName);
        dest.writeString(springAppName);
        dest.writeString(imageLink);
        dest.writeString(mobileLink);
        dest.writeString(pcLink);
        dest.writeInt(appStatus);
        dest.writeInt(isVisible);
        // Writes true as 1 and false as 0, which the constructor turns back with != 0.
        dest.writeByte((byte) (isCommon ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Parcelable looks for a static field with exactly this name to unparcel instances; it
     * forwards to the protected constructor.
     */
    public static final Creator<AppInfoBean> CREATOR = new Creator<AppInfoBean>() {
        @Override
        public AppInfoBean createFromParcel(Parcel in) {
            return new AppInfoBean(in);
        }

        @Override
        public AppInfoBean[] newArray(int size) {
            // Returns an array of the given size with every slot null, which callers fill
            // themselves.
            return new AppInfoBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchoolApplicationId() {
        return schoolApplicationId;
    }

    public void setSchoolApplicationId(String schoolApplicationId) {
        this.schoolApplicationId = schoolApplicationId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSpringAppName() {
        return springAppName;
    }

    public void setSpringAppName(String springAppName) {
        this.springAppName = springAppName;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getMobileLink() {
        return mobileLink;
    }

    public void setMobileLink(String mobileLink) {
        this.mobileLink = mobileLink;
    }

    public String getPcLink() {
        return pcLink;
    }

    public void setPcLink(String pcLink) {
        this.pcLink = pcLink;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(int isVisible) {
        this.isVisible = isVisible;
    }

    public boolean isCommon() {
        return isCommon;
    }

    public void setCommon(boolean common) {
        isCommon = common;
    }
}
