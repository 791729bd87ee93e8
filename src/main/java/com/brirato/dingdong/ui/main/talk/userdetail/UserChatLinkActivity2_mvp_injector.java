/*
 * Gives UserChatLinkActivity2 a HybridSearchPresenter3 backed by a fresh CompositeDisposable and
 * attaches the activity to it, so the presenter is ready once injection returns.
 */
package com.brirato.dingdong.ui.main.talk.userdetail;

import com.brirato.dingdong.ui.main.talk.search.HybridSearchPresenter3;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class UserChatLinkActivity2_mvp_injector {
    public void injectMVPAttr(final Object target) {
        UserChatLinkActivity2 t = (UserChatLinkActivity2) target;

        t.iHybridSearchPresenter = new HybridSearchPresenter3<>(new CompositeDisposable());

        ((BasePresenter) t.iHybridSearchPresenter).onAttach(t);

    }
}
