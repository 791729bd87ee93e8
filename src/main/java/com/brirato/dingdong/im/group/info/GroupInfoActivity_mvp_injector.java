/*
 * Wires the group-info screen's presenters. It casts the given object to GroupInfoActivity, puts a
 * new presenter instance in each of four activity fields, and calls onAttach on each one with the
 * activity, so every presenter gets the same activity as its view.
 */
package com.brirato.dingdong.im.group.info;

import com.brirato.dingdong.im.group.info.mute.ShutUpPresenter;
import com.brirato.dingdong.im.presenter.IMPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class GroupInfoActivity_mvp_injector {
    public void injectMVPAttr(Object object) {
        // Any argument that is not a GroupInfoActivity fails here with a ClassCastException,
        // before any field is assigned.
        GroupInfoActivity activity = (GroupInfoActivity) object;
        activity.presenter2 = new GroupInfoPresenterImpl();
        ((BasePresenter) activity.presenter2).onAttach(activity);
        activity.shutUpPresenter = new ShutUpPresenter();
        ((BasePresenter) activity.shutUpPresenter).onAttach(activity);
        activity.imP = new IMPresenterImpl();
        ((BasePresenter) activity.imP).onAttach(activity);

        activity.imPresenter = new GroupInfoImPresenterImpl();
        ((BasePresenter) activity.imPresenter).onAttach(activity);
    }
}
