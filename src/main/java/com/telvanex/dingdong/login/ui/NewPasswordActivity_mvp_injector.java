/*
 * Gives a NewPasswordActivity its own new ForgetPasswordPresenterImpl, the same type
 * ForgetPasswordActivity uses, and attaches the activity to it as view.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.ForgetPasswordPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class NewPasswordActivity_mvp_injector{
  public void injectMVPAttr(Object activity){
    NewPasswordActivity thisT = (NewPasswordActivity) activity;
    thisT.forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
    ((BasePresenter) thisT.forgetPasswordPresenter).onAttach(thisT);
  }
}
