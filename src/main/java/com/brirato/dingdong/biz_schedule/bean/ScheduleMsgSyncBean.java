/*
 * Plain holder for a calendar id and an integer response status. Its getters and setters do no
 * checks, and until set the fields are null and zero.
 */
package com.brirato.dingdong.biz_schedule.bean;

public class ScheduleMsgSyncBean {

    private String calendarId;
    private int responseStatus;

    public String getCalendarId() {
        return calendarId;
    }

    public int getResponseStatus() {
        return responseStatus;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setResponseStatus(int responseStatus) {
        this.responseStatus = responseStatus;
    }
}
