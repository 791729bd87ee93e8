/*
 * Fetches a news detail through NetHelper and drives the view's loading indicator around the
 * request. getNewsDetail shows loading first; on success with a bean it hides loading and hands
 * the bean to onGetDetail, and on error it only hides loading.
 */
package com.brirato.dingdong.ui.main.talk.news;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.GetNewsDetailBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

public class NewsPresenter extends BasePresenter<NewsMVPView> implements INewPresenter {
    public NewsPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getNewsDetail(String newsId) {
        getMvpView().showLoading();
        NetHelper.getInstance().getNewsDetail(this, newsId, new NetCallBack.AllPostCallBack<GetNewsDetailBean>() {
            @Override
            public void onSuccess(GetNewsDetailBean bean) {
                if (bean != null) {
                    getMvpView().hideLoading();
                    getMvpView().onGetDetail(bean);
                }
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
            }
        });
    }
}
