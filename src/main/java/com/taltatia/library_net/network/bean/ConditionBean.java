/*
 * Holds a set of prompt texts, code texts and several time and value fields as plain values with
 * get/set pairs only; nothing is validated, converted or derived, so callers get back exactly what
 * was set, and null for any String never set.
 */
package com.taltatia.library_net.network.bean;

/**
 * Description：观看条件类
 */
public class ConditionBean {
    private String enterPrompt;
    private String enterText;
    private String verificationCode;
    private String verificationText;
    /**
     * Unlike the other fields this name starts in capitals, and its accessors are getQRCode and
     * setQRCode.
     */
    private String QRCode;
    private String vaild;
    /**
     * Despite the _int suffix, vaild_int is a String like vaild, so any numeric reading needs
     * parsing by the caller, which must also handle non-numeric text.
     */
    private String vaild_int;
    private String vaildTime;
    private String vaildDay;
    /**
     * Primitive boolean, so it is false until setTrySee(true) is called; isTrySee reads it.
     */
    private boolean trySee;
    private String seeTime;
    /**
     * seeTime_int is a String, while seeDayValue_int below is an int, so the suffix does not fix
     * the type.
     */
    private String seeTime_int;
    /**
     * Primitive ints, so both read 0 until set, never null.
     */
    private int seeDayValue;
    private int seeDayValue_int;
    private String seeDay;
    private String title;
    /**
     * Kept as text; no numeric conversion or rounding happens here.
     */
    private String money;

    public String getEnterPrompt() {
        return enterPrompt;
    }

    public void setEnterPrompt(String enterPrompt) {
        this.enterPrompt = enterPrompt;
    }

    public String getEnterText() {
        return enterText;
    }

    public void setEnterText(String enterText) {
        this.enterText = enterText;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getQRCode() {
        return QRCode;
    }

    public void setQRCode(String QRCode) {
        this.QRCode = QRCode;
    }

    public String getVerificationText() {
        return verificationText;
    }

    public void setVerificationText(String verificationText) {
        this.verificationText = verificationText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getVaild() {
        return vaild;
    }

    public void setVaild(String vaild) {
        this.vaild = vaild;
    }

    public String getVaild_int() {
        return vaild_int;
    }

    public void setVaild_int(String vaild_int) {
        this.vaild_int = vaild_int;
    }

    public String getVaildTime() {
        return vaildTime;
    }

    public void setVaildTime(String vaildTime) {
        this.vaildTime = vaildTime;
    }

    public String getVaildDay() {
        return vaildDay;
    }

    public void setVaildDay(String vaildDay) {
        this.vaildDay = vaildDay;
    }

    public boolean isTrySee() {
        return trySee;
    }

    public void setTrySee(boolean trySee) {
        this.trySee = trySee;
    }

    public String getSeeTime() {
        return seeTime;
    }

    public void setSeeTime(String seeTime) {
        this.seeTime = seeTime;
    }

    public String getSeeTime_int() {
        return seeTime_int;
    }

    public void setSeeTime_int(String seeTime_int) {
        this.seeTime_int = seeTime_int;
    }

    public int getSeeDayValue() {
        return seeDayValue;
    }

    public void setSeeDayValue(int seeDayValue) {
        this.seeDayValue = seeDayValue;
    }

    public int getSeeDayValue_int() {
        return seeDayValue_int;
    }

    public void setSeeDayValue_int(int seeDayValue_int) {
        this.seeDayValue_int = seeDayValue_int;
    }

    public String getSeeDay() {
        return seeDay;
    }

    public void setSeeDay(String seeDay) {
        this.seeDay = seeDay;
    }
}
