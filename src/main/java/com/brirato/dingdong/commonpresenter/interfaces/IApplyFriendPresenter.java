/*
 * Defines the friend-request contract between a presenter and its view. The presenter takes four
 * requests: add a friend, look up apply info for a user id, handle an application, and delete a
 * friend. Outcomes come back through the four ApplyFriendMVPView callbacks. The view type is a
 * type parameter bounded by ApplyFriendMVPView, so an implementation can attach a view with extra
 * methods.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.param.ApplyFriendParam;
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam;
import com.taltatia.library_net.network.param.TerminateFriendParam;

public interface IApplyFriendPresenter<V extends IApplyFriendPresenter.ApplyFriendMVPView> extends MvpPresenter<V> {

    void addFriend(ApplyFriendParam param);

    void getApplyInfo(String userId);

    void handleApply(ProcessingApplyInfoParam param);

    void deleteFriend(TerminateFriendParam param);

    interface ApplyFriendMVPView extends MvpView {

        void onApplyResult(boolean result, String message);

        /**
         * Delivers the looked-up application data as a FriendApplyBean rather than a flag and
         * message.
         */
        void getApplyInfoSuccess(FriendApplyBean friendApplyBean);

        void onHandleResult(boolean success, String errorMsg);

        void onDeleteFriendResult(boolean success,String errorMsg);

    }
}
