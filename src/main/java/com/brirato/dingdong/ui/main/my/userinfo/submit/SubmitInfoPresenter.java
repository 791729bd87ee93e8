/*
 * Sends a user's typed text to the server. Empty text is rejected with input_question before any
 * loading or request. Otherwise the text is wrapped in an AddCollatingParam and posted through
 * submitRightInfo. Success shows see_change and then calls submitSuccess, and failure forwards the
 * message to onError.
 */
package com.brirato.dingdong.ui.main.my.userinfo.submit;

import android.text.TextUtils;

import com.brirato.dingdong.R;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.network.param.AddCollatingParam;

import io.reactivex.disposables.CompositeDisposable;

public class SubmitInfoPresenter<V extends SubmitInfoMvpView> extends BasePresenter<V> implements SubmitInfoMvpPresenter<V>{
    public SubmitInfoPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void submitInfo(String content) {
        if (TextUtils.isEmpty(content)){
            getMvpView().showMessage(R.string.input_question);
            return;
        }
        getMvpView().showLoading();
        AddCollatingParam param = new AddCollatingParam();
        param.setSubmitContent(content);
        // Every submission is sent with status 1; nothing here varies it.
        param.setStatus(1);
        NetHelper.getInstance().submitRightInfo(this, param, new NetCallBack.PostCallBack() {
            @Override
            public void onSuccess(BaseBean data) {
                getMvpView().hideLoading();
                // The message is shown before submitSuccess, because the activity's submitSuccess
                // finishes the screen.
                getMvpView().showMessage(R.string.see_change);
                getMvpView().submitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                getMvpView().hideLoading();
                getMvpView().onError(msg);
            }
        });
    }
}
