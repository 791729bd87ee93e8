/*
 * Extension payload for low-loss messages, carrying organizeId, schoolId and an int operation on
 * top of the ApplicationMessageExtBean fields.
 */
package com.brirato.dingdong.business.im.custom.messagebean;

/**
 * 低流失扩展消息
 */
public class LowLossExtBean extends ApplicationMessageExtBean{
    private String organizeId;
    private String schoolId;
    /**
     * A primitive int, so it reads 0 when the payload never sets it.
     */
    private int operation;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }
}
