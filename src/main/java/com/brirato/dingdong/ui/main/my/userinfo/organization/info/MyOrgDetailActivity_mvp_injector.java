/*
 * Attaches two presenters to MyOrgDetailActivity, a FileUploadPresenter2 for uploads and a
 * MyOrgDetailPresenterImpl for the detail data. Each one is created, stored in its field, then
 * given the activity as view.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization.info;

import com.brirato.dingdong.commonpresenter.FileUploadPresenter2;
import com.taltatia.library_base.base.BasePresenter;

public class MyOrgDetailActivity_mvp_injector {
    public void injectMVPAttr(Object obj) {
        MyOrgDetailActivity myOrgDetailActivity = (MyOrgDetailActivity) obj;
        myOrgDetailActivity.iFileUploadPresenter = new FileUploadPresenter2();
        ((BasePresenter) myOrgDetailActivity.iFileUploadPresenter).onAttach(myOrgDetailActivity);
        myOrgDetailActivity.presenter = new MyOrgDetailPresenterImpl();
        ((BasePresenter) myOrgDetailActivity.presenter).onAttach(myOrgDetailActivity);
    }
}
