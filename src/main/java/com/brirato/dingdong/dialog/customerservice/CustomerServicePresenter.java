/*
 * Fetches customer-service contact data through the shared NetHelper and forwards it to the
 * attached view. A view must be attached before getCustomerServiceInfo is called, because
 * showLoading is invoked on it right away and the view is used again in either callback. On
 * success the bean is passed on unchanged. On failure only the message reaches the view.
 */
package com.brirato.dingdong.dialog.customerservice;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.GetCustomerServiceBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

public class CustomerServicePresenter extends BasePresenter<CustomerServiceMVPView> implements ICustomerServicePresenter{

    public CustomerServicePresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getCustomerServiceInfo() {
        getMvpView().showLoading();
        NetHelper.getInstance().getCustomerService(this, new NetCallBack.AllPostCallBack<GetCustomerServiceBean>() {
            @Override
            public void onSuccess(GetCustomerServiceBean getCheckPasswordBean) {
               // Loading is hidden on both the success and the error path, so the indicator never
               // outlives the request.
               getMvpView().hideLoading();
                getMvpView().onGetCustomerService(getCheckPasswordBean);
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().onError(msg);
            }
        });

    }
}
