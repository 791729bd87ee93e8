/*
 * Creates the three presenters of UserInfoFragment and attaches the fragment to each as its view,
 * so the presenters' callbacks reach it. It must run before the fragment resumes, because onResume
 * calls the info presenter.
 */
package com.brirato.dingdong.ui.main.my.userinfo.user;

import com.brirato.dingdong.commonpresenter.GetUserInfoPresenter;
import com.brirato.dingdong.ui.login.login.WechatPresenterImpl;
import com.brirato.dingdong.ui.login.login.bindWechat.BindWechatPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class UserInfoFragment_mvp_injector {
    public void injectMVPAttr(Object target) {
        UserInfoFragment fragment = (UserInfoFragment) target;
        // Only the info presenter receives a CompositeDisposable, created new here.
        fragment.presenter = new GetUserInfoPresenter(new CompositeDisposable());
        ((BasePresenter) fragment.presenter).onAttach(fragment);
        fragment.bindPresenter = new BindWechatPresenterImpl();
        ((BasePresenter) fragment.bindPresenter).onAttach(fragment);
        fragment.wechatPresenter = new WechatPresenterImpl();
        ((BasePresenter) fragment.wechatPresenter).onAttach(fragment);
    }
}
