/*
 * Holds one app category: an id, a display name, its list of AppInfoBean entries and three boolean
 * flags. It implements Parcelable so an instance can be written into an Android Parcel and rebuilt
 * from one. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them, and the flags travel as single bytes.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AppTypeBean implements Parcelable {
    private String id;
    private String typeName;
    private List<AppInfoBean> appList;
    /**
     * The three flags start false. The no-arg constructor leaves them that way, while the id, the
     * name and the list start as null.
     */
    private boolean isEdit = false;
    private boolean isTop = false;
    private boolean isOrder = false;

    public List<AppInfoBean> getAppList() {
        return appList;
    }

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public boolean isOrder() {
        return isOrder;
    }

    public boolean isTop() {
        return isTop;
    }

    public void setAppList(List<AppInfoBean> appList) {
        this.appList = appList;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public AppTypeBean() {

    }

    /**
     * Reads two strings, then the typed list, then three bytes, which mirrors writeToParcel.
     * Reordering either side without the other shifts every later read onto the wrong field.
     */
    public AppTypeBean(Parcel in) {
        this.id = in.readString();
        this.typeName = in.readString();
        // Rebuilds each entry through AppInfoBean.CREATOR. A list that was written as null comes
        // back as null, not as an empty list.
        this.appList = in.createTypedArrayList(AppInfoBean.CREATOR);
        // Any nonzero byte decodes as true, so 1 maps to true and 0 to false.
        this.isEdit = in.readByte() != 0;
        this.isTop = in.readByte() != 0;
        this.isOrder = in.readByte() != 0;
    }

    /**
     * The Parcelable contract requires this static field under this exact name, and it is used to
     * unparcel single instances and arrays.
     */
    public static final Parcelable.Creator<AppTypeBean> CREATOR = new Parcelable.Creator<AppTypeBean>() {
        @Override
        public AppTypeBean createFromParcel(Parcel source) {
            return new AppTypeBean(source);
        }

        @Override
        public AppTypeBean[] newArray(int size) {
            return new AppTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.typeName);
        dest.writeTypedList(this.appList);
        dest.writeByte(this.isEdit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isTop ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOrder ? (byte) 1 : (byte) 0);
    }
}
