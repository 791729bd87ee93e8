/*
 * Gives a RegisterNextActivity a new LoginPresenter2 as loginPresenter and a new
 * RegisterNewPresenterImpl as mPresenter. Each is attached with the activity as its view, the
 * login presenter first.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.LoginPresenter2;
import com.telvanex.dingdong.login.presenter.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class RegisterNextActivity_mvp_injector{
  public void injectMVPAttr(Object activity){
    RegisterNextActivity thisT = (RegisterNextActivity) activity;
    thisT.loginPresenter = new LoginPresenter2();
    ((BasePresenter) thisT.loginPresenter).onAttach(thisT);
    thisT.mPresenter = new RegisterNewPresenterImpl();
    ((BasePresenter) thisT.mPresenter).onAttach(thisT);
  }
}
