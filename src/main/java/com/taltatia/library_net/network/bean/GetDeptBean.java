/*
 * Holds a department id and name; DeptList carries the same two fields plus userNum.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class GetDeptBean implements Serializable {

    private String deptId;
    /**
     * deptName is not derived from deptId.
     */
    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
