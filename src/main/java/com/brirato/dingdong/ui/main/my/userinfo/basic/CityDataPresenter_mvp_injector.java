/*
 * Gives a CityDataPresenter its model by creating a BaseInfoModelImpl, storing it in baseInfoModel
 * and registering the presenter as that model's master.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic;

import com.brirato.dingdong.model.BaseInfoModelImpl;
import com.taltatia.library_base.base.BaseModel;

public class CityDataPresenter_mvp_injector {

  public  void injectMVPAttr(Object obj) {
        CityDataPresenter substitute = (CityDataPresenter)obj;
        substitute.baseInfoModel = new BaseInfoModelImpl();
        ((BaseModel) substitute.baseInfoModel).setMaster(substitute);
    }
}
