/*
 * Presenter contract that loads the subject list for a given organizeId.
 */
package com.brirato.dingdong.dialog.selectteacherid;

import com.taltatia.library_base.base.MvpPresenter;

public interface IObtainSubjectPresenter extends MvpPresenter<ObtainSubjectMVPView> {

    void getSubjects(String organizeId);
}
