package com.brirato.dingdong.org.ui;

import com.brirato.dingdong.org.presenter.SearchOrgPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class SearchOrgActivity_mvp_injector {
	 public void injectMVPAttr(Object activity){
	SearchOrgActivity mActivity = (SearchOrgActivity) activity;
// The activity is attached as the presenter's view, since it implements SearchOrgMvpView.
mActivity.presenter = new SearchOrgPresenterImpl();
((BasePresenter) mActivity.presenter).onAttach(mActivity);
	}
}
