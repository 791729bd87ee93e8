package com.brirato.dingdong.im.drawer.bean;

/**
 * 视听设备消息
 */

public class AudioVisualEquipExtBean extends ApplicationMessageExtBean {
    /**
     * These accessors read and write only this class's own fields. A field with the same name in
     * ApplicationMessageExtBean is not touched by them.
     */
    private String applicationId;
    private String organizeId;
    private String schoolId;
    /**
     * The applicant's display name, kept apart from any account id.
     */
    private String userName;
    /**
     * A raw int code that reads 0 when unset. Its values are not defined in this class.
     */
    private int operation;

    /**
     * 获取申请id
     *
     * @return String 申请id
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * 获取操作码
     *
     * @return int 操作
     */
    public int getOperation() {
        return operation;
    }

    /**
     * 获取发送消息的资助方id
     *
     * @return String 资助方id
     */
    public String getOrganizeId() {
        return organizeId;
    }

    /**
     * 获取发送消息的学校id
     *
     * @return String 学校id
     */
    public String getSchoolId() {
        return schoolId;
    }

    /**
     * 申请人姓名
     *
     * @return String 申请人姓名
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 设置申请id
     *
     * @param applicationId 申请id
     */
    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * 设置操作码
     *
     * @param operation 操作码
     */
    public void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * 设置谁发送的消息，资助方id
     *
     * @param organizeId 资助方id
     */
    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    /**
     * 学校id
     *
     * @param schoolId 学校id
     */
    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    /**
     * 申请人姓名
     *
     * @param userName 申请人姓名
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
