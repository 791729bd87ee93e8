/*
 * Stores an int id, a name and a checked flag, built either empty or from all three values, and is
 * Parcelable so a list of choices keeps each tick across an Android Parcel.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One choice of a group type (ResCreateGroupBean.itemList): its position, its name, and whether
 * the user ticked it.
 */
public class GroupTypeChooseBo implements Parcelable {

    private int id;
    private String name;
    private boolean checked;

    public GroupTypeChooseBo() {
    }

    public GroupTypeChooseBo(int id, String name, boolean checked) {
        this.id = id;
        this.name = name;
        this.checked = checked;
    }

    /**
     * Field order must match writeToParcel: int first, then string, then one byte.
     */
    protected GroupTypeChooseBo(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<GroupTypeChooseBo> CREATOR = new Creator<GroupTypeChooseBo>() {
        @Override
        public GroupTypeChooseBo createFromParcel(Parcel in) {
            return new GroupTypeChooseBo(in);
        }

        @Override
        public GroupTypeChooseBo[] newArray(int size) {
            return new GroupTypeChooseBo[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Mutates this object in place, so any list holding the same reference sees the new tick state
     * at once.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
