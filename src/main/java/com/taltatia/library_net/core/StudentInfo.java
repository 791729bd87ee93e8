/*
 * Holds the student role of the signed-in user as a mutable bean: the student's id and name plus
 * the class, grade and section the student belongs to, all kept as plain text.
 */
package com.taltatia.library_net.core;

import java.io.Serializable;

/**
 * The student identity of the logged-in user (userInfo().student), kept in MMKV.
 */
public class StudentInfo implements Serializable {

    private String studentId;
    private String username;
    /**
     * Class id of the student. Calls such as getStudentAndTeacherList take a class id as their
     * classId query value.
     */
    private String classId;
    private String className;
    /**
     * Grade and section exist here only as display names, with no ids beside them.
     */
    private String gradeName;
    private String sectionName;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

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
}
