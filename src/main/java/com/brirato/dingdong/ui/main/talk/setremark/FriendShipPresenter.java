/*
 * Presenter that passes a friend-info update to the Tencent IM friendship manager and reports the
 * asynchronous outcome to its attached view, either as an error description or as a remark-success
 * callback.
 */
package com.brirato.dingdong.ui.main.talk.setremark;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

public class FriendShipPresenter extends BasePresenter<FriendShipMVPView> implements IFriendShipPresenter {


    public FriendShipPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void setFriendInfo(V2TIMFriendInfo info) {
        // Both callbacks check getMvpView() for null first because the SDK replies later, so a
        // reply that arrives when no view is attached is dropped instead of throwing.
        V2TIMManager.getFriendshipManager().setFriendInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (getMvpView() == null) {
                    return;
                }
                // Only the description reaches the view; the numeric error code is not passed on.
                getMvpView().onError(desc);
            }

            @Override
            public void onSuccess() {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().onSetRemarkSuc();
            }
        });
    }
}
