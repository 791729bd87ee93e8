/*
 * Only getters and setters hold the payload, and no field is checked or defaulted, so any of them
 * can be null. Readers must handle a missing title, content, image or school before showing it.
 */
package com.brirato.dingdong.im.drawer.bean;

/**
 * Ext payload of school and system news/notice cards.
 */
public class NewsExtBean {
    /**
     * The id is kept as text, so it is compared and passed on as a String, never parsed as a
     * number here.
     */
    private String id;
    private String title;
    private String content;
    private String imageUrl;
    private String schoolName;
    private String schoolLogo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getSchoolLogo() {
        return schoolLogo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
