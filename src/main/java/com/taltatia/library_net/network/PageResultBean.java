package com.taltatia.library_net.network;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: the records of page current (size per page) out of total.
 */
public class PageResultBean<T> implements Serializable {

    private int current;
    private int size;
    private int total;
    private List<T> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
