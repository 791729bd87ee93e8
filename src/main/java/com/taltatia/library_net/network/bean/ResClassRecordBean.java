/*
 * Wraps a single list of ResOrgClassBean class entries under the field name data; the list is null
 * until set.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class ResClassRecordBean implements Serializable {

    private List<ResOrgClassBean> data;

    public List<ResOrgClassBean> getData() {
        return data;
    }

    public void setData(List<ResOrgClassBean> data) {
        this.data = data;
    }
}
