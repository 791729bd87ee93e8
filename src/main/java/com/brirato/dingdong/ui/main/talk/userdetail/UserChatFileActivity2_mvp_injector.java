/*
 * Creates a HybridSearchPresenter3 for UserChatFileActivity2 with a new CompositeDisposable and
 * attaches the activity as its view, so this presenter's disposable container is not shared with
 * other screens.
 */
package com.brirato.dingdong.ui.main.talk.userdetail;

import com.brirato.dingdong.ui.main.talk.search.HybridSearchPresenter3;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class UserChatFileActivity2_mvp_injector {
    public void injectMVPAttr(final Object target) {
        UserChatFileActivity2 t = (UserChatFileActivity2) target;

        t.iHybridSearchPresenter = new HybridSearchPresenter3<>(new CompositeDisposable());

        ((BasePresenter) t.iHybridSearchPresenter).onAttach(t);

    }
}
