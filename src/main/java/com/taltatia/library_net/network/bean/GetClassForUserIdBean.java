/*
 * Holds a gradeNum and a flat list of GetClassByUserIdBean.ClassListBean entries, the same shape
 * as that class without its gradeList.
 */
package com.taltatia.library_net.network.bean;

import java.io.Serializable;
import java.util.List;

public class GetClassForUserIdBean implements Serializable {

    /**
     * gradeNum defaults to 0 when unset.
     */
    private int gradeNum;
    private List<GetClassByUserIdBean.ClassListBean> classList;

    public int getGradeNum() {
        return gradeNum;
    }

    public void setGradeNum(int gradeNum) {
        this.gradeNum = gradeNum;
    }

    public List<GetClassByUserIdBean.ClassListBean> getClassList() {
        return classList;
    }

    public void setClassList(List<GetClassByUserIdBean.ClassListBean> classList) {
        this.classList = classList;
    }
}
