/*
 * Builds the activity's two presenters and attaches the activity to each through
 * BasePresenter.onAttach. Until injectMVPAttr runs, relationshipPresenter and imPresenter are
 * null, and search() would fail on them.
 */
package com.brirato.dingdong.ui.main.talk.addfriend;

import com.brirato.dingdong.commonpresenter.IMPresenterImpl;
import com.brirato.dingdong.commonpresenter.RelationshipPresenter;
import com.taltatia.library_base.base.BasePresenter;

public class AddFriendActivity_mvp_injector {
    public void injectMVPAttr(Object activity) {
        AddFriendActivity injectObj = (AddFriendActivity) activity;
        injectObj.relationshipPresenter = new RelationshipPresenter();
        ((BasePresenter)injectObj.relationshipPresenter).onAttach(injectObj);
        injectObj.imPresenter = new IMPresenterImpl();
        ((BasePresenter)injectObj.imPresenter).onAttach(injectObj);
    }
}
