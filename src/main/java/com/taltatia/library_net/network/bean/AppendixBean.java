/*
 * Holds one attachment's name, URL and creation time as plain strings, with no parsing or checks
 * when a value is set.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class AppendixBean implements Serializable {

    private String fileName;
    private String fileUrl;
    /**
     * createTime stays a raw string, so any date formatting or ordering is left to the caller.
     */
    private String createTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
