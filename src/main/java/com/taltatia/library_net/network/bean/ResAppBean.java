/*
 * Holds an id, a user status string and a list of AppTypeBean entries, and parcels them in that
 * order. writeToParcel and the Parcel constructor, reached through CREATOR, must keep the same
 * sequence.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResAppBean implements Parcelable {

    private String id;
    private String userStatus;
    private List<AppTypeBean> appTypeList;

    public List<AppTypeBean> getAppTypeList() {
        return appTypeList;
    }

    public String getId() {
        return id;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setAppTypeList(List<AppTypeBean> appTypeList) {
        this.appTypeList = appTypeList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }


    /**
     * Leaves all three fields null until they are set.
     */
    public ResAppBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userStatus);
        // writeTypedList records the list size and then each element through its own
        // writeToParcel; a null list is written as -1.
        dest.writeTypedList(this.appTypeList);
    }

    public static final Creator<ResAppBean> CREATOR = new Creator<ResAppBean>() {
        @Override
        public ResAppBean createFromParcel(Parcel parcel) {
            return new ResAppBean(parcel);
        }

        @Override
        public ResAppBean[] newArray(int size) {
            return new ResAppBean[size];
        }
    };

    public ResAppBean(Parcel in) {
        this.id = in.readString();
        this.userStatus = in.readString();
        // createTypedArrayList rebuilds each element with AppTypeBean.CREATOR into a new
        // ArrayList, or returns null when -1 was written, so an unset list stays null after a
        // round trip.
        this.appTypeList = in.createTypedArrayList(AppTypeBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
