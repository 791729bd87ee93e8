/*
 * Wires two presenters into a CreateGroupActivity: each is created, stored in the activity's
 * field, then attached to the activity.
 */
package com.brirato.dingdong.im.creategroup;

import com.taltatia.library_base.base.BasePresenter;

/**
 *mvp attribution injector
 */
public class CreateGroupActivity_mvp_injector{
	public void injectMVPAttr(Object master){
		// Throws ClassCastException if master is not a CreateGroupActivity.
		CreateGroupActivity real = (CreateGroupActivity)master;
		real.plGroupPresenter = new PLGroupPresenterImpl();
		((BasePresenter)real.plGroupPresenter).onAttach(real);
		real.presenter2 = new CreateGroupPresenter2Impl();
		((BasePresenter)real.presenter2).onAttach(real);
	}
}
