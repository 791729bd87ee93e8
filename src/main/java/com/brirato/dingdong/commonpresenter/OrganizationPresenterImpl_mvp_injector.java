/*
 * Gives an OrganizationPresenterImpl its model: casts the object, stores a new
 * OrganizationModelImpl in organizationModel, then calls setMaster with the presenter.
 */
package com.brirato.dingdong.commonpresenter;

import com.brirato.dingdong.model.OrganizationModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class OrganizationPresenterImpl_mvp_injector {
    public void injectMVPAttr(Object object) {
        OrganizationPresenterImpl impl = (OrganizationPresenterImpl) object;
        impl.organizationModel = new OrganizationModelImpl();
        ((BaseModel) impl.organizationModel).setMaster(impl);
    }
}
