/*
 * Holds the teacher role of the signed-in user, its id, name and the ids of its classes, as a
 * mutable bean with no checks.
 */
package com.taltatia.library_net.core;

import java.io.Serializable;
import java.util.List;

/**
 * The teacher identity of the logged-in user (userInfo().teacher), kept in MMKV.
 */
public class TeacherInfo implements Serializable {

    private String teacherId;
    private String username;
    private List<String> classIds;

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Hands out the stored list itself, not a copy, so edits by a caller reach this bean.
     */
    public List<String> getClassIds() {
        return classIds;
    }

    public void setClassIds(List<String> classIds) {
        this.classIds = classIds;
    }
}
