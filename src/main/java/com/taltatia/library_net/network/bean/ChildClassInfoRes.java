/*
 * Describes which class, grade and section a student belongs to. Each link is held as a string
 * business id next to a readable name. The grade number and grade year are ints that read 0 until
 * set, so an unset value looks the same as zero. The class has no logic beyond getters and
 * setters.
 */
package com.taltatia.library_net.network.bean;

public class ChildClassInfoRes {

    /**
     * Class and grade are each stored as a business id in its own field. This class does not check
     * that the class id belongs to the grade id.
     */
    private String classBusinessId;
    private String className;
    private String gradeBusinessId;
    /**
     * Grade number and year are independent ints, and no relation between them is enforced here.
     */
    private int gradeNum;
    private int gradeYear;
    /**
     * The section code and section name are separate fields, and setting one does not update the
     * other.
     */
    private String sectionCode;
    private String sectionName;
    /**
     * The student and the student's user account each have their own id. Neither is derived from
     * the other, so both must be set.
     */
    private String studentBusinessId;
    private String studentUserBusinessId;

    public String getClassBusinessId() {
        return classBusinessId;
    }

    public String getClassName() {
        return className;
    }

    public String getGradeBusinessId() {
        return gradeBusinessId;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    public int getGradeYear() {
        return gradeYear;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getStudentBusinessId() {
        return studentBusinessId;
    }

    public String getStudentUserBusinessId() {
        return studentUserBusinessId;
    }

    public void setClassBusinessId(String classBusinessId) {
        this.classBusinessId = classBusinessId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setGradeBusinessId(String gradeBusinessId) {
        this.gradeBusinessId = gradeBusinessId;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public void setGradeYear(int gradeYear) {
        this.gradeYear = gradeYear;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setStudentBusinessId(String studentBusinessId) {
        this.studentBusinessId = studentBusinessId;
    }

    public void setStudentUserBusinessId(String studentUserBusinessId) {
        this.studentUserBusinessId = studentUserBusinessId;
    }
}
