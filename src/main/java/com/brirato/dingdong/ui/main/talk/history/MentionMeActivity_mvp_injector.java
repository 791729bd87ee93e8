/*
 * Wires MentionMeActivity's search presenter: it builds a HybridSearchPresenter3 with a fresh
 * CompositeDisposable and attaches the activity to it as its view. Each call replaces any earlier
 * presenter instance.
 */
package com.brirato.dingdong.ui.main.talk.history;

import com.brirato.dingdong.ui.main.talk.search.HybridSearchPresenter3;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class MentionMeActivity_mvp_injector {
    public void injectMVPAttr(Object targetObject) {
        MentionMeActivity me = (MentionMeActivity) targetObject;
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        me.iHybridSearchPresenter = new HybridSearchPresenter3<>(compositeDisposable);
        ((BasePresenter) me.iHybridSearchPresenter).onAttach(me);
    }
}
