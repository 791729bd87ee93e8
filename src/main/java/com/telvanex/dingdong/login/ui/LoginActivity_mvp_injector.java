/*
 * Gives a LoginActivity two new presenters, LoginPresenter2 as mPresenter and
 * RegisterNewPresenterImpl as register, and attaches the activity as the view of each, in that
 * order.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.LoginPresenter2;
import com.telvanex.dingdong.login.presenter.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class LoginActivity_mvp_injector{
  public void injectMVPAttr(Object activity){
    LoginActivity thisT = (LoginActivity) activity;
    thisT.mPresenter = new LoginPresenter2();
    ((BasePresenter) thisT.mPresenter).onAttach(thisT);
    thisT.register = new RegisterNewPresenterImpl();
    ((BasePresenter) thisT.register).onAttach(thisT);
  }
}
