/*
 * Presenter for the feedback screen that turns view requests into NetHelper calls and reports each
 * outcome back through getMvpView(). Each network request shows loading first and hides it in both
 * the success and error callbacks, before handing the result to the view.
 */
package com.brirato.dingdong.ui.main.my.hall.question;

import android.text.TextUtils;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.GetQuestionTagBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.network.param.QuestionFeedbackParam;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class RequestQuestionPresenter<V extends RequestQuestionMvpView> extends BasePresenter<V>
        implements RequestQuestionMvpPresenter<V> {

    public RequestQuestionPresenter(CompositeDisposable disposable) {
        super(disposable);
    }

    @Override
    public void submitFeedback(QuestionFeedbackParam param) {
        // TextUtils.isEmpty covers both null and empty content. In that case nothing is sent and
        // no loading is shown.
        if (TextUtils.isEmpty(param.getQuestionContent())) {
            getMvpView().showMessage("请输入反馈内容");
            return;
        }
        getMvpView().showLoading();
        NetHelper.getInstance().questionFeedback(this, param, new NetCallBack.AllPostCallBack() {
            @Override
            public void onSuccess(Object val) {
                getMvpView().hideLoading();
                // Success reports a fixed message, and the response value is not used.
                getMvpView().onFeedbackResult(true, "反馈成功");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getMvpView().hideLoading();
                // The server's error text is passed through, and the view shows it while keeping
                // the screen open.
                getMvpView().onFeedbackResult(false, errorMsg);
            }
        });
    }

    @Override
    public void getQuestionTag() {
        getMvpView().showLoading();
        NetHelper.getInstance().getQuestionTag(this, new NetCallBack.AllPostCallBack<List<GetQuestionTagBean>>() {
            @Override
            public void onSuccess(List<GetQuestionTagBean> val) {
                getMvpView().hideLoading();
                getMvpView().onGetQuestionTag(val);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                getMvpView().hideLoading();
                // Errors are reported as null rather than skipped, so the view still rebuilds its
                // list with just the add entry.
                getMvpView().onGetQuestionTag(null);
            }
        });
    }
}
