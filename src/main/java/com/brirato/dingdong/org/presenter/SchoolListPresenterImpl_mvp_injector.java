/*
 * Casts the given object to SchoolListPresenterImpl, builds a new OrganizationModelImpl whose
 * master is that presenter, then stores it in organizationModel.
 */
package com.brirato.dingdong.org.presenter;

public class SchoolListPresenterImpl_mvp_injector {

    public void injectMVPAttr(Object object) {
        SchoolListPresenterImpl target = (SchoolListPresenterImpl) object;
        OrganizationModelImpl modelTemp_mvp = new OrganizationModelImpl();
        modelTemp_mvp.setMaster(target);
        target.organizationModel = modelTemp_mvp;
    }
}
