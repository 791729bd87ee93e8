/*
 * Region data contract: prepareData answers through onGetCityData, and getOriData through
 * onGetOriData on CityDataMVPView.
 */
package com.brirato.dingdong.my.presenter;

import com.brirato.dingdong.my.mvpview.CityDataMVPView;
import com.taltatia.library_base.base.MvpPresenter;

public interface ICityDataPresenter extends MvpPresenter<CityDataMVPView> {

    void prepareData();

    void getOriData();
}
