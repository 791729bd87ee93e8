/*
 * Fetches the order list through the NetHelper singleton and forwards the outcome to the attached
 * view. getOrderList shows a loading indicator first. Both the success and the error callback hide
 * it before passing on either the orders or the error message, so the indicator is cleared
 * whichever callback fires.
 */
package com.brirato.dingdong.ui.main.my.order;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.OrderListBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class OrderListPresenter<V extends OrderListMvpView> extends BasePresenter<V> implements OrderListMvpPresenter<V> {

    public OrderListPresenter(CompositeDisposable mCompositeDisposable) {
        super(mCompositeDisposable);
    }

    @Override
    public void getOrderList() {
        getMvpView().showLoading();
        NetHelper.getInstance().getOrderList(this, new NetCallBack.AllPostCallBack<List<OrderListBean>>() {

            @Override
            public void onSuccess(List<OrderListBean> ret) {
                getMvpView().hideLoading();
                getMvpView().success(ret);
            }

            @Override
            public void onError(int code, String message) {
                getMvpView().hideLoading();
                // Only the message text reaches the view; the numeric error code stops here.
                getMvpView().onError(message);
            }
        });
    }

}
