/*
 * Holds one page of schedule search results. It has paging counters (current, total, size, pages),
 * two boolean flags, an untyped orders list, and the hits grouped into RecordsBean entries by
 * yearMonth, each with its own list of calendar items. Every member only stores and returns what
 * it was given. No counts are derived and no grouping is done here, so page numbers and groups
 * arrive already formed.
 */
package com.taltatia.library_net.network.bean;

import java.util.List;

public class SearchScheduleBean {

    /**
     * current : 1
     * total : 9
     * size : 5
     * searchCount : true
     * optimizeCountSql : true
     * pages : 2
     * records : [{"yearMonth":"2020-06","calendarList":[{"calendarId":"8a8181fc7212d067017215203e5100e5","time":"01","isAllDay":0,"source":3,"title":"62604","startTime":"2020-06-01 11:30:00","endTime":"2020-06-01 12:00:00","dayOfWeek":"周一"},{"calendarId":"8a8181736fa9d004016faf0ed06107fb","time":"01","isAllDay":1,"source":1,"title":"wwwww","startTime":"2020-06-01 09:30:00","endTime":"2020-06-01 10:30:00","dayOfWeek":"周一"}]},{"yearMonth":"2020-06","calendarList":[{"calendarId":"bb6ce92039b04c78880c4a80330129ec","time":"04","isAllDay":1,"source":3,"title":"qa环境日程同步","startTime":"2020-06-04 00:00:00","endTime":"2020-06-05 00:00:00","dayOfWeek":"周四"},{"calendarId":"8a81815a7220be7c01723b61d51826a06","time":"04","isAllDay":0,"source":3,"title":"0604附件修改4","startTime":"2020-06-04 17:30:00","endTime":"2020-06-04 18:00:00","dayOfWeek":"周四"},{"calendarId":"8a81815272eb213b0172ee04fbed18f8","time":"04","isAllDay":0,"source":1,"title":"84666u","startTime":"2020-06-04 11:00:00","endTime":"2020-06-04 11:30:00","dayOfWeek":"周四"},{"calendarId":"8a81818172e34f8f0172fcf77329101c","time":"04","isAllDay":0,"source":1,"title":"00000","startTime":"2020-06-04 12:00:00","endTime":"2020-06-04 12:30:00","dayOfWeek":"周四"},{"calendarId":"8a8181fc72fb3b0d0172fd476f6a3603","time":"04","isAllDay":0,"source":3,"title":"64726","startTime":"2020-06-04 16:30:00","endTime":"2020-06-04 17:00:00","dayOfWeek":"周四"}]}]
     */

    private int current;
    /**
     * In the sample, 9 matches at 5 per page give pages 2 (9 / 5 rounded up) with current 1. A
     * caller can test current < pages (1 < 2) to see whether another page remains. This bean does
     * not check that the four counts agree.
     */
    private int total;
    private int size;
    private boolean searchCount;
    private boolean optimizeCountSql;
    private int pages;
    /**
     * orders has no element type and does not appear in the sample, so a caller must cast its
     * elements before using them.
     */
    private List<?> orders;

    /**
     * Records keep their list order. The sample holds two records with the same yearMonth, so
     * yearMonth alone does not identify a record.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getSize() {
        return size;
    }

    public int getTotal() {
        return total;
    }

    public boolean isOptimizeCountSql() {
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One group of results: a year-month label and the calendar entries filed under it, both kept
     * as they arrive.
     */
    public static class RecordsBean {
        /**
         * yearMonth : 2020-06
         * calendarList : [{"calendarId":"8a8181fc7212d067017215203e5100e5","time":"01","isAllDay":0,"source":3,"title":"62604","startTime":"2020-06-01 11:30:00","endTime":"2020-06-01 12:00:00","dayOfWeek":"周一"},{"calendarId":"8a8181736fa9d004016faf0ed06107fb","time":"01","isAllDay":1,"source":1,"title":"wwwww","startTime":"2020-06-01 09:30:00","endTime":"2020-06-01 10:30:00","dayOfWeek":"周一"}]
         */

        private String yearMonth;
        private List<CalendarListBean> calendarList;

        public List<CalendarListBean> getCalendarList() {
            return calendarList;
        }

        public String getYearMonth() {
            return yearMonth;
        }

        public void setCalendarList(List<CalendarListBean> calendarList) {
            this.calendarList = calendarList;
        }

        public void setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
        }

        /**
         * A search hit that differs from ScheduleBean.CalendarListBean. It adds time and
         * dayOfWeek, lacks isCreator, isCancel and outmoded, and does not implement Serializable,
         * so the two entry types are not interchangeable.
         */
        public static class CalendarListBean {
            /**
             * calendarId : 8a8181fc7212d067017215203e5100e5
             * time : 01
             * isAllDay : 0
             * source : 3
             * title : 62604
             * startTime : 2020-06-01 11:30:00
             * endTime : 2020-06-01 12:00:00
             * dayOfWeek : 周一
             */

            private String calendarId;
            /**
             * time is a two-digit string. In the sample it equals the day part of startTime, for
             * example "01" for a start on the first of the month. It is not parsed here.
             */
            private String time;
            /**
             * isAllDay and source stay ints exactly as sent. The sample mixes isAllDay 0 and 1,
             * and source 1 and 3, within one group.
             */
            private int isAllDay;
            private int source;
            private String title;
            private String startTime;
            private String endTime;
            /**
             * dayOfWeek is a display string taken from the data, not derived from startTime by
             * this class.
             */
            private String dayOfWeek;


            public String getCalendarId() {
                return calendarId;
            }

            public String getDayOfWeek() {
                return dayOfWeek;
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

            public String getTime() {
                return time;
            }

            public String getTitle() {
                return title;
            }

            public void setCalendarId(String calendarId) {
                this.calendarId = calendarId;
            }

            public void setDayOfWeek(String dayOfWeek) {
                this.dayOfWeek = dayOfWeek;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setIsAllDay(int isAllDay) {
                this.isAllDay = isAllDay;
            }

            public void setSource(int source) {
                this.source = source;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
