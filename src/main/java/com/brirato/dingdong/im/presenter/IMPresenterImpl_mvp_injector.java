/*
 * Gives an IMPresenterImpl a new IMModelImpl and registers the presenter as that model's master.
 * The target must be an IMPresenterImpl, or the cast throws.
 */
package com.brirato.dingdong.im.presenter;

import com.taltatia.library_base.base.BaseModel;

public class IMPresenterImpl_mvp_injector {
    //注入
    public void injectMVPAttr(Object target) {
        IMPresenterImpl mvpRxPresenter = ((IMPresenterImpl) target);
        mvpRxPresenter.imModel = new IMModelImpl();
        ((BaseModel) mvpRxPresenter.imModel).setMaster(mvpRxPresenter);
    }
}
