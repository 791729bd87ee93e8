/*
 * Wires a SensitivePresenter3 by giving it a new SensitiveModelImpl and setting the presenter as
 * that model's master; any other argument throws ClassCastException.
 */
package com.brirato.dingdong.biz;

import com.taltatia.library_base.base.BaseModel;

public class SensitivePresenter3_mvp_injector {
    public void injectMVPAttr(Object o) {
        SensitivePresenter3 presenter = (SensitivePresenter3) o;
        presenter.sensitiveModel = new SensitiveModelImpl();
        ((BaseModel) presenter.sensitiveModel).setMaster(presenter);
    }
}
