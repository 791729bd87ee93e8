/*
 * A plain mutable holder with no logic. Until a setter runs, every string field is null and source
 * is 0. Each getter returns exactly what was last set.
 */
package com.brirato.dingdong.biz_schedule.bean;

/**
 * Payload of the schedule custom IM message: which schedule (calendarId, source and the occurrence's
 * start and end time) and the card text (title, content, creator name, time).
 */
public class ScheduleMsgBean {

    private String calendarId;
    /**
     * No range is checked, and a source that was never set reads the same as one explicitly set to
     * 0.
     */
    private int source;
    private String title;
    private String content;
    private String userName;
    private String time;
    /**
     * The start and end of the occurrence are kept as strings and never parsed here, so they come
     * back in whatever format they were set in.
     */
    private String startTime;
    private String endTime;

    public String getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
