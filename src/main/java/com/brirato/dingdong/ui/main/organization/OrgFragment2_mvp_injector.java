/*
 * Wires OrgFragment2's three presenters: each is constructed and then attached to the fragment as
 * its view through the BasePresenter onAttach call.
 */
package com.brirato.dingdong.ui.main.organization;

import com.brirato.dingdong.ui.main.talk.share.MyGroupPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class OrgFragment2_mvp_injector {
    public void injectMVPAttr(Object target){
        OrgFragment2 dest = (OrgFragment2) target;
        // Of the three, this presenter alone is handed a fresh CompositeDisposable at
        // construction.
        dest.presenter = new FragOrgPresenter2<>(new CompositeDisposable());
        ((BasePresenter) dest.presenter).onAttach(dest);
        dest.schoolListPresenter = new SchoolListPresenterImpl();
        ((BasePresenter) dest.schoolListPresenter).onAttach(dest);
        dest.myGroupPresenter = new MyGroupPresenterImpl();
        ((BasePresenter) dest.myGroupPresenter).onAttach(dest);
    }
}
