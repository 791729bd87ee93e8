/*
 * Callbacks a city-data presenter uses to hand its view the picker lists keyed by level and the
 * raw region tree.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;

import java.util.List;
import java.util.Map;

public interface CityDataMVPView extends MvpView {

    void onGetCityData(Map<Integer, List> map);
    void onGetOriData(List<GetSysRegionTreeBean> sysRegionTree);

}
