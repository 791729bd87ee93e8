/*
 * Gives a ScanLoginDestActivity a new QrcodeLoginPresenterImpl and attaches the activity to it as
 * view. Passing any other type makes the cast throw.
 */
package com.telvanex.dingdong.login.ui;

import com.telvanex.dingdong.login.presenter.QrcodeLoginPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class ScanLoginDestActivity_mvp_injector{
  public void injectMVPAttr(Object activity){
    ScanLoginDestActivity thisT = (ScanLoginDestActivity) activity;
    thisT.qrcodeLoginPresenter = new QrcodeLoginPresenterImpl();
    ((BasePresenter) thisT.qrcodeLoginPresenter).onAttach(thisT);
  }
}
