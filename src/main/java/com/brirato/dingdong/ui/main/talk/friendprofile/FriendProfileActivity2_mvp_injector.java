/*
 * Creates the three presenters that FriendProfileActivity2 uses and attaches the activity to each
 * one as its view through BasePresenter.onAttach. getData calls these presenters from initView, so
 * this must run before that.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile;

import com.brirato.dingdong.commonpresenter.ApplyFriendPresenter;
import com.brirato.dingdong.commonpresenter.RelationshipPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.IApplyFriendPresenter;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class FriendProfileActivity2_mvp_injector {

    public void injectMVPAttr(Object target) {
        FriendProfileActivity2 mvpFriendProfileActivity = (FriendProfileActivity2) target;
        mvpFriendProfileActivity.relationshipPresenter = new RelationshipPresenter();
        ((BasePresenter) mvpFriendProfileActivity.relationshipPresenter).onAttach(mvpFriendProfileActivity);
        // Only this presenter is given a CompositeDisposable; the other two use no-argument
        // constructors.
        mvpFriendProfileActivity.applyFriendPresenter = new ApplyFriendPresenter<IApplyFriendPresenter.ApplyFriendMVPView>(new CompositeDisposable());
        ((BasePresenter) mvpFriendProfileActivity.applyFriendPresenter).onAttach(mvpFriendProfileActivity);


        mvpFriendProfileActivity.userGroupPresenter = new UserGroupPresenterImpl();
        ((BasePresenter) mvpFriendProfileActivity.userGroupPresenter).onAttach(mvpFriendProfileActivity);
    }

}
