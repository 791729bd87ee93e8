/*
 * Gives a SearchActivity2 a HybridSearchPresenter3 typed to HybridSearchMVPView and built with a
 * new CompositeDisposable, then attaches the activity as its view.
 */
package com.brirato.dingdong.ui.main.talk.search;

import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class SearchActivity2_mvp_injector {
    public void injectMVPAttr(final Object target)
    {
        final SearchActivity2 activity = (SearchActivity2) target;
        activity.iHybridSearchPresenter = new HybridSearchPresenter3<HybridSearchMVPView>(new CompositeDisposable());
        ((BasePresenter<HybridSearchMVPView>)activity.iHybridSearchPresenter).onAttach(activity);
    }
}
