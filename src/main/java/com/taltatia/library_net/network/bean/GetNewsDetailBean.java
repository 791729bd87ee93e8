/*
 * Holds one news item's title, creator, creation time and body text, plus a list of FileDoBean
 * entries, each stored exactly as a caller sets it.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class GetNewsDetailBean implements Serializable {

    private String title;
    private String createTime;
    private String createBy;
    /**
     * text is kept verbatim; any markup inside it is neither parsed nor stripped here.
     */
    private String text;
    /**
     * Null until setFileDoList runs; the getter returns this same list object, so edits through it
     * change the bean.
     */
    private List<FileDoBean> fileDoList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<FileDoBean> getFileDoList() {
        return fileDoList;
    }

    public void setFileDoList(List<FileDoBean> fileDoList) {
        this.fileDoList = fileDoList;
    }
}
