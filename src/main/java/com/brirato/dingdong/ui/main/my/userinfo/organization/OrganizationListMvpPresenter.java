/*
 * Presenter contract for the organization list: page-based loading with a refresh flag, and a call
 * that takes an organization id.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization;

import com.taltatia.library_base.base.MvpPresenter;

public interface OrganizationListMvpPresenter<V extends OrganizationListMvpView> extends MvpPresenter<V> {
    /**
     * 我的组织列表
     */
    void getOrganizationList(int pageNo, boolean isRefresh);

    void setMain(String orgId);
}
