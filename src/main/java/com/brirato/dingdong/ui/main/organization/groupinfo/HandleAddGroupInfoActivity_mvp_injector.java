/*
 * Creates an OrganizationPresenterImpl for HandleAddGroupInfoActivity, stores it in the activity's
 * organizationPresenter field and attaches the activity as its view, so the presenter is ready
 * once injection runs.
 */
package com.brirato.dingdong.ui.main.organization.groupinfo;

import com.brirato.dingdong.commonpresenter.OrganizationPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

/**
 * Mvp ioc manager class, to inject presenters for this view.
 */
public class HandleAddGroupInfoActivity_mvp_injector {
    
    @SuppressWarnings("unchecked")
    public void injectMVPAttr(Object activity) {
        HandleAddGroupInfoActivity finalActivity = (HandleAddGroupInfoActivity) activity;
        finalActivity.organizationPresenter = new OrganizationPresenterImpl();
        ((BasePresenter)finalActivity.organizationPresenter).onAttach(finalActivity);
    }

}
