/*
 * Builds a HybridSearchPresenter3 with its own new CompositeDisposable for UserChatHistoryActivity
 * and attaches the activity as its view, the same setup the chat file and link screens use.
 */
package com.brirato.dingdong.ui.main.talk.userdetail;

import com.brirato.dingdong.ui.main.talk.search.HybridSearchPresenter3;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class UserChatHistoryActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        UserChatHistoryActivity t = (UserChatHistoryActivity) target;

        t.iHybridSearchPresenter = new HybridSearchPresenter3<>(new CompositeDisposable());

        ((BasePresenter) t.iHybridSearchPresenter).onAttach(t);

    }
}
