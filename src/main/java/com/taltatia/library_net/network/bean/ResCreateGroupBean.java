/*
 * Holds one dictionary item, with its ids, names, order number, status and time strings, together
 * with a list of GroupTypeChooseBo entries, and parcels all thirteen values. Three methods share
 * one wire layout: writeToParcel writes it, and both the Parcel constructor and readFromParcel
 * read it, so any change to the sequence must be made in all three. readFromParcel fills an
 * existing instance in place, while the constructor, reached through CREATOR, builds a new one.
 */
package com.taltatia.library_net.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResCreateGroupBean implements Parcelable {

    private int dictItemId;
    private String dictTypeCode;
    private String dictValue;
    private String dictName;
    private String dictDesc;
    private int orderNum;
    private String status;
    private String createTime;
    private String modifyTime;
    private String dictionaryDetails;
    private String createTimeFrom;
    private String createTimeTo;

    private List<GroupTypeChooseBo> itemList;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeFrom() {
        return createTimeFrom;
    }

    public String getCreateTimeTo() {
        return createTimeTo;
    }

    public String getDictDesc() {
        return dictDesc;
    }

    public int getDictItemId() {
        return dictItemId;
    }

    public String getDictName() {
        return dictName;
    }

    public String getDictTypeCode() {
        return dictTypeCode;
    }

    public String getDictValue() {
        return dictValue;
    }

    public String getDictionaryDetails() {
        return dictionaryDetails;
    }

    public List<GroupTypeChooseBo> getItemList() {
        return itemList;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Overwrites every field of this instance from the parcel, replacing itemList with a freshly
     * built list. Values 1 and 6 are ints (dictItemId, orderNum) and the rest before the list are
     * strings, so moving orderNum here alone would make readInt consume string data.
     */
    public void readFromParcel(Parcel source) {
        this.dictItemId = source.readInt();
        this.dictTypeCode = source.readString();
        this.dictValue = source.readString();
        this.dictName = source.readString();
        this.dictDesc = source.readString();
        this.orderNum = source.readInt();
        this.status = source.readString();
        this.createTime = source.readString();
        this.modifyTime = source.readString();
        this.dictionaryDetails = source.readString();
        this.createTimeFrom = source.readString();
        this.createTimeTo = source.readString();
        this.itemList = source.createTypedArrayList(GroupTypeChooseBo.CREATOR);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFrom(String createTimeFrom) {
        this.createTimeFrom = createTimeFrom;
    }

    public void setCreateTimeTo(String createTimeTo) {
        this.createTimeTo = createTimeTo;
    }

    public void setDictDesc(String dictDesc) {
        this.dictDesc = dictDesc;
    }

    public void setDictItemId(int dictItemId) {
        this.dictItemId = dictItemId;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictTypeCode(String dictTypeCode) {
        this.dictTypeCode = dictTypeCode;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setDictionaryDetails(String dictionaryDetails) {
        this.dictionaryDetails = dictionaryDetails;
    }

    public void setItemList(List<GroupTypeChooseBo> itemList) {
        this.itemList = itemList;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Leaves both ints at 0 and every other field null until set.
     */
    public ResCreateGroupBean() {
    }

    /**
     * Writes dictItemId, four strings, orderNum, six strings, then the typed list; a null itemList
     * goes out as -1 and is read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dictItemId);
        dest.writeString(this.dictTypeCode);
        dest.writeString(this.dictValue);
        dest.writeString(this.dictName);
        dest.writeString(this.dictDesc);
        dest.writeInt(this.orderNum);
        dest.writeString(this.status);
        dest.writeString(this.createTime);
        dest.writeString(this.modifyTime);
        dest.writeString(this.dictionaryDetails);
        dest.writeString(this.createTimeFrom);
        dest.writeString(this.createTimeTo);
        dest.writeTypedList(this.itemList);
    }

    /**
     * Same reading sequence as readFromParcel; the two must stay identical to each other and to
     * writeToParcel.
     */
    public ResCreateGroupBean(Parcel in) {
        this.dictItemId = in.readInt();
        this.dictTypeCode = in.readString();
        this.dictValue = in.readString();
        this.dictName = in.readString();
        this.dictDesc = in.readString();
        this.orderNum = in.readInt();
        this.status = in.readString();
        this.createTime = in.readString();
        this.modifyTime = in.readString();
        this.dictionaryDetails = in.readString();
        this.createTimeFrom = in.readString();
        this.createTimeTo = in.readString();
        this.itemList = in.createTypedArrayList(GroupTypeChooseBo.CREATOR);
    }

    public static final Creator<ResCreateGroupBean> CREATOR = new Creator<ResCreateGroupBean>() {
        @Override
        public ResCreateGroupBean createFromParcel(Parcel source) {
            return new ResCreateGroupBean(source);
        }

        @Override
        public ResCreateGroupBean[] newArray(int size) {
            return new ResCreateGroupBean[size];
        }
    };

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
