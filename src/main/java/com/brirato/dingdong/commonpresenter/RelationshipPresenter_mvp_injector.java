/*
 * Fills RelationshipPresenter.userModel with a new UserModelImpl and calls BaseModel.setMaster
 * with the presenter; any other object fails the cast.
 */
package com.brirato.dingdong.commonpresenter;

import com.brirato.dingdong.model.UserModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class RelationshipPresenter_mvp_injector {
    public void injectMVPAttr(Object object) {
        RelationshipPresenter presenter = (RelationshipPresenter) object;
        presenter.userModel = new UserModelImpl();
        ((BaseModel) presenter.userModel).setMaster(presenter);
    }
}
