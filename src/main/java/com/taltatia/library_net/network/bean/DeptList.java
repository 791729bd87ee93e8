/*
 * Describes one department entry with its id, its name and a userNum kept as a string.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;

public class DeptList implements Serializable {

    private String deptId;
    private String deptName;
    /**
     * userNum is a String, so using it as a count needs parsing, and a null or non-numeric value
     * would fail there.
     */
    private String userNum;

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

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }
}
