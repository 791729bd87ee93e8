/*
 * Creates the avatar activity's file-upload presenter and attaches the activity as its view. It
 * must run before a pick completes, since the result handlers call uploadFile on this field.
 */
package com.brirato.dingdong.ui.main.my.userinfo.edithead;

import com.brirato.dingdong.biz.presenter.FileUploadPresenter2;
import com.taltatia.library_base.base.BasePresenter;

public class EditHeadActivity_mvp_injector {

    public void injectMVPAttr(Object mvpView) {
        EditHeadActivity substitute = (EditHeadActivity) mvpView;
        substitute.iFileUploadPresenter = new FileUploadPresenter2();
        ((BasePresenter) substitute.iFileUploadPresenter).onAttach(substitute);
    }
}
