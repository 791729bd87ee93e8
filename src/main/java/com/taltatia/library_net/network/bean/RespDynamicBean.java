/*
 * One page of DynamicRecordBean records with the page number current and a total count.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class RespDynamicBean implements Serializable {

    private int current;
    /**
     * total is an int, so a count above Integer.MAX_VALUE cannot be held; records stays null until
     * set.
     */
    private int total;
    private List<DynamicRecordBean> records;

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

    public List<DynamicRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<DynamicRecordBean> records) {
        this.records = records;
    }
}
