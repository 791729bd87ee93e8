/*
 * Message about joining or not joining a school, carrying a message type, the organization's id
 * and type, and the school's id and name.
 */
package com.brirato.dingdong.im.drawer.bean;

public class JoinOrNotSchoolMsgBean {
    /**
     * A boxed Integer that can be null. Unboxing the getter's result into an int throws a
     * NullPointerException when no type was set.
     */
    private Integer msgType;
    private String organizeId;
    /**
     * A primitive int, unlike msgType, so it reads 0 when unset.
     */
    private int organizeType;
    private String schoolId;
    private String schoolName;

    public Integer getMsgType() {
        return msgType;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public int getOrganizeType() {
        return organizeType;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public void setOrganizeType(int organizeType) {
        this.organizeType = organizeType;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
