/*
 * Gives a DeptFrameActivity a new DeptFramePresenterImpl in its presenter field, then attaches the
 * activity to it; other types fail the cast.
 */
package com.brirato.dingdong.org.ui;

import com.brirato.dingdong.org.presenter.DeptFramePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class DeptFrameActivity_mvp_injector {
	 public void injectMVPAttr(Object activity){
	DeptFrameActivity mActivity = (DeptFrameActivity) activity;
mActivity.presenter = new DeptFramePresenterImpl();
((BasePresenter) mActivity.presenter).onAttach(mActivity);
	}
}
