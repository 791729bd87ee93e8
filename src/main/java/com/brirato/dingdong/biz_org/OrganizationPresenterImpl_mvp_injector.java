/*
 * Casts the target to an organization presenter, stores a new organization model in its field and
 * sets the presenter as that model's master.
 */
package com.brirato.dingdong.biz_org;

import com.taltatia.library_base.base.BaseModel;

public class OrganizationPresenterImpl_mvp_injector {

    public void injectMVPAttr(Object target) {
        final OrganizationPresenterImpl presenter = (OrganizationPresenterImpl) target;
        ((BaseModel) (presenter.organizationModel = new OrganizationModelImpl())).setMaster(presenter);
    }
}
