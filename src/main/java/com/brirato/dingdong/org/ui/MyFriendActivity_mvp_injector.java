/*
 * Gives a MyFriendActivity a FragOrgPresenter2 built with a fresh CompositeDisposable, stores it
 * in presenter, then attaches the activity through BasePresenter.onAttach.
 */
package com.brirato.dingdong.org.ui;

import com.brirato.dingdong.org.presenter.FragOrgPresenter2;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class MyFriendActivity_mvp_injector {
	 public void injectMVPAttr(Object activity){
	MyFriendActivity mActivity = (MyFriendActivity) activity;
mActivity.presenter = new FragOrgPresenter2<>(new CompositeDisposable());
((BasePresenter) mActivity.presenter).onAttach(mActivity);
	}
}
