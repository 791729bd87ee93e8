/*
 * Fills the presenter fields of a Main_MainActivity. Each of the five presenters is created,
 * stored in its field and then attached to the activity through BasePresenter.onAttach, so the
 * activity can call any of them once injection returns.
 */
package com.brirato.dingdong.ui;

import com.brirato.dingdong.commonpresenter.IMJPushPresenter;
import com.brirato.dingdong.commonpresenter.IpAddressPresenterImpl;
import com.brirato.dingdong.commonpresenter.SensitivePresenter3;
import com.brirato.dingdong.ui.login.login.LoginPresenter2;
import com.taltatia.library_base.base.BasePresenter;

/**
 * MVP 属性注入
 **/
public class Main_MainActivity_mvp_injector {
    public void injectMVPAttr(Object object) {
        // The argument must be a Main_MainActivity; any other object fails this cast with a
        // ClassCastException before any field is set.
        Main_MainActivity activity = (Main_MainActivity) object;

        activity.loginPresenter = new LoginPresenter2();
        ((BasePresenter) activity.loginPresenter).onAttach(activity);
        activity.iSensitivePresenter = new SensitivePresenter3();
        ((BasePresenter) activity.iSensitivePresenter).onAttach(activity);
        activity.iimjPushPresenter = new IMJPushPresenter();
        ((BasePresenter) activity.iimjPushPresenter).onAttach(activity);
        activity.ipAddressPresenter = new IpAddressPresenterImpl();
        ((BasePresenter) activity.ipAddressPresenter).onAttach(activity);
        activity.iNecessaryPresenter = new NecessaryPresenterImpl();
        ((BasePresenter) activity.iNecessaryPresenter).onAttach(activity);
    }
}
