/*
 * Presenter for the detail screen. getDetail loads a question and passes it to onGetDetail, while
 * like and dislike both go through internalRequest and differ only in the level they send. Each
 * request shows loading first and hides it in both callbacks.
 */
package com.brirato.dingdong.ui.main.my.hall.question.detail;

import com.brirato.dingdong.R;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.GetCommonProblemBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

public class QuestionDetailPresenter extends BasePresenter<QuestionDetailMVPView>
        implements IQuestionDetailPresenter {

    public QuestionDetailPresenter(CompositeDisposable disposable) {
        super(disposable);
    }

    @Override
    public void getDetail(String id) {
        getMvpView().showLoading();
        NetHelper.getInstance().getQuestionDetail(this, id, new NetCallBack.AllPostCallBack<GetCommonProblemBean>() {
            @Override
            public void onSuccess(GetCommonProblemBean val) {
                getMvpView().hideLoading();
                getMvpView().onGetDetail(val);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                getMvpView().hideLoading();
                // Failure shows a fixed prefix followed by the numeric code, so code 404 appends
                // 404. errorStr is not shown.
                getMvpView().showMessage("获取失败：" + errorCode);
            }
        });
    }


    @Override
    public void praiseProblem(String id) {
        // Level 1 marks a like.
        internalRequest(id, 1);
    }

    @Override
    public void dislikeProblem(String id) {
        // Level 0 marks a dislike.
        internalRequest(id, 0);
    }

    private void internalRequest(String id, int level) {
        getMvpView().showLoading();
        NetHelper.getInstance().evaluateQuestion(this, id, level, new NetCallBack.PostCallBack() {
            @Override
            public void onSuccess(BaseBean val) {
                // hideLoading runs before onEvaluateComplete, whose reload calls showLoading, so
                // the reload's showLoading comes last.
                getMvpView().hideLoading();
                getMvpView().onEvaluateComplete();
                getMvpView().showMessage(R.string.operation_success);
            }

            @Override
            public void onError(int errorCode, String errorStr) {
                getMvpView().hideLoading();
                // There is no onEvaluateComplete on failure. The view's hideLoading override is
                // what re-enables like and dislike.
                getMvpView().showMessage(R.string.operation_fail);
            }
        });
    }
}
