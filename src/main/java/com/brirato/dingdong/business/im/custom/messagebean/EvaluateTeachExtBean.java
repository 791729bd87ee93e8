/*
 * Extension payload for teaching-evaluation messages; it adds organizeId and planId strings to the
 * fields inherited from ApplicationMessageExtBean.
 */
package com.brirato.dingdong.business.im.custom.messagebean;

/**
 * 教学评价扩展消息
 */
public class EvaluateTeachExtBean extends ApplicationMessageExtBean{
    private String organizeId;
    private String planId;

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }
}
