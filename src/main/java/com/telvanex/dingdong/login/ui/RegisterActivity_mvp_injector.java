/*
 * Gives a RegisterActivity a new RegisterNewPresenterImpl as registerNewPresenter and attaches the
 * activity as its view, which submitRegister relies on.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.RegisterNewPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class RegisterActivity_mvp_injector{
  public void injectMVPAttr(Object activity){
    RegisterActivity thisT = (RegisterActivity) activity;
    thisT.registerNewPresenter = new RegisterNewPresenterImpl();
    ((BasePresenter) thisT.registerNewPresenter).onAttach(thisT);
  }
}
