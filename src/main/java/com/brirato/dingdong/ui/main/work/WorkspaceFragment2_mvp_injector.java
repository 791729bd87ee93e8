/*
 * Wires WorkspaceFragment2 to two new presenters, MyApplicationPresenterImpl and then
 * OrganizationPresenterImpl, storing each in the fragment's field before attaching the fragment to
 * it.
 */
package com.brirato.dingdong.ui.main.work;

import com.taltatia.library_base.base.BasePresenter;

/**
 *  @描述： 应用到Fragment中的 presenter 注入工具
 */
public class WorkspaceFragment2_mvp_injector {
    public void injectMVPAttr(Object rootView) {
        final WorkspaceFragment2 fragment = (WorkspaceFragment2) rootView;
        fragment.myApplicationPresenter = new MyApplicationPresenterImpl();
        ((BasePresenter) fragment.myApplicationPresenter).onAttach(fragment);
        fragment.organizationPresenter = new OrganizationPresenterImpl();
        ((BasePresenter) fragment.organizationPresenter).onAttach(fragment);
    }
}
