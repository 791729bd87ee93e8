/*
 * Sets OrganizationListFragment.presenter to a new OrgListPresenterImpl and attaches the fragment
 * as its view. The fragment's resume and reload calls rely on this.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization;

import com.brirato.dingdong.my.presenter.OrgListPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class OrganizationListFragment_mvp_injector {
    public void injectMVPAttr(Object obj) {
        OrganizationListFragment organizationListFragment = (OrganizationListFragment) obj;
        organizationListFragment.presenter = new OrgListPresenterImpl();
        ((BasePresenter) organizationListFragment.presenter).onAttach(organizationListFragment);

    }

}
