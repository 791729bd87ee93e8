/*
 * Wires a SchoolNoticeFragment to a new NoticesPresenterImpl: it casts the given object to the
 * fragment, stores the presenter in the fragment's field, then attaches the fragment to it.
 */
package com.brirato.dingdong.ui.main.work;

import com.taltatia.library_base.base.BasePresenter;

/**
 *  @描述： 应用到Fragment中的 presenter 注入工具
 */
public class SchoolNoticeFragment_mvp_injector {
    public void injectMVPAttr(Object rootView) {
        final SchoolNoticeFragment fragment = (SchoolNoticeFragment) rootView;
        fragment.noticesPresenter = new NoticesPresenterImpl();
        ((BasePresenter) fragment.noticesPresenter).onAttach(fragment);
    }
}
