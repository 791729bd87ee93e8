/*
 * Creates an OrgListPresenterImpl, assigns it to the SchoolListFragment's presenter field and
 * attaches the fragment as its view. The fragment needs this before onFragmentResume calls the
 * presenter.
 */
package com.brirato.dingdong.my.ui.fragment;

import com.brirato.dingdong.my.presenter.OrgListPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class SchoolListFragment_mvp_injector {

	public void injectMVPAttr(final Object injectParameter) {
						SchoolListFragment rawTarget = (SchoolListFragment) injectParameter;
						OrgListPresenterImpl presenterImpl = new OrgListPresenterImpl();
rawTarget.presenter = presenterImpl;

((BasePresenter)presenterImpl).onAttach(rawTarget);
	}
}
