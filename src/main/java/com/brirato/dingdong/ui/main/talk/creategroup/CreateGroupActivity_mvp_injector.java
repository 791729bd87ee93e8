/*
 * Creates the file upload presenter and a CreateGroupPresenter2Impl for a CreateGroupActivity and
 * attaches the activity to each as its view. This fills the two fields that the activity's upload
 * and create paths call.
 */
package com.brirato.dingdong.ui.main.talk.creategroup;

import com.brirato.dingdong.commonpresenter.FileUploadPresenter2;
import com.taltatia.library_base.base.BasePresenter;

public class CreateGroupActivity_mvp_injector {

    public void injectMVPAttr(Object target) {
        CreateGroupActivity realTarget = (CreateGroupActivity) target;
        realTarget.iFileUploadPresenter = new FileUploadPresenter2();
        ((BasePresenter) realTarget.iFileUploadPresenter).onAttach(realTarget);
        realTarget.presenter2 = new CreateGroupPresenter2Impl();
        ((BasePresenter) realTarget.presenter2).onAttach(realTarget);
    }
}
