/*
 * Wires GroupInfoActivity to its three presenters. It casts the argument, fills each presenter
 * field with a new instance, and attaches the activity to each one through BasePresenter.onAttach.
 */
package com.brirato.dingdong.ui.main.talk.group.info;

import com.brirato.dingdong.commonpresenter.FileUploadPresenter2;
import com.taltatia.library_base.base.BasePresenter;

public class GroupInfoActivity_mvp_injector {

    public void injectMVPAttr(Object object) {
        // Any argument that is not a GroupInfoActivity throws ClassCastException here.
        GroupInfoActivity activity = (GroupInfoActivity) object;
        activity.presenter2 = new GroupInfoPresenterImpl();
        ((BasePresenter) activity.presenter2).onAttach(activity);
        activity.imPresenter = new GroupInfoImPresenterImpl();
        ((BasePresenter) activity.imPresenter).onAttach(activity);
        activity.iFileUploadPresenter = new FileUploadPresenter2();
        ((BasePresenter) activity.iFileUploadPresenter).onAttach(activity);
    }

}
