/*
 * Builds the organization presenter for a CheckChildrenActivity, stores it in the activity's field
 * and attaches the activity as its view, so any other object makes the cast fail.
 */
package com.brirato.dingdong.ui.main.talk.group.chat;

import com.brirato.dingdong.commonpresenter.OrganizationPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class CheckChildrenActivity_mvp_injector {

    public void injectMVPAttr(Object activity) {
        CheckChildrenActivity presenterProvider = (CheckChildrenActivity)activity;
        presenterProvider.organizationPresenter = new OrganizationPresenterImpl ();
        ((BasePresenter) presenterProvider.organizationPresenter).onAttach((com.taltatia.library_base.base.MvpView) presenterProvider);
    }
}
