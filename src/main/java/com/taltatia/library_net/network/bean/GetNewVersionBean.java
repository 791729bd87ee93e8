/*
 * Pairs two NewVersionBean records, newVersion and forceVersion, which share one shape: an id, a
 * version string, a description and a list of FileInfoListBean entries, each holding a file name
 * and link. FileInfoListBean is declared directly in this outer class, although only
 * NewVersionBean refers to it. Version strings are stored as text, so nothing here compares them,
 * and ordering two versions is left to callers.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The newest version of the app and the newest one that must be installed.
 */
public class GetNewVersionBean implements Serializable {

    private NewVersionBean newVersion;
    /**
     * Either field may be null when absent; the two are independent and may hold the same version
     * or different ones.
     */
    private NewVersionBean forceVersion;

    public NewVersionBean getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(NewVersionBean newVersion) {
        this.newVersion = newVersion;
    }

    public NewVersionBean getForceVersion() {
        return forceVersion;
    }

    public void setForceVersion(NewVersionBean forceVersion) {
        this.forceVersion = forceVersion;
    }

    public static class NewVersionBean implements Serializable {

        private String versionId;
        private String appVersion;
        private String appVersionDesc;
        /**
         * The file list is null until set and may be empty; its order is kept as given.
         */
        private List<FileInfoListBean> fileInfoList;

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppVersionDesc() {
            return appVersionDesc;
        }

        public void setAppVersionDesc(String appVersionDesc) {
            this.appVersionDesc = appVersionDesc;
        }

        public List<FileInfoListBean> getFileInfoList() {
            return fileInfoList;
        }

        public void setFileInfoList(List<FileInfoListBean> fileInfoList) {
            this.fileInfoList = fileInfoList;
        }
    }

    public static class FileInfoListBean implements Serializable {

        private String fileName;
        private String fileLink;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileLink() {
            return fileLink;
        }

        public void setFileLink(String fileLink) {
            this.fileLink = fileLink;
        }
    }
}
