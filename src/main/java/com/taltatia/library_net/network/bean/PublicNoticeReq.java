/*
 * Builds a paged request: current and size give the page number and page length, and a nested
 * DataDTO carries the schoolId and tenantId filters.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class PublicNoticeReq implements Serializable {

    /**
     * Both ints default to 0 when not set.
     */
    private int current;
    private int size;
    /**
     * Stays null until setData is called, so callers must set it for the two ids to be present.
     */
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        private String schoolId;
        private String tenantId;

        public String getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(String schoolId) {
            this.schoolId = schoolId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }
    }
}
