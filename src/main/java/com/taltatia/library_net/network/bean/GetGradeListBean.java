/*
 * Describes one grade with two business ids, grade and section codes with their names, and an int
 * gradeNum, all stored without validation.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetGradeListBean implements Serializable {

    /**
     * businessId and gradeBusinessId are set independently and are never compared or copied into
     * each other here.
     */
    private String businessId;
    private String gradeBusinessId;
    /**
     * Each code has a matching name field, gradeCode with gradeName and sectionCode with
     * sectionName; the names are not looked up from the codes.
     */
    private String gradeCode;
    private String gradeName;
    private String sectionCode;
    private String sectionName;
    /**
     * gradeNum is a primitive int and reads 0 when unset.
     */
    private int gradeNum;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getGradeBusinessId() {
        return gradeBusinessId;
    }

    public void setGradeBusinessId(String gradeBusinessId) {
        this.gradeBusinessId = gradeBusinessId;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getGradeNum() {
        return gradeNum;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }
}
