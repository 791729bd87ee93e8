/*
 * Extension data for a low-loss message, adding an operation code and organization and school ids
 * to the parent class's fields.
 */
package com.brirato.dingdong.im.drawer.bean;

public class LowLossExtBean extends ApplicationMessageExtBean {

    /**
     * Reads 0 until set.
     */
    private int operation;
    private String organizeId;
    private String schoolId;

    public int getOperation() {
        return operation;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
