/*
 * Describes a department tree: each node carries its ids, a name, two stored counts, an order
 * value, its child departments, and two member lists. childDeptList holds nodes of this same
 * class, so the tree can nest to any depth. Employees are listed by id pair, and teachers are
 * listed with full profile data. The class does not compute, sort or cross-check anything, so the
 * counts, the order value and the parent ids mean only what the supplier put in them.
 */
package com.taltatia.library_net.network.bean;

import java.util.List;

public class GetDeptAndUserBean {

    private String deptBusinessId;
    private String deptName;
    /**
     * Points to the parent by id, not by reference. Nothing checks that it equals the
     * deptBusinessId of the node that contains this one.
     */
    private String parentBusinessId;
    private String tenantId;
    private String schoolBusinessId;
    /**
     * This is a stored number, not computed from the lists. For example, summing
     * employeeBusinessIdList sizes over a root and its two children can give a different figure
     * from the root's deptAllCount, because nothing here ties the two together.
     */
    private int deptAllCount;
    /**
     * The inner count is also stored rather than derived, so it can differ from the size of this
     * node's own employee list.
     */
    private int deptInnerCount;
    /**
     * Only stored. childDeptList is not sorted by this value here, so sort it yourself if order
     * matters.
     */
    private int order;
    /**
     * Recursive field. To walk the tree, recurse into each child, and treat null as "no children"
     * because an unset list stays null.
     */
    private List<GetDeptAndUserBean> childDeptList;
    /**
     * Holds id pairs only. Employee profile data lives in teacherUserInfoList.
     */
    private List<EmployeeBusinessIdListBean> employeeBusinessIdList;
    /**
     * Teacher entries carry an employeeBusinessId, as do the entries in employeeBusinessIdList.
     * This class does not join the two lists on that id.
     */
    private List<TeacherUserInfoListBean> teacherUserInfoList;

    public List<GetDeptAndUserBean> getChildDeptList() {
        return childDeptList;
    }

    public int getDeptAllCount() {
        return deptAllCount;
    }

    public String getDeptBusinessId() {
        return deptBusinessId;
    }

    public int getDeptInnerCount() {
        return deptInnerCount;
    }

    public String getDeptName() {
        return deptName;
    }

    public List<EmployeeBusinessIdListBean> getEmployeeBusinessIdList() {
        return employeeBusinessIdList;
    }

    public int getOrder() {
        return order;
    }

    public String getParentBusinessId() {
        return parentBusinessId;
    }

    public String getSchoolBusinessId() {
        return schoolBusinessId;
    }

    public List<TeacherUserInfoListBean> getTeacherUserInfoList() {
        return teacherUserInfoList;
    }

    public String getTenantId() {
        return tenantId;
    }

    /**
     * Stores the given list reference directly, so later changes to that list are visible through
     * getChildDeptList.
     */
    public void setChildDeptList(List<GetDeptAndUserBean> childDeptList) {
        this.childDeptList = childDeptList;
    }

    public void setDeptAllCount(int deptAllCount) {
        this.deptAllCount = deptAllCount;
    }

    public void setDeptBusinessId(String deptBusinessId) {
        this.deptBusinessId = deptBusinessId;
    }

    public void setDeptInnerCount(int deptInnerCount) {
        this.deptInnerCount = deptInnerCount;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setEmployeeBusinessIdList(List<EmployeeBusinessIdListBean> employeeBusinessIdList) {
        this.employeeBusinessIdList = employeeBusinessIdList;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setParentBusinessId(String parentBusinessId) {
        this.parentBusinessId = parentBusinessId;
    }

    public void setSchoolBusinessId(String schoolBusinessId) {
        this.schoolBusinessId = schoolBusinessId;
    }

    public void setTeacherUserInfoList(List<TeacherUserInfoListBean> teacherUserInfoList) {
        this.teacherUserInfoList = teacherUserInfoList;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * Holds one member as two ids, an employee id and that employee's user id, with no other data.
     */
    public static class EmployeeBusinessIdListBean {

        private String employeeUserBusinessId;
        private String employeeBusinessId;

        public String getEmployeeBusinessId() {
            return employeeBusinessId;
        }

        public String getEmployeeUserBusinessId() {
            return employeeUserBusinessId;
        }

        public void setEmployeeBusinessId(String employeeBusinessId) {
            this.employeeBusinessId = employeeBusinessId;
        }

        public void setEmployeeUserBusinessId(String employeeUserBusinessId) {
            this.employeeUserBusinessId = employeeUserBusinessId;
        }
    }

    /**
     * Holds one teacher's profile. The teacher, employee and user ids are separate fields, and
     * none of them is derived from another.
     */
    public static class TeacherUserInfoListBean {

        private String teacherBusinessId;
        /**
         * Avatar and photo are separate strings, and neither falls back to the other when empty.
         */
        private String avatar;
        private String idCard;
        private String mobile;
        private String photo;
        private String employeeBusinessId;
        private String userBusinessId;
        private String username;

        public String getAvatar() {
            return avatar;
        }

        public String getEmployeeBusinessId() {
            return employeeBusinessId;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTeacherBusinessId() {
            return teacherBusinessId;
        }

        public String getUserBusinessId() {
            return userBusinessId;
        }

        public String getUsername() {
            return username;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setEmployeeBusinessId(String employeeBusinessId) {
            this.employeeBusinessId = employeeBusinessId;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setTeacherBusinessId(String teacherBusinessId) {
            this.teacherBusinessId = teacherBusinessId;
        }

        public void setUserBusinessId(String userBusinessId) {
            this.userBusinessId = userBusinessId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
