/*
 * Holds one article record with its text, cover images, counters, interaction flags and creation
 * data. Gson's @SerializedName maps four JSON keys (cover, viewNum, likeNum, createUserName) onto
 * fields with different Java names. Code outside this class uses the Java names through the
 * getters. Apart from those mappings the class is plain getters and setters.
 */
package com.taltatia.library_net.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CycleInfoBean{

    /**
     * The permission fields are ints, not booleans, and their values are not interpreted here.
     */
    private int allowComment;
    private int allowShare;
    private String articleType;
    private String id;
    private String title;
    private String subTitle;
    private String content;
    /**
     * Gson reads and writes this field under the JSON key "cover", so renaming the Java field is
     * harmless, but editing the annotation breaks the mapping.
     */
    @SerializedName("cover")
    private String officialPhoto;
    /**
     * Gson maps the key "viewNum" here. A missing key leaves the int at 0.
     */
    @SerializedName("viewNum")
    private int visitorNumber;
    /**
     * Gson maps the key "likeNum" here. A missing key leaves the int at 0.
     */
    @SerializedName("likeNum")
    private int appreciateNumber;
    private String officialName;
    /**
     * The like state is an int rather than a boolean, and this class assigns no meaning to its
     * values.
     */
    private int isLike;

    /**
     * Unlike the other flags, this one is a String, so callers must compare it as text.
     */
    private String isVisitor;
    private String releaseTime;
    private int forwardNumber;
    private String createTime;
    /**
     * Gson maps the key "createUserName" here, so this field holds the value from that key.
     */
    @SerializedName("createUserName")
    private String createBy;
    private String circleArticleTypeId;
    /**
     * Stays null if never set, so check it before iterating.
     */
    private List<String> coverUrlList;

    public int getAllowComment() {
        return allowComment;
    }

    public void setAllowComment(int allowComment) {
        this.allowComment = allowComment;
    }

    public int getAllowShare() {
        return allowShare;
    }

    public void setAllowShare(int allowShare) {
        this.allowShare = allowShare;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
    }

    public String getId() {
        return this.id;
    }

    /**
     * The parameter is named articleId, but it is stored in the same id field that getId returns.
     */
    public void setId(String articleId) {
        this.id = articleId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOfficialPhoto() {
        return officialPhoto;
    }

    public void setOfficialPhoto(String officialPhoto) {
        this.officialPhoto = officialPhoto;
    }

    public int getVisitorNumber() {
        return this.visitorNumber;
    }

    /**
     * The parameter name follows the JSON key "viewNum", and the value lands in visitorNumber.
     */
    public void setVisitorNumber(int viewNum) {
        this.visitorNumber = viewNum;
    }

    public int getAppreciateNumber() {
        return this.appreciateNumber;
    }

    /**
     * The parameter name follows the JSON key "likeNum", and the value lands in appreciateNumber.
     */
    public void setAppreciateNumber(int likeNum) {
        this.appreciateNumber = likeNum;
    }

    public String getOfficialName() {
        return officialName;
    }

    public void setOfficialName(String officialName) {
        this.officialName = officialName;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public int getForwardNumber() {
        return forwardNumber;
    }

    public void setForwardNumber(int forwardNumber) {
        this.forwardNumber = forwardNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCircleArticleTypeId() {
        return circleArticleTypeId;
    }

    public void setCircleArticleTypeId(String circleArticleTypeId) {
        this.circleArticleTypeId = circleArticleTypeId;
    }

    public List<String> getCoverUrlList() {
        return coverUrlList;
    }

    public void setCoverUrlList(List<String> coverUrlList) {
        this.coverUrlList = coverUrlList;
    }

    public String getIsVisitor() {
        return isVisitor;
    }

    public void setIsVisitor(String isVisitor) {
        this.isVisitor = isVisitor;
    }
}
