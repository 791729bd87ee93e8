/*
 * Gives a GroupMemberSelectActivity2 a new IMPresenterImpl in its imPresenter field, then attaches
 * the activity to that presenter as its view.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember;

import com.brirato.dingdong.commonpresenter.IMPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class GroupMemberSelectActivity2_mvp_injector {
    public void injectMVPAttr(Object target) {
        GroupMemberSelectActivity2 targetActivity = (GroupMemberSelectActivity2) target;
        targetActivity.imPresenter = new IMPresenterImpl();
        ((BasePresenter)targetActivity.imPresenter).onAttach(targetActivity);
    }
}
