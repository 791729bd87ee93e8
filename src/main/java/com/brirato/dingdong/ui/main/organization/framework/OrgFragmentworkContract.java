/*
 * Pairs a view that receives one ResDeptBean through success with a presenter that starts a
 * department request from a ReqDeptBean.
 */
package com.brirato.dingdong.ui.main.organization.framework;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.ReqDeptBean;
import com.taltatia.library_net.network.bean.ResDeptBean;

/**
 * 类功能描述：组织架构页面
 */
public class OrgFragmentworkContract {

    interface IOrgFragmentworkView extends MvpView {
        void success(ResDeptBean respons);
    }

    interface IOrgFragmentworkPresenter<V extends OrgFragmentworkContract.IOrgFragmentworkView>  {
        /**
         * Returns nothing; the result is delivered later through the view's success callback.
         */
        void getOrgFramework(ReqDeptBean reqDeptBean);

    }
}
