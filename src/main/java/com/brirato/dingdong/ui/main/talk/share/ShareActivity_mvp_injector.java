/*
 * Sets up ShareActivity's four presenter fields. Each is created fresh and attached to the
 * activity, so one screen acts as the view for all of them.
 */
package com.brirato.dingdong.ui.main.talk.share;

import com.brirato.dingdong.ui.main.organization.FragOrgPresenter2;
import com.brirato.dingdong.ui.main.organization.SchoolListPresenterImpl;
import com.brirato.dingdong.ui.main.talk.MessagePresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class ShareActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        ShareActivity t = (ShareActivity) target;

        // FragOrgPresenter2 gets its own new CompositeDisposable, not shared with the other
        // presenters built here.
        t.presenter = new FragOrgPresenter2<>(new CompositeDisposable());

        ((BasePresenter) t.presenter).onAttach(t);

        t.schoolListPresenter = new SchoolListPresenterImpl();

        ((BasePresenter) t.schoolListPresenter).onAttach(t);

        // This MessagePresenterImpl comes from the talk package, unlike the im-package class used
        // for MyFriendsActivity.
        t.groupTypeP= new MessagePresenterImpl();

        ((BasePresenter) t.groupTypeP).onAttach(t);

        // MyGroupPresenterImpl has no import, so it resolves from this share package.
        t.groupPresenter= new MyGroupPresenterImpl();

        ((BasePresenter) t.groupPresenter).onAttach(t);

    }
}
