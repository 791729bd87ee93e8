/*
 * Connects a WorkspaceFragment2 to its presenter. It casts the given object, stores a new
 * MyApplicationPresenterImpl in the fragment's myApplicationPresenter field, and attaches the
 * fragment as that presenter's view. Any other type fails the cast.
 */
package com.brirato.dingdong.work.ui.fragment;

import com.brirato.dingdong.work.presenter.MyApplicationPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class WorkspaceFragment2_mvp_injector {

    public void injectMVPAttr(Object fragment) {
        WorkspaceFragment2 fragment1 = (WorkspaceFragment2) fragment;
        fragment1.myApplicationPresenter = new MyApplicationPresenterImpl();
        ((BasePresenter) fragment1.myApplicationPresenter).onAttach(fragment1);
    }
}
