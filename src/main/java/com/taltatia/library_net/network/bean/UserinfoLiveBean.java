/*
 * Holds the profile as fourteen strings plus a boxed sex value, with only getters and setters.
 * Every value stays as the text it was given: dates, the ID card number, region names and the
 * binding flag are not parsed or checked here.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * The user's profile as the server has it now (userInfoLive()).
 */
public class UserinfoLiveBean implements Serializable {

    private String username;
    private String nickName;
    private String mobile;
    /**
     * authentication is a string, not a boolean, and its allowed values are not defined in this
     * class.
     */
    private String authentication;
    private String avatar;
    private String address;
    /**
     * province, city and area are kept apart from address, and no code here joins them into one
     * line.
     */
    private String province;
    private String city;
    private String area;
    /**
     * idCard and mobile are personal data held in plain fields; because the class is Serializable,
     * they are written out with the rest whenever an instance is serialized.
     */
    private String idCard;
    private String birthDate;
    /**
     * wechatIsBinding is also a string, so a check on it must compare text rather than read a
     * boolean.
     */
    private String wechatIsBinding;
    private String wechatNickname;
    private String wechatUnionid;
    /**
     * sex is a boxed Integer and stays null when no value was set; unboxing it, as in int s =
     * getSex(), then throws NullPointerException.
     */
    private Integer sex;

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

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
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

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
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
