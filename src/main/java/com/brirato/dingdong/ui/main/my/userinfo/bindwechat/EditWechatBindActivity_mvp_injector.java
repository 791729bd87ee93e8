/*
 * Builds both presenters for the bind activity and attaches the activity as their view. It must
 * run before any click or event, because onClick and the callbacks call these presenters directly.
 */
package com.brirato.dingdong.ui.main.my.userinfo.bindwechat;

import com.brirato.dingdong.ui.login.login.WechatPresenterImpl;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class EditWechatBindActivity_mvp_injector {

    public void injectMVPAttr(Object mvpView) {
        EditWechatBindActivity substitute = (EditWechatBindActivity) mvpView;
        // Each new presenter is cast to BasePresenter for onAttach, so an implementation that is
        // not a BasePresenter would throw ClassCastException.
        substitute.bindWechatPresenter = new BindWechatPresenterImpl();
        ((BasePresenter) substitute.bindWechatPresenter).onAttach(substitute);
        substitute.wechatPresenter = new WechatPresenterImpl();
        ((BasePresenter) substitute.wechatPresenter).onAttach(substitute);
    }
}
