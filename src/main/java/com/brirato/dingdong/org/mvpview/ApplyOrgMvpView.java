/*
 * Callbacks through which results reach the apply screen: class and grade lists, whether binding
 * is allowed, and the outcome of applying and of loading child class info.
 */
package com.brirato.dingdong.org.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.ChildClassInfoRes;
import com.taltatia.library_net.network.bean.GetClassListBean;
import com.taltatia.library_net.network.bean.GetGradeListBean;

import java.util.List;

public interface ApplyOrgMvpView extends MvpView {

    void showCLass(List<GetClassListBean> list);

    void showGrade(List<GetGradeListBean> list);

    void onCheckBind(boolean canBind);

    void applySuccess();

    /**
     * Failures carry only a message string.
     */
    void applyFailed(String msg);

    void onChildClassInfo(ChildClassInfoRes res);

    void onChildClassFailed(String msg);
}
