/*
 * Wraps a single list of DeptDTOListBean entries, each a department id and name as strings. The
 * list keeps whatever order it was given and is neither sorted nor deduplicated here. The field is
 * null until setDeptDTOList is called.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The path of one of the user's departments, from the top down.
 */
public class GetMyDeptInfoBean implements Serializable {

    private List<DeptDTOListBean> deptDTOList;

    public List<DeptDTOListBean> getDeptDTOList() {
        return deptDTOList;
    }

    public void setDeptDTOList(List<DeptDTOListBean> deptDTOList) {
        this.deptDTOList = deptDTOList;
    }

    public static class DeptDTOListBean implements Serializable {

        private String deptId;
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
}
