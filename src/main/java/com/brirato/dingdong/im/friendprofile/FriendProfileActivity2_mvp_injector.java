/*
 * Wires a FriendProfileActivity2 to its presenters: it casts the target (any other type throws
 * ClassCastException), creates an IM presenter and a friend-application presenter, and attaches
 * the activity to each so their callbacks reach it.
 */
package com.brirato.dingdong.im.friendprofile;

import com.brirato.dingdong.im.presenter.ApplyFriendPresenter;
import com.brirato.dingdong.im.presenter.IMPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class FriendProfileActivity2_mvp_injector {
    public void injectMVPAttr(Object target) {
        final FriendProfileActivity2 instance = (FriendProfileActivity2) target;
        instance.imPresenter = new IMPresenterImpl();
        ((BasePresenter) instance.imPresenter).onAttach(instance);
        instance.applyFriendPresenter = new ApplyFriendPresenter<>(new CompositeDisposable());
        ((BasePresenter) instance.applyFriendPresenter).onAttach(instance);
    }
}
