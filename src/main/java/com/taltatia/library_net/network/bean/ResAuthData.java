/*
 * Holds nine String fields: the card's text fields such as idNum, birth and validDate, plus
 * frontUrl and backUrl for the two sides of the card.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

/**
 * What the OCR read from the photo of an ID card.
 */
public class ResAuthData implements Serializable {

    private String name;
    /**
     * Kept as a String, which keeps leading zeros and letters that a number type would lose.
     */
    private String idNum;
    private String sex;
    /**
     * birth and validDate stay raw text; nothing here parses them into dates, so format checks
     * fall to callers.
     */
    private String birth;
    private String nation;
    private String address;
    private String validDate;
    /**
     * frontUrl and backUrl are independent of each other and of the text fields, so either can be
     * null while the others are filled.
     */
    private String frontUrl;
    private String backUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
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
