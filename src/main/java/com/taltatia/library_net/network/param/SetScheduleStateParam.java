/*
 * Holds a calendarId, a userId and an int responseStatus through getters and setters;
 * responseStatus reads 0 until set, and no setter checks range or null.
 */
package com.taltatia.library_net.network.param;

public class SetScheduleStateParam {
    private String calendarId;
    private int responseStatus;
    private String userId;

    public String getCalendarId() {
        return calendarId;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public String getUserId() {
        return userId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
