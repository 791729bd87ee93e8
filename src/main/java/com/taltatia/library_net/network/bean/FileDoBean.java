/*
 * Holds one file's name and URL as strings; DynamicRecordBean keeps a list of these in fileDoList.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class FileDoBean implements Serializable {

    private String fileName;
    /**
     * fileUrl is not parsed or checked.
     */
    private String fileUrl;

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
}
