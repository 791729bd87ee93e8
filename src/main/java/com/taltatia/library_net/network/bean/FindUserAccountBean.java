/*
 * Holds one user account profile: names, identity document data, contact details, an address split
 * into province, city and area with a code for each, image references, and int codes for sex,
 * authentication and document type. There is no logic here, and each getter returns exactly what
 * was last set. Int fields read 0 until they are set.
 */
package com.taltatia.library_net.network.bean;

public class FindUserAccountBean {

    private String nickName;
    /**
     * The username and the nickname are separate fields, and neither is filled in from the other.
     */
    private String username;
    private String idCard;
    /**
     * Contact fields are plain strings that are stored as given without any format check.
     */
    private String mobile;
    private String email;
    private String address;
    private String avatar;
    /**
     * A business id for the user, kept separate from the username.
     */
    private String userBusinessId;
    /**
     * An int status that this class does not interpret. It reads 0 until set.
     */
    private int authentication;
    /**
     * Sex is stored as an int code, and this class does not map the code to any label.
     */
    private int sex;
    /**
     * Each region has both a code and a name in separate fields. Nothing keeps the code and the
     * name consistent, so update both together.
     */
    private String areaCode;
    private String cityCode;
    private String provinceCode;
    private String area;
    private String city;
    private String province;
    /**
     * The face and avatar fields are separate strings, and neither falls back to the other.
     */
    private String face;
    private String nation;
    /**
     * The birth date is stored as a string and is not parsed or validated here.
     */
    private String birthDate;
    /**
     * The document type is an int code stored as given. It defaults to 0.
     */
    private int idCardType;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public int getAuthentication() {
        return authentication;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFace() {
        return face;
    }

    public String getIdCard() {
        return idCard;
    }

    public int getIdCardType() {
        return idCardType;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNation() {
        return nation;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public int getSex() {
        return sex;
    }

    public String getUserBusinessId() {
        return userBusinessId;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardType(int idCardType) {
        this.idCardType = idCardType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserBusinessId(String userBusinessId) {
        this.userBusinessId = userBusinessId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
