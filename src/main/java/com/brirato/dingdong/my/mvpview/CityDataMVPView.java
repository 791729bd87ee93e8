/*
 * View callbacks for region data: the raw region tree, or the map keyed 1, 2 and 3 that
 * CityDataPresenter builds.
 */
package com.brirato.dingdong.my.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean;

import java.util.List;
import java.util.Map;

public interface CityDataMVPView extends MvpView {

    void onGetOriData(List<GetSysRegionTreeBean> dataList);

    void onGetCityData(Map<Integer, List> map);
}
