/*
 * A paged request with current and size as ints plus a schoolId String placed directly on the
 * object, not in a nested data object as in PublicNoticeReq and ReqCycleListBean.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class ReqDynamicListBean implements Serializable {

    private int current;
    private int size;
    private String schoolId;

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

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }
}
