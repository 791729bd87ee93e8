/*
 * Pairs a userId with a circleArticleId, both given to the constructor; the class has no
 * no-argument constructor and no checks, and setters can replace either value later.
 */
package com.taltatia.library_net.network.bean;

public class ReqDynamicBean {
    /*请求*/
    private String userId;
    private String circleArticleId;

    public ReqDynamicBean(String userId, String circleArticleId) {
        this.userId = userId;
        this.circleArticleId = circleArticleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCircleArticleId() {
        return circleArticleId;
    }

    public void setCircleArticleId(String circleArticleId) {
        this.circleArticleId = circleArticleId;
    }

}
