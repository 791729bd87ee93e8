/*
 * Gives a SelectPLGroupPropertyActivity a new PLGroupPresenterImpl and attaches that presenter to
 * the activity as soon as the field is set.
 */
package com.brirato.dingdong.im.creategroup.type;

import com.brirato.dingdong.im.creategroup.PLGroupPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

/**
 *mvp attribution injector
 */
public class SelectPLGroupPropertyActivity_mvp_injector{
	public void injectMVPAttr(Object master){
		SelectPLGroupPropertyActivity real = (SelectPLGroupPropertyActivity)master;
		real.plGroupPresenter = new PLGroupPresenterImpl();
		((BasePresenter)real.plGroupPresenter).onAttach(real);
	}
}
