/*
 * Holds a user id and two time bounds as plain strings with getters and setters; nothing parses
 * the bounds or checks that timeMin comes before timeMax.
 */
package com.taltatia.library_net.network.param;

public class GetScheduleBean {
    private String timeMax;
    private String timeMin;
    private String userId;

    public String getTimeMax() {
        return timeMax;
    }

    public String getTimeMin() {
        return timeMin;
    }

    public String getUserId() {
        return userId;
    }

    public void setTimeMax(String timeMax) {
        this.timeMax = timeMax;
    }

    public void setTimeMin(String timeMin) {
        this.timeMin = timeMin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
