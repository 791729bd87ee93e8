/*
 * Injects a new UserModelImpl into a UserPresenterImpl's userModel field and calls setMaster with
 * that presenter.
 */
package com.brirato.dingdong.commonpresenter;

import com.brirato.dingdong.model.UserModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class UserPresenterImpl_mvp_injector {
    public void injectMVPAttr(Object object) {
        UserPresenterImpl impl = (UserPresenterImpl) object;
        impl.userModel = new UserModelImpl();
        ((BaseModel) impl.userModel).setMaster(impl);
    }
}
