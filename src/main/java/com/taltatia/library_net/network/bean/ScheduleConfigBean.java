/*
 * Holds a user's schedule settings as they appear in the sample JSON: two strings, firstDay and
 * userId, and seven int settings. The ints cover lunar display, default span, reminder times, and
 * how refused calendars are shown or reminded. Each getter and setter reads or writes its field
 * directly. There are no defaults beyond Java's zero and null, and no range checks.
 */
package com.taltatia.library_net.network.bean;

public class ScheduleConfigBean {


    /**
     * firstDay : 1
     * showLunarCalendar : 0
     * userId :
     * defaultSpan : 2
     * allDayRemindTime : 1
     * partDayRemindTime : 2
     * remindOtherRefuse : 1
     * showRefuseCalendar : 0
     * remindRefuseCalendar : 1
     */

    private String firstDay;
    /**
     * Each int setting below holds whatever number arrives. For example, allDayRemindTime 1 and
     * partDayRemindTime 2 in the sample are stored as they are, and no code here maps a value to
     * its meaning.
     */
    private int showLunarCalendar;
    /**
     * userId is blank in the sample, so code reading it must handle an empty string as well as
     * null.
     */
    private String userId;
    private int defaultSpan;
    private int allDayRemindTime;
    private int partDayRemindTime;
    private int remindOtherRefuse;
    private int showRefuseCalendar;
    private int remindRefuseCalendar;

    public int getAllDayRemindTime() {
        return allDayRemindTime;
    }

    public int getDefaultSpan() {
        return defaultSpan;
    }

    public String getFirstDay() {
        return firstDay;
    }

    public int getPartDayRemindTime() {
        return partDayRemindTime;
    }

    public int getRemindOtherRefuse() {
        return remindOtherRefuse;
    }

    public int getRemindRefuseCalendar() {
        return remindRefuseCalendar;
    }

    public int getShowLunarCalendar() {
        return showLunarCalendar;
    }

    public int getShowRefuseCalendar() {
        return showRefuseCalendar;
    }

    public String getUserId() {
        return userId;
    }

    public void setAllDayRemindTime(int allDayRemindTime) {
        this.allDayRemindTime = allDayRemindTime;
    }

    public void setDefaultSpan(int defaultSpan) {
        this.defaultSpan = defaultSpan;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public void setPartDayRemindTime(int partDayRemindTime) {
        this.partDayRemindTime = partDayRemindTime;
    }

    public void setRemindOtherRefuse(int remindOtherRefuse) {
        this.remindOtherRefuse = remindOtherRefuse;
    }

    public void setRemindRefuseCalendar(int remindRefuseCalendar) {
        this.remindRefuseCalendar = remindRefuseCalendar;
    }

    public void setShowLunarCalendar(int showLunarCalendar) {
        this.showLunarCalendar = showLunarCalendar;
    }

    public void setShowRefuseCalendar(int showRefuseCalendar) {
        this.showRefuseCalendar = showRefuseCalendar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
