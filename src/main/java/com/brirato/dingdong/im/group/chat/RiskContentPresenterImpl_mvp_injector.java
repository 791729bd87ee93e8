/*
 * Gives a RiskContentPresenterImpl a new RiskContentModelImpl, then makes the presenter the
 * model's master through BaseModel.setMaster.
 */
package com.brirato.dingdong.im.group.chat;

import com.taltatia.library_base.base.BaseModel;

public class RiskContentPresenterImpl_mvp_injector {
    public void injectMVPAttr(Object object){
        RiskContentPresenterImpl inject = (RiskContentPresenterImpl) object;
        inject.riskContentModel = new RiskContentModelImpl();
        ((BaseModel) inject.riskContentModel).setMaster(inject);
    }
}
