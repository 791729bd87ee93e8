/*
 * Builds a ClassesFramePresenterImpl2 for a ClassesFrameClassListActivity, stores it in
 * classesFramePresenter, then attaches the activity through BasePresenter.onAttach; any other
 * object fails the cast.
 */
package com.brirato.dingdong.org.ui;

import com.brirato.dingdong.org.presenter.ClassesFramePresenterImpl2;
import com.taltatia.library_base.base.BasePresenter;

public class ClassesFrameClassListActivity_mvp_injector {
	 public void injectMVPAttr(Object activity){
	ClassesFrameClassListActivity mActivity = (ClassesFrameClassListActivity) activity;
mActivity.classesFramePresenter = new ClassesFramePresenterImpl2();
((BasePresenter) mActivity.classesFramePresenter).onAttach(mActivity);
	}
}
