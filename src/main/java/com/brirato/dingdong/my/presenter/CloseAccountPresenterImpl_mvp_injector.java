/*
 * Wires a CloseAccountPresenterImpl by giving it a new CloseAccountModelImpl and calling setMaster
 * with the presenter. Passing any other type throws ClassCastException.
 */
package com.brirato.dingdong.my.presenter;

import com.taltatia.library_base.base.BaseModel;

public class CloseAccountPresenterImpl_mvp_injector {

    public void injectMVPAttr(Object obj) {

        CloseAccountPresenterImpl presenter = (CloseAccountPresenterImpl) obj;
        presenter.model = new CloseAccountModelImpl();
        ((BaseModel) presenter.model).setMaster(presenter);
    }
}
