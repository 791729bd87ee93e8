/*
 * Sets up the activity's search-history presenter: creates it, stores it in the activity's field,
 * then attaches the activity to it through BasePresenter.
 */
package com.brirato.dingdong.im.search;

import com.taltatia.library_base.base.BasePresenter;

public class SearchActivity2_mvp_injector {
    public void injectMVPAttr(Object instance) {
        ((SearchActivity2)instance).searchHistoryPresenter = new SearchHistoryPresenterImpl();
        ((BasePresenter)((SearchActivity2)instance).searchHistoryPresenter).onAttach((SearchActivity2)instance);
    }
}
