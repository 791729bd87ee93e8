/*
 * Creates a GetUserInfoPresenter with a new CompositeDisposable of its own, assigns it to the
 * UserInfoFragment's userInfoPresenter field and attaches the fragment as the presenter's view.
 */
package com.brirato.dingdong.my.ui.fragment;

import com.brirato.dingdong.my.presenter.GetUserInfoPresenter;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class UserInfoFragment_mvp_injector {

	public void injectMVPAttr(final Object injectParameter) {
						UserInfoFragment rawTarget = (UserInfoFragment) injectParameter;
						GetUserInfoPresenter presenter = new GetUserInfoPresenter(new CompositeDisposable());
rawTarget.userInfoPresenter = presenter;

((BasePresenter)presenter).onAttach(rawTarget);
	}
}
