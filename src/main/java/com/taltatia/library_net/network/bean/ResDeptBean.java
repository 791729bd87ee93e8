/*
 * Holds two lists, depts and userList, each returned as the stored reference and null until set.
 */
package com.taltatia.library_net.network.bean;

import java.util.List;

public class ResDeptBean {
    /*响应*/
    private List<DeptList> depts;
    /**
     * Independent of depts; nothing here links the two lists.
     */
    private List<DeptPeoples> userList;

    public List<DeptPeoples> getUserList() {
        return userList;
    }

    public void setUserList(List<DeptPeoples> userList) {
        this.userList = userList;
    }

    public List<DeptList> getDepts() {
        return depts;
    }

    public void setDepts(List<DeptList> depts) {
        this.depts = depts;
    }

}
