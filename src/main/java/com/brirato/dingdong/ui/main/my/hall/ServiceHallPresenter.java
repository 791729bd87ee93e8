/*
 * Requests the common problem list and passes its records, or the error message, to the attached
 * view.
 */
package com.brirato.dingdong.ui.main.my.hall;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.PageResultBean;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

public class ServiceHallPresenter<V extends ServiceHallMvpView> extends BasePresenter<V>
        implements ServiceHallMvpPresenter<V> {

    public ServiceHallPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getQuestionList() {
        // Loading is shown before the request and hidden in both callbacks, so the view must stay
        // attached until the response arrives.
        getMvpView().showLoading();
        // The arguments 1 and 6 are fixed, so every call sends the same request.
        NetHelper.getInstance().getCommonProblemList(this, 1, 6, new NetCallBack.AllPostCallBack<PageResultBean<GetCommonProblemBean>>() {
            @Override
            public void onSuccess(PageResultBean<GetCommonProblemBean> data) {
                getMvpView().hideLoading();
                // Only getRecords() from the page result reaches the view; the other fields of the
                // PageResultBean are not passed on.
                getMvpView().success(data.getRecords());
            }

            @Override
            public void onError(int code, String message) {
                getMvpView().hideLoading();
                // Only the message is passed to the view; the numeric code is neither shown nor
                // logged here.
                getMvpView().onError(message);
            }
        });
    }

}
