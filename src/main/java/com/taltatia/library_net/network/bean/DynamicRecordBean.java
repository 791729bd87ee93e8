/*
 * Holds one dynamic record as received: the official name and photo, content, timestamps, source,
 * visitor and appreciate state, and attached files. It only stores values; counts and flags are
 * not recomputed or cross-checked. The attached files are FileDoBean objects, each holding a name
 * and a URL.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicRecordBean implements Serializable {

    private String id;
    private String officialName;
    private String officialPhoto;
    private String content;
    /**
     * createTime and releaseTime are two separate raw strings; neither is parsed, and nothing ties
     * one to the other.
     */
    private String createTime;
    private String sourceName;
    /**
     * logUrl is kept as a plain string with no URL parsing.
     */
    private String logUrl;
    private String releaseTime;
    private String isVisitor;
    /**
     * isAppreciate is a String flag while appreciateNumber is an int count; setting the flag does
     * not change the count, so a caller updating one must update the other.
     */
    private String isAppreciate;
    private int appreciateNumber;
    private int visitorNumber;
    /**
     * fileDoList is stored by reference and is null when no list was set, so callers should check
     * for null before iterating.
     */
    private List<FileDoBean> fileDoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getLogUrl() {
        return logUrl;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public String getIsVisitor() {
        return isVisitor;
    }

    public void setIsVisitor(String isVisitor) {
        this.isVisitor = isVisitor;
    }

    public String getIsAppreciate() {
        return isAppreciate;
    }

    public void setIsAppreciate(String isAppreciate) {
        this.isAppreciate = isAppreciate;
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

    public List<FileDoBean> getFileDoList() {
        return fileDoList;
    }

    public void setFileDoList(List<FileDoBean> fileDoList) {
        this.fileDoList = fileDoList;
    }
}
