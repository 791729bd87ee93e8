/*
 * Creates an IPLGModelImpl, stores it in the presenter's PLGModel field, then sets the presenter
 * as the model's master.
 */
package com.brirato.dingdong.im.creategroup;

import com.taltatia.library_base.base.BaseModel;

/**
 *mvp attribution injector
 */
public class PLGroupPresenterImpl_mvp_injector{
	public void injectMVPAttr(Object master){
		PLGroupPresenterImpl real = (PLGroupPresenterImpl)master;
		real.PLGModel  = new IPLGModelImpl();
		((BaseModel)real.PLGModel).setMaster(real);
	}
}
