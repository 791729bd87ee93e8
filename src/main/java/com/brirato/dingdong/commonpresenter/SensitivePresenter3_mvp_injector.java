/*
 * Casts the object to SensitivePresenter3, assigns a fresh SensitiveModelImpl to sensitiveModel,
 * and calls setMaster on that model with the presenter.
 */
package com.brirato.dingdong.commonpresenter;

import com.brirato.dingdong.model.SensitiveModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class SensitivePresenter3_mvp_injector {
    public void injectMVPAttr(Object object) {
        SensitivePresenter3 presenter = (SensitivePresenter3) object;
        presenter.sensitiveModel = new SensitiveModelImpl();
        ((BaseModel) presenter.sensitiveModel).setMaster(presenter);
    }
}
