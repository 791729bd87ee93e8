/*
 * Wires a SelectGroupTypeActivity with a new PLGroupPresenterImpl and a new
 * SelectGroupTypePresenterImpl, attaching each to the activity right after it is stored.
 */
package com.brirato.dingdong.im.creategroup.type;

import com.brirato.dingdong.im.creategroup.PLGroupPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

/**
 *mvp attribution injector
 */
public class SelectGroupTypeActivity_mvp_injector{
	public void injectMVPAttr(Object master){
		// Fails with ClassCastException for any other type.
		SelectGroupTypeActivity real = (SelectGroupTypeActivity)master;
		real.plGroupPresenter = new PLGroupPresenterImpl();
		((BasePresenter)real.plGroupPresenter).onAttach(real);
		real.presenter = new SelectGroupTypePresenterImpl();
		((BasePresenter)real.presenter).onAttach(real);
	}
}
