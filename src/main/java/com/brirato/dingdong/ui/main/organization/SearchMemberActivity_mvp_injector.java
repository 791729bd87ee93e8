/*
 * Creates SearchMemberActivity's organization and hybrid-search presenters and attaches the
 * activity to each as its view through the BasePresenter onAttach call.
 */
package com.brirato.dingdong.ui.main.organization;

import com.brirato.dingdong.commonpresenter.OrganizationPresenterImpl;
import com.brirato.dingdong.ui.main.talk.search.HybridSearchPresenter3;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class SearchMemberActivity_mvp_injector {
    public void injectMVPAttr(Object target){
        SearchMemberActivity dest = (SearchMemberActivity) target;
        dest.organizationPresenter = new OrganizationPresenterImpl();
        ((BasePresenter) dest.organizationPresenter).onAttach(dest);
        // Only the search presenter receives a fresh CompositeDisposable; the organization
        // presenter is built with no arguments.
        dest.iHybridSearchPresenter = new HybridSearchPresenter3<>(new CompositeDisposable());
        ((BasePresenter) dest.iHybridSearchPresenter).onAttach(dest);
    }
}
