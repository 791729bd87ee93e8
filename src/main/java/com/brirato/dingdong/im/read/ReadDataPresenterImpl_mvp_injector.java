/*
 * Gives a ReadDataPresenterImpl its own new IMModelImpl, the same model type that IMPresenterImpl
 * receives, and registers the presenter as that model's master.
 */
package com.brirato.dingdong.im.read;

import com.brirato.dingdong.im.presenter.IMModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class ReadDataPresenterImpl_mvp_injector {
    //注入
    public void injectMVPAttr(Object target) {
        ReadDataPresenterImpl mvpRxPresenter = ((ReadDataPresenterImpl) target);
        mvpRxPresenter.imModel = new IMModelImpl();
        ((BaseModel) mvpRxPresenter.imModel).setMaster(mvpRxPresenter);
    }
}
