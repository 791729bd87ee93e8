/*
 * Requests the user's card through NetHelper.getCardInfo and hands the CardBean to the view's
 * showData. Loading is shown before the call and hidden in both callbacks. Failures go to the
 * view's onError with the server message, not to showMessage.
 */
package com.brirato.dingdong.ui.main.my.userinfo.showcard;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.CardBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class ShowCardPresenter<V extends ShowCardMvpView> extends BasePresenter<V> implements ShowCardMvpPresenter<V>{
    public ShowCardPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getCard() {
        // getMvpView is used at once, so a view must already be attached before getCard is called.
        getMvpView().showLoading();
        Map<String, Object> param = new HashMap<>();
        NetHelper.getInstance().getCardInfo(this, new NetCallBack.AllPostCallBack<CardBean>() {
            @Override
            public void onSuccess(CardBean data) {
                getMvpView().hideLoading();
                getMvpView().showData(data);
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().onError(msg);
            }
        });

    }
}
