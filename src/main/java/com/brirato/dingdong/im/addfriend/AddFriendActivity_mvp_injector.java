/*
 * Creates AddFriendActivity's relationship presenter and IM presenter and attaches each one to the
 * activity, which then receives both presenters' callbacks as their view.
 */
package com.brirato.dingdong.im.addfriend;

import com.brirato.dingdong.im.presenter.IMPresenterImpl;
import com.brirato.dingdong.im.presenter.RelationshipPresenter;
import com.taltatia.library_base.base.BasePresenter;

public class AddFriendActivity_mvp_injector {

    public void injectMVPAttr(Object object) {
        // The cast fails with ClassCastException for any object other than an AddFriendActivity.
        AddFriendActivity that = (AddFriendActivity) object;
        // Each presenter is assigned before it is attached, so the activity's fields are set when
        // onAttach runs.
        that.relationshipPresenter = new RelationshipPresenter();
        ((BasePresenter) that.relationshipPresenter).onAttach(that);
        that.imPresenter = new IMPresenterImpl();
        ((BasePresenter) that.imPresenter).onAttach(that);
    }
}
