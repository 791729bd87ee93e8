/*
 * Same wiring for ValidModifyPasswordPresenterImpl: cast, assign a new UserModelImpl to userModel,
 * then call setMaster with that presenter.
 */
package com.brirato.dingdong.commonpresenter;

import com.brirato.dingdong.model.UserModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class ValidModifyPasswordPresenterImpl_mvp_injector {
    public void injectMVPAttr(Object object) {
        ValidModifyPasswordPresenterImpl impl = (ValidModifyPasswordPresenterImpl) object;
        impl.userModel = new UserModelImpl();
        ((BaseModel) impl.userModel).setMaster(impl);
    }
}
