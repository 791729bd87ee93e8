/*
 * Gives an OrgFragment2 a new SchoolListPresenterImpl in schoolListPresenter, then attaches the
 * fragment to it; other types fail the cast.
 */
package com.brirato.dingdong.org.ui;

import com.brirato.dingdong.org.presenter.SchoolListPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class OrgFragment2_mvp_injector {
	 public void injectMVPAttr(Object fragment){
	OrgFragment2 mActivity = (OrgFragment2) fragment;
mActivity.schoolListPresenter = new SchoolListPresenterImpl();
((BasePresenter) mActivity.schoolListPresenter).onAttach(mActivity);
	}
}
