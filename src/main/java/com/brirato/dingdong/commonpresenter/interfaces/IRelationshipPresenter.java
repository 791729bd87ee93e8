/*
 * Contract for finding friends and users and checking relations with them. Friend searches report
 * a list of V2TIMFriendInfoResult, or onSearchFriendNothing. User searches report a list of
 * V2TIMUserFullInfo, or onSearchUserNothing. The internal-service lookup reports a
 * FindUserAccountBean, and the relationship check reports a V2TIMFriendCheckResult or an int error
 * code.
 */
package com.brirato.dingdong.commonpresenter.interfaces;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.taltatia.library_base.base.MvpPresenter;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.FindUserAccountBean;

import java.util.List;

public interface IRelationshipPresenter extends MvpPresenter<IRelationshipPresenter.RelationshipMVPView> {

    void searchFriend(String str);

    void searchUser(String str);

    void searchUserInternalService(String str);

    void searchUserRelationship(String userId);

    //跨组织查看
    void getSameOrg(String userId);

    interface RelationshipMVPView extends MvpView {
        void onSearchFriendNothing();

        void onSearchFriendResult(List<V2TIMFriendInfoResult> resultList);

        void onSearchUserResult(List<V2TIMUserFullInfo> resultList);

        void onSearchUserInternalServiceResult2(FindUserAccountBean bean);

        void onSearchUserNothing();

        void onSearchRelationshipResult(V2TIMFriendCheckResult result);

        void onSearchRelationshipResultError(int code);

        /**
         * A boxed Boolean, so the callback can receive null as well as true or false.
         */
        void getSame(Boolean result);
    }
}
