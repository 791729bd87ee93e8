/*
 * Only getters and setters, with no checks or defaults, so every field starts null until set.
 * Because msgType is a boxed Integer, unboxing a missing value into an int throws a
 * NullPointerException.
 */
package com.brirato.dingdong.im.drawer.bean;

/**
 * A student was linked to (msgType 1) or unlinked from the account: school, student, class and relation.
 */
public class BindOrNotStudentMsgBean {
    /**
     * A payload without msgType leaves null here, not 0. Compare it with equals or a null check
     * before branching on the type.
     */
    private Integer msgType;
    private String schoolName;
    private String userName;
    private String className;
    private String relation;

    public Integer getMsgType() {
        return msgType;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getUserName() {
        return userName;
    }

    public String getClassName() {
        return className;
    }

    public String getRelation() {
        return relation;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
