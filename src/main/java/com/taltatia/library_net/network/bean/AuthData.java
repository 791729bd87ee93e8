/*
 * Carries the fields of one identity record, from ID number and name to the URLs for the card's
 * two sides, as plain strings with no validation. It can be built empty and filled by setters, or
 * started with idCard, realname and phone through the short constructor and completed later
 * through setters.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * A real-name authentication: the ID card as read and confirmed by the user.
 */
public class AuthData implements Serializable {

    private String idCard;
    private String realname;
    private String phone;
    private String sex;
    /**
     * birth and validDate are kept as unparsed strings, so their format is whatever the producer
     * sends.
     */
    private String birth;
    private String nation;
    private String address;
    private String validDate;
    /**
     * frontUrl and backUrl hold URL strings for the card's front and back; the object only refers
     * to them.
     */
    private String frontUrl;
    private String backUrl;

    /**
     * Leaves every field null, for code that fills the object through setters.
     */
    public AuthData() {
    }

    /**
     * Sets only idCard, realname and phone; sex, birth, nation, address, validDate, frontUrl and
     * backUrl remain null until their setters run.
     */
    public AuthData(String idCard, String realname, String phone) {
        this.idCard = idCard;
        this.realname = realname;
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getFrontUrl() {
        return frontUrl;
    }

    public void setFrontUrl(String frontUrl) {
        this.frontUrl = frontUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }
}
