/*
 * Groups a UserInfo with one nested SameOrganizationBean and a String state, so callers read both
 * the user and the organization details from a single object. SameOrganizationBean is a static
 * nested holder of organization fields, so it can be created and filled on its own and then
 * attached with setSameOrganization. No method checks or converts values. Every getter returns the
 * stored reference or number as is, and any field never set stays null, or 0 for the int.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.core.UserInfo;

import java.util.List;
import java.util.Map;

public class FindUserOrganizationBean {

    private UserInfo systemuser;
    private SameOrganizationBean sameOrganization;
    /**
     * Kept as a String rather than a boolean or number, so callers compare its text; nothing in
     * this class keeps it consistent with sameOrganization.
     */
    private String sameOrganizationState;

    public String getSameOrganizationState() {
        return sameOrganizationState;
    }

    public void setSameOrganizationState(String sameOrganizationState) {
        this.sameOrganizationState = sameOrganizationState;
    }

    public UserInfo getSystemuser() {
        return systemuser;
    }

    public void setSystemuser(UserInfo systemuser) {
        this.systemuser = systemuser;
    }

    public SameOrganizationBean getSameOrganization() {
        return sameOrganization;
    }

    public void setSameOrganization(SameOrganizationBean sameOrganization) {
        this.sameOrganization = sameOrganization;
    }


    /**
     * Static, so instances hold no reference to an outer FindUserOrganizationBean, and one
     * organization object can be shared between several outer beans.
     */
    public static class SameOrganizationBean {

        private String id;
        private String organizeName;
        private String logo;
        private String organizationType;
        private String selectType;
        private String identity;
        /**
         * Loosely typed entries: each element is a key-to-Object map, so callers must check or
         * cast each value before use, and this class fixes no keys.
         */
        private List<Map<String,Object>> info;

        /**
         * From here on the fields repeat the set in ResCreateGroup, except that auditStatus is an
         * int here and a String there, so moving values between the two needs a conversion.
         */
        private String userId;
        private String version;
        private String deleteStatus;
        private String startOfUse;
        private String endOfUse;
        private String certificationLetterUrl;
        private String businessLicenseUrl;
        /**
         * The only non-String scalar here; unset, it reads 0, so 0 cannot be told apart from a
         * missing value.
         */
        private int auditStatus;
        private String email;
        private String mobile;
        private String userName;

        /**
         * Returns the stored list itself, not a copy, so changes to the returned list change this
         * bean.
         */
        public List<Map<String, Object>> getInfo() {
            return info;
        }

        public void setInfo(List<Map<String, Object>> info) {
            this.info = info;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }

        public String getOrganizationType() {
            return organizationType;
        }

        public void setOrganizationType(String organizationType) {
            this.organizationType = organizationType;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getStartOfUse() {
            return startOfUse;
        }

        public void setStartOfUse(String startOfUse) {
            this.startOfUse = startOfUse;
        }

        public String getEndOfUse() {
            return endOfUse;
        }

        public void setEndOfUse(String endOfUse) {
            this.endOfUse = endOfUse;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getDeleteStatus() {
            return deleteStatus;
        }

        public void setDeleteStatus(String deleteStatus) {
            this.deleteStatus = deleteStatus;
        }

        public String getCertificationLetterUrl() {
            return certificationLetterUrl;
        }

        public void setCertificationLetterUrl(String certificationLetterUrl) {
            this.certificationLetterUrl = certificationLetterUrl;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public void setBusinessLicenseUrl(String businessLicenseUrl) {
            this.businessLicenseUrl = businessLicenseUrl;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getSelectType() {
            return selectType;
        }

        public void setSelectType(String selectType) {
            this.selectType = selectType;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }
    }
}
