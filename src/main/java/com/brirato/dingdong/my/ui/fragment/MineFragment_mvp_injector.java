/*
 * Creates a MinePresenterImpl, stores it in the given MineFragment's minePresenter field and
 * attaches the fragment to it as its view.
 */
package com.brirato.dingdong.my.ui.fragment;

import com.brirato.dingdong.my.presenter.MinePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class MineFragment_mvp_injector {

	public void injectMVPAttr(final Object injectParameter) {
						MineFragment rawTarget = (MineFragment) injectParameter;
						MinePresenterImpl presenter = new MinePresenterImpl();
rawTarget.minePresenter = presenter;

((BasePresenter)presenter).onAttach(rawTarget);
	}
}
