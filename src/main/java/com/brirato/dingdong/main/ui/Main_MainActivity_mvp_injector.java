/*
 * Creates the push presenter, stores it in the activity's imjPushPresenter field and attaches the
 * activity; the argument must be a Main_MainActivity.
 */
package com.brirato.dingdong.main.ui;

import com.brirato.dingdong.main.presenter.IMJPushPresenter;
import com.taltatia.library_base.base.BasePresenter;

public class Main_MainActivity_mvp_injector {

  public void injectMVPAttr(Object object) {
    Main_MainActivity mainActivity = ((Main_MainActivity) object);

    ((BasePresenter) (mainActivity.imjPushPresenter = new IMJPushPresenter())).onAttach(mainActivity);
  }

}
