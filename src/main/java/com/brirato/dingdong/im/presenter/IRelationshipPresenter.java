/*
 * Declares the contract for searching friends and users, checking relationships and comparing
 * organisations. Each presenter method takes a single string key. The view declares result
 * callbacks for these searches, separate no-result callbacks for friend and user searches, and an
 * error-code callback for the relationship check.
 */
package com.brirato.dingdong.im.presenter;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.FindUserAccountBean;

import java.util.List;

public interface IRelationshipPresenter extends MvpPresenter<IRelationshipPresenter.RelationshipMVPView> {

    void searchFriend(String friendData);

    void searchUser(String userData);

    void searchUserRelationship(String userId);

    void searchUserInternalService(String userAccount);

    void getSameOrg(String userAccount);

    interface RelationshipMVPView extends MvpView {

        void onSearchFriendResult(List<V2TIMFriendInfoResult> friendInfoResultList);

        void onSearchFriendNothing();

        void onSearchUserResult(List<V2TIMUserFullInfo> userFullInfoResultList);

        void onSearchUserNothing();

        void onSearchRelationshipResult(V2TIMFriendCheckResult checkResult);

        void onSearchRelationshipResultError(int errCode);

        void onSearchUserInternalServiceResult2(FindUserAccountBean findUserAccountBean);

        /**
         * Takes a boxed Boolean, so a null value is allowed alongside true and false.
         */
        void getSame(Boolean isSame);
    }

}
