/*
 * Answers user and friendship lookups for a view, mostly through the IM SDK's V2TIMManager, with
 * one lookup through the injected userModel and one through NetHelper. Each method takes one id,
 * keyword or account and maps the reply onto a result callback or onto a nothing-found or error
 * callback. Each callback returns early when getMvpView() is null, so a reply that arrives after
 * the view is gone is dropped. searchUserInternalService and getSameOrg also show a loading
 * indicator that their callbacks hide.
 */
package com.brirato.dingdong.commonpresenter;

import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.brirato.dingdong.R;
import com.brirato.dingdong.commonpresenter.interfaces.IRelationshipPresenter;
import com.brirato.dingdong.model.UserModel;
import com.brirato.dingdong.net.NetHelper;
import com.brirato.dingdong.util.CompatContinuation;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.FindUserAccountBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import java.util.ArrayList;
import java.util.List;

public class RelationshipPresenter extends BasePresenter<IRelationshipPresenter.RelationshipMVPView> implements IRelationshipPresenter {
    @Override
    public void searchUser(String userId) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        // The id is wrapped in a one-element list for the SDK; an empty reply and an SDK error
        // both end in onSearchUserNothing.
        V2TIMManager.getInstance().getUsersInfo(ids, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                if (getMvpView() == null) return;
                if (v2TIMUserFullInfos.size() > 0) {
                    getMvpView().onSearchUserResult(v2TIMUserFullInfos);
                } else {
                    getMvpView().onSearchUserNothing();
                }
            }

            @Override
            public void onError(int code, String s) {
                if (getMvpView() == null) return;
                getMvpView().onSearchUserNothing();
            }
        });
    }

    @Override
    public void searchUserInternalService(String keywords) {
        // The indicator is hidden in resume before the reply is inspected, so it goes away on
        // every outcome.
        getMvpView().showLoading();
        userModel.searchUser(keywords, new CompatContinuation<List<? extends FindUserAccountBean>>() {
            @Override
            public void resume(List<? extends FindUserAccountBean> findUserAccountBeans) {
                if (getMvpView() == null) return;
                getMvpView().hideLoading();
                // A null list is taken as a failed request, with its message from
                // obtainLastNetworkError; an empty list yields null, and otherwise only the first
                // match is passed on.
                if (findUserAccountBeans != null) {
                    if (getMvpView() == null) return;
                    if (findUserAccountBeans.size() > 0) {
                        getMvpView().onSearchUserInternalServiceResult2(findUserAccountBeans.get(0));
                    } else {
                        getMvpView().onSearchUserInternalServiceResult2(null);
                    }
                } else {
                    if (getMvpView() == null) return;
                    getMvpView().onError(obtainLastNetworkError().getMessage());
                }
            }
        });
    }

    @Override
    public void searchUserRelationship(String userId) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        // 2: check the relationship in both directions
        V2TIMManager.getFriendshipManager().checkFriend(ids, 2, new V2TIMValueCallback<List<V2TIMFriendCheckResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendCheckResult> v2TIMFriendCheckResults) {
                if (getMvpView() == null) return;
                if (Utils.CollectionUtil.isNotEmpty(v2TIMFriendCheckResults)) {
                    // Only the first result is used because just one id was checked; an empty list
                    // reports -1, while an SDK failure forwards the SDK's own code.
                    getMvpView().onSearchRelationshipResult(v2TIMFriendCheckResults.get(0));
                } else {
                    getMvpView().onSearchRelationshipResultError(-1);
                }
            }

            @Override
            public void onError(int code, String s) {
                if (getMvpView() == null) return;
                getMvpView().onSearchRelationshipResultError(code);
            }
        });
    }

    @Override
    public void searchFriend(String userId) {
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
                if (getMvpView() == null) return;
                if (v2TIMFriendInfoResults.size() > 0) {
                    getMvpView().onSearchFriendResult(v2TIMFriendInfoResults);
                } else {
                    getMvpView().onSearchFriendNothing();
                }
            }

            @Override
            public void onError(int code, String s) {
                if (getMvpView() == null) return;
                // Code 40002 gets its own message and every other code a generic one; either way
                // onSearchFriendNothing follows the message.
                if (code == 40002) {
                    getMvpView().onError(R.string.cannot_obtain_user_info);
                } else {
                    getMvpView().onError(R.string.an_error_occur_when_obtain_user_info);
                }
                getMvpView().onSearchFriendNothing();
            }
        });
    }

    /**
     * Package-private so RelationshipPresenter_mvp_injector in this package can assign a
     * UserModelImpl; it is null until that injection runs.
     */
    UserModel userModel;

    @Override
    public void getSameOrg(String account) {
        getMvpView().showLoading();
        NetHelper.getInstance().findUserSameOrganization(this, account, new NetCallBack.AllPostCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean isSame) {
                if (getMvpView() != null) {
                    getMvpView().hideLoading();
                    getMvpView().getSame(isSame);
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().hideLoading();
                }
            }
        });
    }

}
