/*
 * Builds UserDetailActivity's three presenters, IM, organization and user, and attaches the
 * activity to each in turn, so the one screen serves as view for all three.
 */
package com.brirato.dingdong.ui.main.talk.userdetail;

import com.brirato.dingdong.commonpresenter.IMPresenterImpl;
import com.brirato.dingdong.commonpresenter.OrganizationPresenterImpl;
import com.brirato.dingdong.commonpresenter.UserPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class UserDetailActivity_mvp_injector {
    public void injectMVPAttr(final Object target) {
        UserDetailActivity t = (UserDetailActivity) target;

        t.imPresenter = new IMPresenterImpl();

        ((BasePresenter) t.imPresenter).onAttach(t);

        t.organizationPresenter = new OrganizationPresenterImpl();

        ((BasePresenter) t.organizationPresenter).onAttach(t);

        // Unlike the search presenters built for the chat history screens, none of these three
        // receives a CompositeDisposable argument.
        t.userPresenter = new UserPresenterImpl();

        ((BasePresenter) t.userPresenter).onAttach(t);

    }
}
