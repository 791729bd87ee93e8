/*
 * Models one day's schedule: a date string and a list of calendar entries, each held in the nested
 * CalendarListBean. The fields mirror the keys of the sample JSON in the comments. Every accessor
 * only reads or replaces a field, with no parsing or validation. Only the nested entry type
 * implements Serializable, so single entries can go through Java serialization while the outer day
 * bean cannot.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class ScheduleBean {

    /**
     * date : 2019-07-30
     * calendarList : [{"calendarId":"8a8181626c7265a0016c7fe1dd0c43f6","isAllDay":1,"title":"23日全天日程","startTime":"2019-07-23 12:00:00","endTime":"2019-07-23 20:00:00","source":1,"isCreator":0},{"calendarId":"8a8181646c75fc6c016c76d450a720c9","isAllDay":0,"title":"6月30号晚9点","startTime":"2019-06-30 21:00:00","endTime":"2019-06-30 21:01:00","source":1,"isCreator":0,"isCancel":false,"outmoded":true}]
     */

    private String date;
    /**
     * The setter stores the caller's list reference without copying it, so later changes to that
     * list show through this bean. The field stays null until it is set.
     */
    private List<CalendarListBean> calendarList;

    public List<CalendarListBean> getCalendarList() {
        return calendarList;
    }

    public String getDate() {
        return date;
    }

    public void setCalendarList(List<CalendarListBean> calendarList) {
        this.calendarList = calendarList;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * One entry inside calendarList. Start and end times are kept as "yyyy-MM-dd HH:mm:ss"
     * strings, as in the sample. Flags such as isAllDay and isCreator stay ints, so any date math
     * or flag test is left to the caller.
     */
    public static class CalendarListBean implements Serializable {
        /**
         * calendarId : 8a8181626c7265a0016c7fe1dd0c43f6
         * isAllDay : 1
         * title : 23日全天日程
         * startTime : 2019-07-23 12:00:00
         * endTime : 2019-07-23 20:00:00
         * source : 1
         * isCreator : 0
         * isCancel : false
         * outmoded : true
         */

        private String calendarId;
        private int isAllDay;
        private String title;
        private String startTime;
        private String endTime;
        private int source;


        private int isCreator;
        private boolean isCancel;
        private boolean outmoded;


        public String getCalendarId() {
            return calendarId;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getIsAllDay() {
            return isAllDay;
        }

        public int getSource() {
            return source;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCancel() {
            return isCancel;
        }

        /**
         * Despite the is prefix, this returns the int isCreator value, and its setter is named
         * setCreator rather than setIsCreator.
         */
        public int isCreator() {
            return isCreator;
        }

        public boolean isOutmoded() {
            return outmoded;
        }

        public void setCalendarId(String calendarId) {
            this.calendarId = calendarId;
        }

        public void setCancel(boolean cancel) {
            isCancel = cancel;
        }

        public void setCreator(int creator) {
            isCreator = creator;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setIsAllDay(int isAllDay) {
            this.isAllDay = isAllDay;
        }

        public void setOutmoded(boolean outmoded) {
            this.outmoded = outmoded;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
