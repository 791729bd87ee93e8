/*
 * Flattens two kinds of list entries into one shape so a single list can show both, with type
 * telling them apart. Text fields, counters and flags are stored as given. The long constructor
 * fills everything but fileList, which must be set separately through setFileList.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One row of the school-moments list, built from a cycle article (type "2") or a school dynamic (type "1").
 */
public class CommonCycleBo implements Serializable {

    /**
     * type is a String, so code telling the two sources apart compares it with equals, not ==.
     */
    private String type;
    private String id;
    private String title;
    private String subTitle;
    private String officialName;
    private String officialPhoto;
    private String createTime;
    private String articleType;
    /**
     * coverUrlList is stored by reference, so changing the list after setting it changes what this
     * object returns.
     */
    private List<String> coverUrlList;
    /**
     * isVisitor is a String while isLike is an int, so the two flags need different comparisons.
     */
    private String isVisitor;
    private int isLike;
    /**
     * appreciateNumber and visitorNumber are ints and read 0 when never set, which looks the same
     * as a real count of zero.
     */
    private int appreciateNumber;
    private int visitorNumber;
    private List<FileList> fileList;

    /**
     * Leaves all references null and all counters 0, for filling through setters.
     */
    public CommonCycleBo() {
    }

    /**
     * Takes thirteen values in field order up to visitorNumber; fileList is not a parameter, so
     * after this constructor it is null until setFileList is called.
     */
    public CommonCycleBo(String type, String id, String title, String subTitle, String officialName, String officialPhoto, String createTime, String articleType, List<String> coverUrlList, String isVisitor, int isLike, int appreciateNumber, int visitorNumber) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.subTitle = subTitle;
        this.officialName = officialName;
        this.officialPhoto = officialPhoto;
        this.createTime = createTime;
        this.articleType = articleType;
        this.coverUrlList = coverUrlList;
        this.isVisitor = isVisitor;
        this.isLike = isLike;
        this.appreciateNumber = appreciateNumber;
        this.visitorNumber = visitorNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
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

    public String getOfficialName() {
        return officialName;
    }

    public void setOfficialName(String officialName) {
        this.officialName = officialName;
    }

    public String getOfficialPhoto() {
        return officialPhoto;
    }

    public void setOfficialPhoto(String officialPhoto) {
        this.officialPhoto = officialPhoto;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getArticleType() {
        return articleType;
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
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

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getAppreciateNumber() {
        return appreciateNumber;
    }

    public void setAppreciateNumber(int appreciateNumber) {
        this.appreciateNumber = appreciateNumber;
    }

    public int getVisitorNumber() {
        return visitorNumber;
    }

    public void setVisitorNumber(int visitorNumber) {
        this.visitorNumber = visitorNumber;
    }

    public List<FileList> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileList> fileList) {
        this.fileList = fileList;
    }
}
