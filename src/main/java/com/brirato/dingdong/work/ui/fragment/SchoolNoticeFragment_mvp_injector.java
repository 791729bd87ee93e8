/*
 * Connects a SchoolNoticeFragment to its presenter. It casts the given object, stores a new
 * NoticesPresenterImpl in the fragment's noticesPresenter field, and attaches the fragment as that
 * presenter's view. Any other type fails the cast.
 */
package com.brirato.dingdong.work.ui.fragment;

import com.brirato.dingdong.work.presenter.NoticesPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class SchoolNoticeFragment_mvp_injector {

    public void injectMVPAttr(Object fragment) {
        SchoolNoticeFragment fragment1 = (SchoolNoticeFragment) fragment;
        fragment1.noticesPresenter = new NoticesPresenterImpl();
        ((BasePresenter) fragment1.noticesPresenter).onAttach(fragment1);
    }
}
