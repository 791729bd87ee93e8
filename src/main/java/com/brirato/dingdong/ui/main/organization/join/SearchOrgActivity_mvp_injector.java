package com.brirato.dingdong.ui.main.organization.join;

import com.taltatia.library_base.base.BasePresenter;

/**
 * Mvp ioc manager class, to inject presenters for this view.
 */
public class SearchOrgActivity_mvp_injector {
    
    @SuppressWarnings("unchecked")
    public void injectMVPAttr(Object activity) {
        // The cast throws ClassCastException for any other type. The presenter is attached before
        // use so it can report results to this view.
        SearchOrgActivity finalActivity = (SearchOrgActivity) activity;
        finalActivity.presenter = new SearchOrgPresenterImpl();
        ((BasePresenter)finalActivity.presenter).onAttach(finalActivity);
    }

}
