/*
 * Presenter operations for loading the picker lists and fetching the raw region tree again.
 */
package com.brirato.dingdong.ui.main.my.userinfo.basic;

import com.taltatia.library_base.base.MvpPresenter;

public interface ICityDataPresenter extends MvpPresenter<CityDataMVPView> {

    void prepareData();
    void getOriData();

}
