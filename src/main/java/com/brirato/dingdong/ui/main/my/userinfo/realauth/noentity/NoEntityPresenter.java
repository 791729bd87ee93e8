/*
 * Checks the ID number and name, builds an AuthData, and posts it through NetHelper.submitAuth.
 * The server's AuthData is passed to the view's refreshAuth, and errors are shown as messages.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth.noentity;

import android.text.TextUtils;

import com.brirato.dingdong.R;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_net.network.bean.AuthData;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

public class NoEntityPresenter<V extends NoEntityContract.INoEntityView>
        extends BasePresenter<V> implements NoEntityContract.INoEntityPresenter {

    public NoEntityPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void reqSubmitAuth(String idCard, String realName, String phone) {
        // The validity rule is CommonUtils.checkCardId's, not a length test. The ID is checked
        // first, so with both inputs bad only card_id_error is shown.
        if (!CommonUtils.checkCardId(idCard)) {
            getMvpView().showMessage(R.string.card_id_error);
            return;
        }
        if (TextUtils.isEmpty(realName)){
            getMvpView().showMessage(R.string.name_is_null);
            return;
        }
        AuthData authData = new AuthData(idCard,realName,phone);
        // The phone argument is replaced by the current user's stored mobile, so the caller's
        // phone value never reaches the request.
        authData.setPhone(UserAccessor.getCurrentUserInfo().getMobile());
        // Loading shown here is hidden in both onSuccess and onError, so the indicator never stays
        // up after a reply.
        getMvpView().showLoading();
        NetHelper.getInstance().submitAuth(this, authData, new NetCallBack.AllPostCallBack<AuthData>() {
            @Override
            public void onSuccess(AuthData data) {
                getMvpView().hideLoading();
                getMvpView().refreshAuth(data);
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().showMessage(msg);
                LogUtils.d("错误：" + code + "," + msg);
            }
        });
    }
}
