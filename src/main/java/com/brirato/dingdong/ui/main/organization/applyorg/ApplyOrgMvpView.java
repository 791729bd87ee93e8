/*
 * Callbacks through which the presenter returns results to the apply screen: the submit outcome,
 * grade and class lists, the child lookup outcome and the duplicate-bind check.
 */
package com.brirato.dingdong.ui.main.organization.applyorg;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.ChildClassInfoRes;
import com.taltatia.library_net.network.bean.GetClassListBean;
import com.taltatia.library_net.network.bean.GetGradeListBean;

import java.util.List;

public interface ApplyOrgMvpView extends MvpView{
    void applySuccess();

    void applyFailed(String msg);

    void showGrade(List<GetGradeListBean> grade);
    void showCLass(List<GetClassListBean> classBean);

    void onChildClassInfo(ChildClassInfoRes childClassInfoRes);

    void onChildClassFailed(String errorMessage);

    /**
     * ApplyOrgActivity reads true as an existing binding and stops the submission.
     */
    void onCheckBind(boolean checkResult);
}
