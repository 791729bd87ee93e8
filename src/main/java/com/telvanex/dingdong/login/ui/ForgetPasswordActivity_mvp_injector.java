/*
 * Gives a ForgetPasswordActivity a new ForgetPasswordPresenterImpl and attaches the activity to it
 * as the view. Passing any other type makes the cast throw.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.ForgetPasswordPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ForgetPasswordActivity_mvp_injector{
  public void injectMVPAttr(Object activity){
    ForgetPasswordActivity thisT = (ForgetPasswordActivity) activity;
    thisT.forgetPasswordPresenter = new ForgetPasswordPresenterImpl();
    ((BasePresenter) thisT.forgetPasswordPresenter).onAttach(thisT);
  }
}
