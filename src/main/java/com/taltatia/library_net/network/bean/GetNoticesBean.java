/*
 * Holds a list of RecordsBean entries together with two paging ints, current and total. The ints
 * and the list are set separately and never checked against each other, so total need not equal
 * records.size(). Both ints read 0 until they are set. Each record carries an id, a title, a
 * creation time and the creator's name, all as strings.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class GetNoticesBean implements Serializable {

    private int current;
    /**
     * total is an int, so a count above Integer.MAX_VALUE cannot be held; set values are stored
     * unchanged.
     */
    private int total;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean implements Serializable {

        private String id;
        private String articleTitle;
        private String createTime;
        private String createUserName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }
    }
}
