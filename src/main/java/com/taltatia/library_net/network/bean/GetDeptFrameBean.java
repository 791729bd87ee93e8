/*
 * Holds one department-frame response: the child departments of a department and the employees
 * listed under it, each kept as a list with plain getters and setters. DeptListBean returns its
 * business id and name through the NameAndId methods getId and getName, so code written against
 * that interface reads the same two fields as the specific getters. UserListBean also keeps a
 * selection flag and an enable flag, reached only through the Selectable and OptionEnable methods.
 * Neither list is copied or checked: each getter returns whatever reference was last set, and null
 * before any setter runs.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.network.bean.plus.NameAndId;
import com.taltatia.library_net.network.bean.plus.OptionEnable;
import com.taltatia.library_net.network.bean.plus.Selectable;

import java.io.Serializable;
import java.util.List;

public class GetDeptFrameBean {
    private List<DeptListBean> childDeptRespDTOList;
    private List<UserListBean> employeeByDeptIdRespDTOList;

    public List<DeptListBean> getChildDeptRespDTOList() {
        return childDeptRespDTOList;
    }

    public List<UserListBean> getEmployeeByDeptIdRespDTOList() {
        return employeeByDeptIdRespDTOList;
    }


    public void setChildDeptRespDTOList(List<DeptListBean> childDeptRespDTOList) {
        this.childDeptRespDTOList = childDeptRespDTOList;
    }

    public void setEmployeeByDeptIdRespDTOList(List<UserListBean> employeeByDeptIdRespDTOList) {
        this.employeeByDeptIdRespDTOList = employeeByDeptIdRespDTOList;
    }


    /**
     * Every field is a String or an int, so Java serialization of an instance needs no other
     * serializable types.
     */
    public static class DeptListBean implements Serializable, NameAndId {
        private String deptBusinessId;
        /**
         * An int, so it reads 0 both when never set and when set to zero.
         */
        private int deptEmployeeCount;
        private String deptName;
        private String deptParentBusinessId;
        /**
         * Only stored here; nothing in this class orders departments by it.
         */
        private int order;
        private String schoolBusinessId;
        private String tenantId;

        public String getDeptBusinessId() {
            return deptBusinessId;
        }

        public int getDeptEmployeeCount() {
            return deptEmployeeCount;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getDeptParentBusinessId() {
            return deptParentBusinessId;
        }

        public int getOrder() {
            return order;
        }

        public String getSchoolBusinessId() {
            return schoolBusinessId;
        }

        public String getTenantId() {
            return tenantId;
        }


        public void setDeptBusinessId(String deptBusinessId) {
            this.deptBusinessId = deptBusinessId;
        }

        public void setDeptEmployeeCount(int deptEmployeeCount) {
            this.deptEmployeeCount = deptEmployeeCount;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public void setDeptParentBusinessId(String deptParentBusinessId) {
            this.deptParentBusinessId = deptParentBusinessId;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setSchoolBusinessId(String schoolBusinessId) {
            this.schoolBusinessId = schoolBusinessId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        /**
         * Returns deptBusinessId, the same value as getDeptBusinessId, so setDeptBusinessId
         * changes what both return.
         */
        @Override
        public String getId() {
            return deptBusinessId;
        }

        /**
         * Returns deptName, so setDeptName changes both this and getDeptName.
         */
        @Override
        public String getName() {
            return deptName;
        }
    }

    /**
     * Unlike DeptListBean, this class does not implement Serializable.
     */
    public static class UserListBean implements Selectable, OptionEnable {
        private String avatar;
        private String deptNameStr;
        private int director;
        private String employeeBusinessId;
        private String employeeUserBusinessId;
        private String mobile;
        private String username;
        /**
         * Both flags start false and live on the item itself, so replacing an item in the list
         * drops its selection and enable state.
         */
        private boolean enable;
        private boolean isSelected;

        public String getAvatar() {
            return avatar;
        }

        public String getDeptNameStr() {
            return deptNameStr;
        }

        public int getDirector() {
            return director;
        }

        public String getEmployeeBusinessId() {
            return employeeBusinessId;
        }

        public String getEmployeeUserBusinessId() {
            return employeeUserBusinessId;
        }

        public String getMobile() {
            return mobile;
        }

        public String getUsername() {
            return username;
        }


        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDeptNameStr(String deptNameStr) {
            this.deptNameStr = deptNameStr;
        }

        public void setDirector(int director) {
            this.director = director;
        }

        public void setEmployeeBusinessId(String employeeBusinessId) {
            this.employeeBusinessId = employeeBusinessId;
        }

        public void setEmployeeUserBusinessId(String employeeUserBusinessId) {
            this.employeeUserBusinessId = employeeUserBusinessId;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * The parameter has the same name as the field, so the assignment needs this.
         */
        @Override
        public void setSelect(boolean isSelected) {
            this.isSelected = isSelected;
        }

        @Override
        public boolean isSelected() {
            return isSelected;
        }

        /**
         * Stores the flag without changing the selection flag; a disabled item can still be marked
         * selected.
         */
        @Override
        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        @Override
        public boolean isEnable() {
            return enable;
        }
    }
}
