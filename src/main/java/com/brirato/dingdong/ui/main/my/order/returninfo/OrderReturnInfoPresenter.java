/*
 * Fetches refund details through NetHelper.getOrderReturnInfo and forwards them to the attached
 * view through showData. It shows loading before the request and hides it in both the success and
 * the error callback. Every step goes through getMvpView, so onAttach must be called before
 * getOrderInfo runs.
 */
package com.brirato.dingdong.ui.main.my.order.returninfo;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.OrderReturnBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class OrderReturnInfoPresenter<V extends OrderReturnInfoMvpView> extends BasePresenter<V> implements OrderReturnInfoMvpPresenter<V> {

    public OrderReturnInfoPresenter(CompositeDisposable mCompositeDisposable) {
        super(mCompositeDisposable);
    }

    @Override
    public void getOrderInfo() {
        getMvpView().showLoading();
        Map<String, String> params = new HashMap<>();
        NetHelper.getInstance().getOrderReturnInfo(this, new NetCallBack.AllPostCallBack<OrderReturnBean>() {

            @Override
            public void onSuccess(OrderReturnBean ret) {
                getMvpView().hideLoading();
                getMvpView().showData(ret);
            }

            @Override
            public void onError(int code, String message) {
                getMvpView().hideLoading();
                // The numeric error code is not passed on; the view only sees the message text.
                getMvpView().onError(message);
            }
        });
    }

}
