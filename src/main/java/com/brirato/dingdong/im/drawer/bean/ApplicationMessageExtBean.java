package com.brirato.dingdong.im.drawer.bean;

/**
 * Ext payload shared by the application-message cards: description, date and the page the card opens on Android.
 */
public class ApplicationMessageExtBean {
    private String androidUrl;
    private String date;
    private String description;

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
