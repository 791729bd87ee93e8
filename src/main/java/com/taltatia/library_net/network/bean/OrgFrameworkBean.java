/*
 * Holds an organisation tree as plain values: the top object keeps a user business id and a list
 * of organisations, and each organisation keeps its own lists of agency, education and school
 * entries. Nothing here computes anything; callers fill the objects through setters or field
 * access and read them back through getters. Every type is declared Serializable, so all of them,
 * and any List implementation stored in them, must stay serializable for the whole tree to be
 * written out. Organisation and school entries also carry selection state, and organisation
 * entries an expand flag, beside the received data.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.network.bean.plus.Selectable;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested types, so the JVM derives one from each
 * class's shape; adding, removing or renaming members changes it, and previously serialized forms
 * will then fail to read back.
 */
public class OrgFrameworkBean implements Serializable {

    /**
     * Stays null until set; the getter returns this same list reference, so edits made through it
     * change the bean itself.
     */
    private List<OrganizeInfoListDTO> organizeInfoList;
    private String userBusinessId;

    public List<OrganizeInfoListDTO> getOrganizeInfoList() {
        return organizeInfoList;
    }

    public String getUserBusinessId() {
        return userBusinessId;
    }

    public void setOrganizeInfoList(List<OrganizeInfoListDTO> organizeInfoList) {
        this.organizeInfoList = organizeInfoList;
    }

    public void setUserBusinessId(String userBusinessId) {
        this.userBusinessId = userBusinessId;
    }

    /**
     * Agency entry under an organisation. Like the enclosing types it is declared
     * Serializable; it only holds values. The int fields stay 0 when never set.
     */
    public static class AgencyInfoListBean implements Serializable {

        private String agencyDesc;
        private String agencyLogo;
        private String agencyName;
        private int auditStatus;
        private String schoolBusinessId;
        private int status;
        private String tenantId;
        private String userBusinessId;

        public String getAgencyDesc() {
            return agencyDesc;
        }

        public String getAgencyLogo() {
            return agencyLogo;
        }

        public String getAgencyName() {
            return agencyName;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getSchoolBusinessId() {
            return schoolBusinessId;
        }

        public int getStatus() {
            return status;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getUserBusinessId() {
            return userBusinessId;
        }

        public void setAgencyDesc(String agencyDesc) {
            this.agencyDesc = agencyDesc;
        }

        public void setAgencyLogo(String agencyLogo) {
            this.agencyLogo = agencyLogo;
        }

        public void setAgencyName(String agencyName) {
            this.agencyName = agencyName;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setSchoolBusinessId(String schoolBusinessId) {
            this.schoolBusinessId = schoolBusinessId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUserBusinessId(String userBusinessId) {
            this.userBusinessId = userBusinessId;
        }
    }

    /**
     * Education entry under an organisation; it shares the agency entry's ids and status but has a
     * category instead of name, logo and audit data, and both its int fields read 0 until set.
     */
    public static class EduInfoListBean implements Serializable {

        private int category;
        private String eduName;
        private String schoolBusinessId;
        private int status;
        private String tenantId;
        private String userBusinessId;

        public int getCategory() {
            return category;
        }

        public String getEduName() {
            return eduName;
        }

        public String getSchoolBusinessId() {
            return schoolBusinessId;
        }

        public int getStatus() {
            return status;
        }

        public String getTenantId() {
            return tenantId;
        }

        public String getUserBusinessId() {
            return userBusinessId;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setEduName(String eduName) {
            this.eduName = eduName;
        }

        public void setSchoolBusinessId(String schoolBusinessId) {
            this.schoolBusinessId = schoolBusinessId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public void setUserBusinessId(String userBusinessId) {
            this.userBusinessId = userBusinessId;
        }
    }

    /**
     * Organisation node holding the three child lists plus UI state; it implements Selectable, so
     * selection is read and written through isSelected and setSelect, both tied to the single
     * isSelected field.
     */
    public static class OrganizeInfoListDTO implements Serializable, Selectable {

        /**
         * Each of the three child lists stays null until its setter runs, so readers must check
         * for null before iterating.
         */
        private List<AgencyInfoListBean> agencyInfoList;
        private List<EduInfoListBean> eduInfoList;
        private String id;
        private String organizeName;
        private int organizeType;
        private List<SchoolInfoListDTO> schoolInfoList;
        /**
         * Defaults to true, so a newly built organisation counts as expanded until
         * setExpand(false) is called.
         */
        private boolean isExpand = true;
        /**
         * Starts false; setSelect, isSelected and isSelect all work on this one field.
         */
        private boolean isSelected = false;

        public List<AgencyInfoListBean> getAgencyInfoList() {
            return agencyInfoList;
        }

        public List<EduInfoListBean> getEduInfoList() {
            return eduInfoList;
        }

        public String getId() {
            return id;
        }

        public String getOrganizeName() {
            return organizeName;
        }

        public int getOrganizeType() {
            return organizeType;
        }

        public List<SchoolInfoListDTO> getSchoolInfoList() {
            return schoolInfoList;
        }

        public boolean isExpand() {
            return isExpand;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        public void setAgencyInfoList(List<AgencyInfoListBean> agencyInfoList) {
            this.agencyInfoList = agencyInfoList;
        }

        public void setEduInfoList(List<EduInfoListBean> eduInfoList) {
            this.eduInfoList = eduInfoList;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrganizeName(String organizeName) {
            this.organizeName = organizeName;
        }

        public void setOrganizeType(int organizeType) {
            this.organizeType = organizeType;
        }

        public void setSchoolInfoList(List<SchoolInfoListDTO> schoolInfoList) {
            this.schoolInfoList = schoolInfoList;
        }

        @Override
        public void setSelect(boolean select) {
            isSelected = select;
        }
        /**
         * Reads the same field as isSelected, so both calls always agree.
         */
        public boolean isSelect() { return isSelected; }

        /**
         * 学校信息
         */
        public static class SchoolInfoListDTO implements Serializable {

            private int auditStatus;
            private String schoolBusinessId;
            private String schoolIntroduction;
            /**
             * Public, so code can change it directly as well as through setSchoolLogo; both paths
             * write the same field.
             */
            public String schoolLogo;
            private String schoolName;
            private String tenantId;
            /**
             * Public like schoolLogo and starts false; setSelect, isSelected and isSelect on this
             * school entry all work on it, separately from the enclosing organisation's own
             * selection field.
             */
            public boolean isSelected;

            public int getAuditStatus() {
                return auditStatus;
            }

            public String getSchoolBusinessId() {
                return schoolBusinessId;
            }

            public String getSchoolIntroduction() {
                return schoolIntroduction;
            }

            public String getSchoolLogo() {
                return schoolLogo;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getTenantId() {
                return tenantId;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public void setSchoolBusinessId(String schoolBusinessId) {
                this.schoolBusinessId = schoolBusinessId;
            }

            public void setSchoolIntroduction(String schoolIntroduction) {
                this.schoolIntroduction = schoolIntroduction;
            }

            public void setSchoolLogo(String schoolLogo) {
                this.schoolLogo = schoolLogo;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public void setSelect(boolean select) {
                isSelected = select;
            }
            public boolean isSelect() { return isSelected; }

            public void setTenantId(String tenantId) {
                this.tenantId = tenantId;
            }
        }
    }
}
