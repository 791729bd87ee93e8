/*
 * Lists, for one user, the applications that hold assets, together with a text description of each
 * asset. The outer class and the nested entry class both implement Serializable, so the whole
 * graph can go through Java serialization. Each entry also implements Selectable, which lets
 * generic code flag entries as selected and read that flag back.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.network.bean.plus.Selectable;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every reachable object to be serializable. That is why the nested entry
 * type implements Serializable too, and the list objects placed here must be serializable at
 * runtime as well.
 */
public class ExistSchoolApplicationAssetsBean implements Serializable {

    private String userId;
    private String userName;
    private List<ApplicationAssetsListBean> applicationAssetsList;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public List<ApplicationAssetsListBean> getApplicationAssetsList() {
        return applicationAssetsList;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setApplicationAssetsList(List<ApplicationAssetsListBean> applicationAssetsList) {
        this.applicationAssetsList = applicationAssetsList;
    }

    /**
     * Implements Selectable through the isSelected field, so code written against that interface
     * can toggle each entry.
     */
    public static class ApplicationAssetsListBean implements Selectable,Serializable{

        private String applicationName;
        private String applicationOrigin;
        private List<String> assetDescList;
        /**
         * Starts false. It is not transient, so the selection state is serialized along with the
         * data.
         */
        private boolean isSelected;

        public String getApplicationName() {
            return applicationName;
        }

        public String getApplicationOrigin() {
            return applicationOrigin;
        }

        public List<String> getAssetDescList() {
            return assetDescList;
        }

        public void setApplicationName(String applicationName) {
            this.applicationName = applicationName;
        }

        public void setApplicationOrigin(String applicationOrigin) {
            this.applicationOrigin = applicationOrigin;
        }

        public void setAssetDescList(List<String> assetDescList) {
            this.assetDescList = assetDescList;
        }

        /**
         * Overwrites the flag with the given value. Calling it twice with true still leaves it
         * true.
         */
        @Override
        public void setSelect(boolean select) {
            this.isSelected = select;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }
    }
}
