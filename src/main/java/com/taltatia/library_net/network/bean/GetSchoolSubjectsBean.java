/*
 * Holds a three-level tree of one school section, its grades and each grade's subjects, with every
 * level keeping its own selection flag through Selectable. The flags are independent: selecting a
 * section never selects its grades or subjects, and selecting a grade never changes its subjects
 * or the section. The lists are stored by reference without copying, and each is null until set.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.network.bean.plus.Selectable;

import java.util.List;

public class GetSchoolSubjectsBean implements Selectable {
    private List<GradeListBean> gradeList;
    /**
     * An int here, unlike the String sectionCode in GetSchoolSectionsBean, so codes from the two
     * classes are compared only after converting one of them.
     */
    private int sectionCode;
    private String sectionName;
    private boolean selected;

    public List<GradeListBean> getGradeList() {
        return gradeList;
    }

    public int getSectionCode() {
        return sectionCode;
    }

    public String getSectionName() {
        return sectionName;
    }


    public void setGradeList(List<GradeListBean> gradeList) {
        this.gradeList = gradeList;
    }

    public void setSectionCode(int sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public void setSelect(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }


    /**
     * Nested inside GetSchoolSubjectsBean, so its full name is
     * GetSchoolSubjectsBean.GradeListBean.
     */
    public static class GradeListBean implements Selectable {
        private String gradeCode;
        private String gradeId;
        private String gradeName;
        private List<SubjectListBean> subjectList;
        private boolean selected;

        public String getGradeCode() {
            return gradeCode;
        }

        public String getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public List<SubjectListBean> getSubjectList() {
            return subjectList;
        }


        public void setGradeCode(String gradeCode) {
            this.gradeCode = gradeCode;
        }

        public void setGradeId(String gradeId) {
            this.gradeId = gradeId;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        /**
         * setSelect and setSelected write the same field, so either call changes what isSelected
         * returns.
         */
        @Override
        public void setSelect(boolean selected) {
            this.selected = selected;
        }

        /**
         * Same effect as setSelect, named in the usual setter form for the selected field.
         */
        public void setSelected(boolean selected){
            this.selected = selected;
        }

        public void setSubjectList(List<SubjectListBean> subjectList) {
            this.subjectList = subjectList;
        }

        @Override
        public boolean isSelected() {
            return selected;
        }

        /**
         * Nested one level deeper, so its full name is
         * GetSchoolSubjectsBean.GradeListBean.SubjectListBean.
         */
        public static class SubjectListBean implements Selectable {
            private String subjectCode;
            private String subjectName;
            /**
             * Starts false and is independent of the enclosing grade's flag.
             */
            private boolean selected;

            public String getSubjectCode() {
                return subjectCode;
            }

            public String getSubjectName() {
                return subjectName;
            }



            public void setSubjectCode(String subjectCode) {
                this.subjectCode = subjectCode;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            @Override
            public void setSelect(boolean selected) {
                this.selected = selected;
            }

            @Override
            public boolean isSelected() {
                return selected;
            }
        }
    }


}
