/*
 * Extension data for an evaluation message, carrying a plan id and an organization id in addition
 * to the parent class's fields.
 */
package com.brirato.dingdong.im.drawer.bean;

/**
 * 评教评学
 *
 */
public class EvaluateTeachExtBean extends ApplicationMessageExtBean {
    private String planId;
    private String organizeId;

    public String getOrganizeId() {
        return organizeId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
