/*
 * Wires an IMPresenterImpl: casts the passed object, gives it a new IMModelImpl, and calls
 * setMaster with the presenter.
 */
package com.brirato.dingdong.commonpresenter;

import com.brirato.dingdong.model.IMModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class IMPresenterImpl_mvp_injector {
    public void injectMVPAttr(Object object) {
        IMPresenterImpl impl = (IMPresenterImpl) object;
        impl.imModel = new IMModelImpl();
        ((BaseModel) impl.imModel).setMaster(impl);
    }
}
