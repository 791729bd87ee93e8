package com.brirato.dingdong.im.drawer.bean;

/**
 * Extension data for a repair message, adding an operation code, organization and school ids, and
 * a user type to the parent class's fields.
 */
public class GoodsRepairExtBean extends ApplicationMessageExtBean {

    private int operation;
    private String organizeId;
    private String schoolId;
    /**
     * Held as a String, unlike the int operation code, so compare it as text.
     */
    private String userType;

    public int getOperation() {
        return operation;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getUserType() {
        return userType;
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

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
