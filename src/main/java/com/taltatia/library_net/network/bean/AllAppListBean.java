/*
 * Models a three-level tree of apps: the root holds a list of groups keyed by a userStatus string,
 * each group holds app types, and each type holds app entries with an id, a name, an image link
 * and a mobile link. Every level is Serializable, and the levels are static nested classes, so
 * each instance carries no hidden reference to an enclosing object and can be serialized on its
 * own. Getters hand back the stored lists themselves, so changes made through a returned list show
 * up in the bean.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class AllAppListBean implements Serializable {

    /**
     * Stays null until the setter is called; readers walk it first, then each group's appTypeList,
     * then each type's applicationManagementList.
     */
    private List<UserStatusDtoListBean> userStatusDtoList;

    public List<UserStatusDtoListBean> getUserStatusDtoList() {
        return userStatusDtoList;
    }

    public void setUserStatusDtoList(List<UserStatusDtoListBean> userStatusDtoList) {
        this.userStatusDtoList = userStatusDtoList;
    }

    /**
     * One group of app types under a single userStatus value; any of its fields may be null if it
     * was never set.
     */
    public static class UserStatusDtoListBean implements Serializable {

        private String userStatus;
        private List<AppTypeListBean> appTypeList;

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public List<AppTypeListBean> getAppTypeList() {
            return appTypeList;
        }

        public void setAppTypeList(List<AppTypeListBean> appTypeList) {
            this.appTypeList = appTypeList;
        }

        /**
         * One app type inside a status group, naming the apps that belong to it.
         */
        public static class AppTypeListBean implements Serializable {

            private String id;
            private String typeName;
            private List<ApplicationManagementListBean> applicationManagementList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public List<ApplicationManagementListBean> getApplicationManagementList() {
                return applicationManagementList;
            }

            public void setApplicationManagementList(List<ApplicationManagementListBean> applicationManagementList) {
                this.applicationManagementList = applicationManagementList;
            }

            /**
             * A single app entry; all four fields are plain strings with no defaults, so unset
             * ones are null.
             */
            public static class ApplicationManagementListBean implements Serializable {

                private String id;
                private String appName;
                private String imageLink;
                private String mobileLink;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAppName() {
                    return appName;
                }

                public void setAppName(String appName) {
                    this.appName = appName;
                }

                public String getImageLink() {
                    return imageLink;
                }

                public void setImageLink(String imageLink) {
                    this.imageLink = imageLink;
                }

                public String getMobileLink() {
                    return mobileLink;
                }

                public void setMobileLink(String mobileLink) {
                    this.mobileLink = mobileLink;
                }

                /** The older version's names for the app's address and its logo. */
                public String getAppPath() {
                    // This has no field of its own and reads mobileLink, so setMobileLink also
                    // changes what it returns; no setter exists under this name.
                    return mobileLink;
                }

                public String getAppLogo() {
                    // Reads imageLink in the same way, so the two names can never disagree.
                    return imageLink;
                }

                /** A copy, as the older plugin editor keeps one to restore after a cancelled edit. */
                public ApplicationManagementListBean clone() {
                    // Builds a fresh instance and copies each field by hand instead of calling
                    // super.clone, so the class needs no Cloneable and throws no
                    // CloneNotSupportedException. Sharing the String references is enough because
                    // strings are immutable: setters called later on either object leave the other
                    // unchanged.
                    ApplicationManagementListBean copy = new ApplicationManagementListBean();
                    copy.id = id;
                    copy.appName = appName;
                    copy.imageLink = imageLink;
                    copy.mobileLink = mobileLink;
                    return copy;
                }
            }
        }
    }
}
