/*
 * Declares the presenter contract for organization search: searchOrgList takes the key plus page
 * number and page size as strings.
 */
package com.brirato.dingdong.ui.main.organization.join;

import com.brirato.dingdong.org.mvpview.SearchOrgMvpView;
import com.taltatia.library_base.base.MvpPresenter;

public interface SearchOrgMvpPresenter<V extends SearchOrgMvpView> extends MvpPresenter<V> {

    void searchOrgList(String key, String pageNumber, String pageSize);
}
