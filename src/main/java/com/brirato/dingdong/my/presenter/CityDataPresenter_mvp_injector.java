/*
 * Wires a CityDataPresenter by giving it a new BaseInfoModelImpl and calling setMaster with the
 * presenter on that model.
 */
package com.brirato.dingdong.my.presenter;

import com.taltatia.library_base.base.BaseModel;

public class CityDataPresenter_mvp_injector {

    public void injectMVPAttr(Object obj) {

        CityDataPresenter presenter = (CityDataPresenter) obj;
        presenter.baseInfoModel = new BaseInfoModelImpl();
        ((BaseModel) presenter.baseInfoModel).setMaster(presenter);
    }
}
