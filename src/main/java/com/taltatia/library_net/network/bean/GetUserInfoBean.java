/*
 * Bundles one user record with school, parent, student and teacher records, whose types come from
 * the core package, plus a list of Integer identity codes. The getters return the stored objects
 * themselves, so edits made through them change this bean. Any of the role fields may be null when
 * unset. The identities list is not checked against which role fields are filled.
 */
package com.taltatia.library_net.network.bean;

import com.taltatia.library_net.core.ParentInfo;
import com.taltatia.library_net.core.SchoolInfo;
import com.taltatia.library_net.core.StudentInfo;
import com.taltatia.library_net.core.TeacherInfo;
import com.taltatia.library_net.core.UserInfo;
import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user and the identities he has in his current school (userInfo()).
 */
public class GetUserInfoBean implements Serializable {

    private UserInfo user;
    private SchoolInfo schoolInfo;
    private ParentInfo parent;
    private StudentInfo student;
    private TeacherInfo teacher;
    /**
     * Boxed Integer elements may include null, and unboxing such an element to int throws a
     * NullPointerException.
     */
    private List<Integer> identities;

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public SchoolInfo getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(SchoolInfo schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public ParentInfo getParent() {
        return parent;
    }

    public void setParent(ParentInfo parent) {
        this.parent = parent;
    }

    public StudentInfo getStudent() {
        return student;
    }

    public void setStudent(StudentInfo student) {
        this.student = student;
    }

    public TeacherInfo getTeacher() {
        return teacher;
    }

    public void setTeacher(TeacherInfo teacher) {
        this.teacher = teacher;
    }

    public List<Integer> getIdentities() {
        return identities;
    }

    public void setIdentities(List<Integer> identities) {
        this.identities = identities;
    }
}
