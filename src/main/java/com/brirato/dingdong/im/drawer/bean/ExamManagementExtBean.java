package com.brirato.dingdong.im.drawer.bean;

/**
 * 考试管理的Bean
 */

public class ExamManagementExtBean extends ApplicationMessageExtBean {
    /**
     * The only field added over ApplicationMessageExtBean. It is null until set.
     */
    private String organizeId;

    /**
     * 发送消息的资助id
     * @return String 资助方id
     */
    public String getOrganizeId() {
        return organizeId;
    }

    /**
     * 设置谁发出的，资助方id
     * @param organizeId 资助方id
     */
    public void setOrganizeId(String organizeId) {
        this.organizeId = organizeId;
    }
}
