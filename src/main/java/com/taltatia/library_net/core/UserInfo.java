/*
 * Carries the signed-in user's account and profile fields as a mutable bean that can travel two
 * ways: through an Android Parcel between components and through Java serialization. writeToParcel
 * writes the fields in declaration order, and the protected constructor reads them back in that
 * same order, with CREATOR as the entry point Android calls to rebuild one. Beyond that pairing,
 * the members are plain getters and setters with no checks.
 */
package com.taltatia.library_net.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The logged-in user (userInfo().user), kept in MMKV "COMMON_USER_INFO". businessId is the user's
 * id everywhere, the IM account included. authentication: "0" not verified, "1" verified,
 * "2" under review; sex: 1 male, 0 female; wechatIsBinding "1" = a WeChat account is bound.
 */
public class UserInfo implements Parcelable, Serializable {

    /**
     * Field names and types make up the default serialized form, independent of the Parcel order,
     * so renaming or retyping a field stops older serialized copies from reading back.
     */
    private String businessId;
    private String username;
    private String nickName;
    private String mobile;
    private String avatar;
    private String address;
    private String province;
    private String city;
    private String area;
    private String birthDate;
    private String idCard;
    private String idCardName;
    /**
     * A String code, so compare it with equals against the string values, never as a number.
     */
    private String authentication;
    private String mainOrganizeId;
    private String mainSchoolId;
    private String wechatIsBinding;
    private String wechatNickname;
    private String wechatUnionid;
    /**
     * Boxed so that null can mean no value. The Parcel code carries it with writeValue and
     * readValue because writeInt has no way to express null.
     */
    private Integer sex;

    public UserInfo() {
    }

    /**
     * A Parcel stores no field names, so this must read exactly what writeToParcel wrote, in the
     * same order. Adding, removing or moving a field on one side only shifts every later value
     * into the wrong field.
     */
    protected UserInfo(Parcel in) {
        businessId = in.readString();
        username = in.readString();
        nickName = in.readString();
        mobile = in.readString();
        avatar = in.readString();
        address = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        birthDate = in.readString();
        idCard = in.readString();
        idCardName = in.readString();
        authentication = in.readString();
        mainOrganizeId = in.readString();
        mainSchoolId = in.readString();
        wechatIsBinding = in.readString();
        wechatNickname = in.readString();
        wechatUnionid = in.readString();
        // readValue needs a class loader to rebuild the tagged value. A null written by writeValue
        // comes back as null.
        sex = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Writes the eighteen String fields and then sex. A new field belongs here and in the Parcel
     * constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessId);
        dest.writeString(username);
        dest.writeString(nickName);
        dest.writeString(mobile);
        dest.writeString(avatar);
        dest.writeString(address);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(birthDate);
        dest.writeString(idCard);
        dest.writeString(idCardName);
        dest.writeString(authentication);
        dest.writeString(mainOrganizeId);
        dest.writeString(mainSchoolId);
        dest.writeString(wechatIsBinding);
        dest.writeString(wechatNickname);
        dest.writeString(wechatUnionid);
        dest.writeValue(sex);
    }

    /**
     * 0 means the contents hold no file descriptors, which fits because every field is a String or
     * Integer.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by its name when unparceling a UserInfo.
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getMainOrganizeId() {
        return mainOrganizeId;
    }

    public void setMainOrganizeId(String mainOrganizeId) {
        this.mainOrganizeId = mainOrganizeId;
    }

    public String getMainSchoolId() {
        return mainSchoolId;
    }

    public void setMainSchoolId(String mainSchoolId) {
        this.mainSchoolId = mainSchoolId;
    }

    public String getWechatIsBinding() {
        return wechatIsBinding;
    }

    public void setWechatIsBinding(String wechatIsBinding) {
        this.wechatIsBinding = wechatIsBinding;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public String getWechatUnionid() {
        return wechatUnionid;
    }

    public void setWechatUnionid(String wechatUnionid) {
        this.wechatUnionid = wechatUnionid;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }
}
