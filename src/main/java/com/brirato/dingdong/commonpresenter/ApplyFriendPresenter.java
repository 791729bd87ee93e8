/*
 * Presenter for friend requests: sending one, ending a friendship, answering a request and loading
 * one request's details. Each method shows the loading indicator and calls the matching NetHelper
 * request with the presenter itself and a callback. On either outcome the callback hides the
 * indicator before it reports to the view. Results go to a method-specific view callback with a
 * success flag and the server or error message. Send and delete also pass that message to
 * showMessage, while a failed answer or details load goes to onError instead.
 */
package com.brirato.dingdong.commonpresenter;

import com.brirato.dingdong.commonpresenter.interfaces.IApplyFriendPresenter;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.FriendApplyBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.network.param.ApplyFriendParam;
import com.taltatia.library_net.network.param.ProcessingApplyInfoParam;
import com.taltatia.library_net.network.param.TerminateFriendParam;

import io.reactivex.disposables.CompositeDisposable;

/**
 * V is bound to ApplyFriendMVPView so the callbacks can reach its result methods through
 * getMvpView().
 */
public class ApplyFriendPresenter<V extends IApplyFriendPresenter.ApplyFriendMVPView> extends BasePresenter<V> implements IApplyFriendPresenter<V> {

    public ApplyFriendPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void addFriend(ApplyFriendParam param) {
        // In both callbacks hideLoading runs first, so the indicator is gone before the result is
        // handled.
        getMvpView().showLoading();
        NetHelper.getInstance().applyAdd(this, param, new NetCallBack.PostCallBack() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getMvpView().hideLoading();
                getMvpView().onApplyResult(true, baseBean.getMsg());
                getMvpView().showMessage(baseBean.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(msg);
                getMvpView().onApplyResult(false, msg);
            }
        });
    }

    @Override
    public void deleteFriend(TerminateFriendParam param) {
        getMvpView().showLoading();
        // The status "3" is written onto the caller's param object before sending, so the caller
        // sees it changed too.
        param.setApplicationStatus("3");
        NetHelper.getInstance().terminateFriend(this, param, new NetCallBack.PostCallBack() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getMvpView().hideLoading();
                getMvpView().onDeleteFriendResult(true, baseBean.getMsg());
                getMvpView().showMessage(baseBean.getMsg());
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().onDeleteFriendResult(false, msg);
                getMvpView().showMessage(msg);

            }
        });
    }

    @Override
    public void handleApply(ProcessingApplyInfoParam param) {
        getMvpView().showLoading();
        NetHelper.getInstance().processingApply(this, param, new NetCallBack.PostCallBack() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getMvpView().hideLoading();
                getMvpView().onHandleResult(true, baseBean.getMsg());
                getMvpView().showMessage(baseBean.getMsg());

            }

            @Override
            public void onError(int code, String msg) {
                // Unlike addFriend and deleteFriend, a failure here goes to onError rather than to
                // showMessage.
                getMvpView().hideLoading();
                getMvpView().onHandleResult(false, msg);
                getMvpView().onError(msg);
            }
        });
    }

    @Override
    public void getApplyInfo(String applyId) {
        getMvpView().showLoading();
        NetHelper.getInstance().getApplyInfo(this, applyId, new NetCallBack.AllPostCallBack<FriendApplyBean>() {
            @Override
            public void onSuccess(FriendApplyBean friendApplyBean) {
                getMvpView().hideLoading();
                getMvpView().getApplyInfoSuccess(friendApplyBean);
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                // A failed details load is also reported through onHandleResult(false, msg), so
                // the view handles it like a failed answer.
                getMvpView().onHandleResult(false, msg);
                getMvpView().onError(msg);
            }
        });
    }
}
