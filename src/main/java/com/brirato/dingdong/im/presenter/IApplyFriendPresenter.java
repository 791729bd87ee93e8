/*
 * Declares the contract between a friend-application presenter and its view. The presenter accepts
 * delete-friend requests. The view receives the loaded application info, plus a success flag and
 * message for each of the apply, handle and delete actions.
 */
package com.brirato.dingdong.im.presenter;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.param.TerminateFriendParam;

public interface IApplyFriendPresenter<V extends IApplyFriendPresenter.ApplyFriendMVPView> extends MvpPresenter<V> {

    void deleteFriend(TerminateFriendParam terminateFriendParam);

    interface ApplyFriendMVPView extends MvpView {
        void getApplyInfoSuccess(FriendApplyBean friendApplyBean);

        void onApplyResult(boolean suc, String msg);

        void onHandleResult(boolean suc, String msg);

        void onDeleteFriendResult(boolean suc, String msg);
    }

}
