/*
 * Wires the member-selection activity to its presenter by casting the object, assigning a new
 * ClassesFramePresenterImpl2 and attaching the activity as its view.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.classselect;

import com.brirato.dingdong.org.presenter.ClassesFramePresenterImpl2;
import com.taltatia.library_base.base.BasePresenter;

/**
 * 自动生成的注入类
 */
public class CreateGroupSelectMemberActivity_mvp_injector {
  public void injectMVPAttr(Object object) {
    CreateGroupSelectMemberActivity target = (CreateGroupSelectMemberActivity) object;
    target.classesFramePresenter = new ClassesFramePresenterImpl2();
    ((BasePresenter) target.classesFramePresenter).onAttach(target);
  }
}
