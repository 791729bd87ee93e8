/*
 * Plain data holder for one application to join a group: who applied, their identity and school,
 * the review record id and the applicant's remarks. Every field is a String with a matching getter
 * and setter, and nothing checks or converts the values. Each field stays null until its setter is
 * called or a mapper fills it.
 */
package com.brirato.dingdong.biz_im.bean;

public class GroupApplyExtBean {

    /**
     * applicantId : 申请人id
     * applicantIdentity : 申请人的身份
     * applicantName : 申请人姓名
     * checkId : 审核信息id
     * remarks : 申请的备注信息
     * schoolId : 申请人所在学校ID
     * schoolName : 申请人所在学校名称
     */



    private String applicantId;
    /**
     * Identity is kept as free text; no fixed set of values is enforced here.
     */
    private String applicantIdentity;
    private String applicantName;
    /**
     * Review record id that ties this application to its check entry; stored as text like the
     * other ids.
     */
    private String checkId;
    private String remarks;
    private String schoolId;
    private String schoolName;

    public String getApplicantId() {
        return applicantId;
    }

    public String getApplicantIdentity() {
        return applicantIdentity;
    }

    public String getApplicantName() {
        return applicantName;
    }

    public String getCheckId() {
        return checkId;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setApplicantId(String applicantId) {
        this.applicantId = applicantId;
    }

    public void setApplicantIdentity(String applicantIdentity) {
        this.applicantIdentity = applicantIdentity;
    }

    public void setApplicantName(String applicantName) {
        this.applicantName = applicantName;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
