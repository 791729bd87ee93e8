/*
 * Presenter contract for ApplyOrgMvpView views, adding to the MvpPresenter methods one join method
 * that takes applicant, school and grade details.
 */
package com.brirato.dingdong.ui.main.organization.applyorg;

import com.brirato.dingdong.org.mvpview.ApplyOrgMvpView;
import com.taltatia.library_base.base.MvpPresenter;

public interface ApplyOrgMvpPresenter<V extends ApplyOrgMvpView> extends MvpPresenter<V> {
    void applyJoinOrg(String realname,String schoolId,String schoolName,String instId,String cardId, String gradeId, String gradeName);
}
