/*
 * Fills a message-intercept presenter's two model fields. It casts the target, creates a new model
 * for each field and registers the presenter as each model's master.
 */
package com.brirato.dingdong.biz_im.presenter;

import com.brirato.dingdong.biz_org.OrganizationModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class IMsgInterceptPresenterImpl_mvp_injector {

    public void injectMVPAttr(Object target) {
        final IMsgInterceptPresenterImpl presenter = (IMsgInterceptPresenterImpl) target;
        ((BaseModel) (presenter.imModel = new SimpleIMModelImpl())).setMaster(presenter);
        ((BaseModel) (presenter.orgModel = new OrganizationModelImpl())).setMaster(presenter);
    }
}
