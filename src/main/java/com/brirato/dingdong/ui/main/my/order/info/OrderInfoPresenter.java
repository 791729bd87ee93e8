/*
 * Requests one order's details from the NetHelper singleton and hands the result to the attached
 * view through showData. The loading indicator is shown before the call. Both callbacks hide it
 * before the result or the error message reaches the view, so the view must be attached first.
 */
package com.brirato.dingdong.ui.main.my.order.info;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.OrderInfoBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class OrderInfoPresenter<V extends OrderInfoMvpView> extends BasePresenter<V> implements OrderInfoMvpPresenter<V> {

    public OrderInfoPresenter(CompositeDisposable mCompositeDisposable) {
        super(mCompositeDisposable);
    }

    @Override
    public void getOrderInfo() {
        getMvpView().showLoading();
        Map<String, String> params = new HashMap<>();
        NetHelper.getInstance().getOrderInfo(this, new NetCallBack.AllPostCallBack<OrderInfoBean>() {

            @Override
            public void onSuccess(OrderInfoBean ret) {
                getMvpView().hideLoading();
                getMvpView().showData(ret);
            }

            @Override
            public void onError(int code, String message) {
                getMvpView().hideLoading();
                // Only the message is forwarded; the error code goes no further than this
                // callback.
                getMvpView().onError(message);
            }
        });
    }

}
