/*
 * Describes one class by its classBusinessId, a nested ClassDataBean with tenant, school, grade
 * and name data, and student and teacher counts. The counts are stored as given and are not
 * derived from any list.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetClassListBean implements Serializable {

    /**
     * classBusinessId sits on the outer object while ClassDataBean has its own businessId; the two
     * are set separately and nothing checks that they match.
     */
    private String classBusinessId;
    /**
     * classData is null when not set, so a call like getClassData().getClassName() needs a null
     * check first.
     */
    private ClassDataBean classData;
    /**
     * studentCount and teacherCount are primitive ints, so an absent count reads as 0.
     */
    private int studentCount;
    private int teacherCount;

    public String getClassBusinessId() {
        return classBusinessId;
    }

    public void setClassBusinessId(String classBusinessId) {
        this.classBusinessId = classBusinessId;
    }

    public ClassDataBean getClassData() {
        return classData;
    }

    public void setClassData(ClassDataBean classData) {
        this.classData = classData;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getTeacherCount() {
        return teacherCount;
    }

    public void setTeacherCount(int teacherCount) {
        this.teacherCount = teacherCount;
    }

    /**
     * Static nested, so it can be created without an outer instance; it implements Serializable
     * itself, which lets the outer object serialize with classData set.
     */
    public static class ClassDataBean implements Serializable {

        private String businessId;
        private String tenantId;
        private String schoolBusinessId;
        private String gradeBusinessId;
        private String className;

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getSchoolBusinessId() {
            return schoolBusinessId;
        }

        public void setSchoolBusinessId(String schoolBusinessId) {
            this.schoolBusinessId = schoolBusinessId;
        }

        public String getGradeBusinessId() {
            return gradeBusinessId;
        }

        public void setGradeBusinessId(String gradeBusinessId) {
            this.gradeBusinessId = gradeBusinessId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }
    }
}
