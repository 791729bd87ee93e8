/*
 * Creates a user model for a password-change presenter, stores it in the presenter's field and
 * makes the presenter that model's master.
 */
package com.brirato.dingdong.biz_user;

import com.taltatia.library_base.base.BaseModel;

public class ValidModifyPasswordPresenterImpl_mvp_injector {

    public void injectMVPAttr(Object target) {
        final ValidModifyPasswordPresenterImpl presenter = (ValidModifyPasswordPresenterImpl) target;
        ((BaseModel) (presenter.userModel = new UserModelImpl())).setMaster(presenter);
    }
}
