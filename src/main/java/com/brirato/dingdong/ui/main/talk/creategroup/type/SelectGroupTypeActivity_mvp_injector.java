/*
 * Gives the group-type activity a new SelectGroupTypePresenterImpl and attaches the activity as
 * its view through the BasePresenter cast.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.type;

import com.taltatia.library_base.base.BasePresenter;

/**
 * 自动生成的注入类
 */
public class SelectGroupTypeActivity_mvp_injector {
  public void injectMVPAttr(Object object) {
    SelectGroupTypeActivity target = (SelectGroupTypeActivity) object;
    target.presenter = new SelectGroupTypePresenterImpl();
    ((BasePresenter) target.presenter).onAttach(target);
  }
}
