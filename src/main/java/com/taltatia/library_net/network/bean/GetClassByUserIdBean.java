/*
 * Carries the result in two possible shapes, a flat classList and a gradeList whose entries each
 * hold their own classList, and both are built from the nested ClassListBean. The top-level
 * gradeNum selects which shape a reader should use. GetClassForUserIdBean reuses ClassListBean for
 * its own flat list.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The classes the user can see: by grade, or one by one when gradeNum is 0.
 */
public class GetClassByUserIdBean implements Serializable {

    /**
     * As a primitive int, gradeNum reads 0 both when it was sent as 0 and when it was never set,
     * so a missing value falls into the flat-list case.
     */
    private int gradeNum;
    /**
     * Either list is null when not set; neither setter copies its argument, so later changes to
     * the passed list show through the getter.
     */
    private List<ClassListBean> classList;
    private List<GradeListBean> gradeList;

    public int getGradeNum() {
        return gradeNum;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public List<ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassListBean> classList) {
        this.classList = classList;
    }

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    /**
     * One class with its names and a classNum; the same type appears at top level, inside each
     * GradeListBean and in GetClassForUserIdBean, so changing it affects all three.
     */
    public static class ClassListBean implements Serializable {

        private String classId;
        private String className;
        private String sectionName;
        private String gradeName;
        private int classNum;

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getClassNum() {
            return classNum;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }
    }

    public static class GradeListBean implements Serializable {

        private String gradeId;
        private String gradeName;
        private String sectionName;
        /**
         * This gradeNum belongs to one grade entry and is separate from the outer gradeNum;
         * setting one does not touch the other.
         */
        private int gradeNum;
        private List<ClassListBean> classList;

        public String getGradeId() {
            return gradeId;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public int getGradeNum() {
            return gradeNum;
        }

        public void setGradeNum(int gradeNum) {
            this.gradeNum = gradeNum;
        }

        public List<ClassListBean> getClassList() {
            return classList;
        }

        public void setClassList(List<ClassListBean> classList) {
            this.classList = classList;
        }
    }
}
