/*
 * Holds an id, a type name and an integer sort value, and can cross Android component boundaries
 * as a Parcelable: writeToParcel writes the three values and the Parcel constructor, reached
 * through CREATOR, reads them back in the same order.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CycleTitleBean implements Parcelable {
    private String id;
    private String typeName;
    private int sort;


    /**
     * Leaves sort at its default 0, so callers that need ordering must call setSort afterwards.
     */
    public CycleTitleBean(String id, String typeName) {
        this.id = id;
        this.typeName = typeName;
    }

    protected CycleTitleBean(Parcel in) {
        id = in.readString();
        typeName = in.readString();
        sort = in.readInt();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: id, typeName, sort. Reading in another order
        // would silently swap id and typeName, since both are Strings.
        dest.writeString(this.id);
        dest.writeString(this.typeName);
        dest.writeInt(this.sort);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CycleTitleBean> CREATOR = new Parcelable.Creator<CycleTitleBean>() {
        @Override
        public CycleTitleBean createFromParcel(Parcel source) {
            return new CycleTitleBean(source);
        }

        @Override
        public CycleTitleBean[] newArray(int size) {
            return new CycleTitleBean[size];
        }
    };
}
