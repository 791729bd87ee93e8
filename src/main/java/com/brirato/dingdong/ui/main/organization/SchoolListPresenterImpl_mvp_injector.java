/*
 * Gives SchoolListPresenterImpl a new OrganizationModelImpl and registers the presenter as that
 * model's master, linking the two in both directions.
 */
package com.brirato.dingdong.ui.main.organization;

import com.brirato.dingdong.model.OrganizationModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class SchoolListPresenterImpl_mvp_injector {
    public void injectMVPAttr(Object target){
        SchoolListPresenterImpl dest = (SchoolListPresenterImpl) target;
        dest.organizationModel = new OrganizationModelImpl();
        ((BaseModel) dest.organizationModel).setMaster(dest);
    }
}
