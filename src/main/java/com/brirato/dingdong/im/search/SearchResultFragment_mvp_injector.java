/*
 * Creates a search-history presenter and a message-search presenter and stores each in its
 * fragment field. It then attaches the fragment to each one; each field is cast to BasePresenter
 * for the attach call.
 */
package com.brirato.dingdong.im.search;

import com.brirato.dingdong.im.presenter.MessageSearchPresenter;
import com.taltatia.library_base.base.BasePresenter;

public class SearchResultFragment_mvp_injector {
    public void injectMVPAttr(Object instance) {
        ((SearchResultFragment)instance).searchHistoryPresenter = new SearchHistoryPresenterImpl();
        ((BasePresenter)((SearchResultFragment)instance).searchHistoryPresenter).onAttach((SearchResultFragment)instance);
        ((SearchResultFragment)instance).iMessageSearchPresenter = new MessageSearchPresenter();
        ((BasePresenter)((SearchResultFragment)instance).iMessageSearchPresenter).onAttach((SearchResultFragment)instance);
    }
}
