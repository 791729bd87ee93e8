/*
 * Fetches user info through NetHelper.getStudentInfo and hands either the data or the error
 * message to the attached view.
 */
package com.brirato.dingdong.ui.main.checkinfo;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.GetCollUserInfoBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

public class CheckInfoPresenter<V extends CheckInfoMvpView> extends BasePresenter<V>
        implements CheckInfoMvpPresenter<V> {

    public CheckInfoPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getUserInfo(String num) {
        // Loading is shown before the request, and both callbacks hide it again. The view must be
        // attached through onAttach before this call and still be attached when a callback runs,
        // because getMvpView() is used directly.
        getMvpView().showLoading();
        NetHelper.getInstance().getStudentInfo(this, num, new NetCallBack.AllPostCallBack<GetCollUserInfoBean>() {
            @Override
            public void onSuccess(GetCollUserInfoBean data) {
                getMvpView().hideLoading();
                getMvpView().showUserInfo(data);
            }

            @Override
            public void onError(int code, String message) {
                getMvpView().hideLoading();
                getMvpView().onError(message);
                // The numeric code is only written to the log; the view receives just the message.
                LogUtils.d("错误：" + code + "," + message);
            }
        });
    }

}
