/*
 * Loads subjects for an organizeId through NetHelper and passes the list, or the error message, to
 * the attached view. The organizeId is forwarded unchanged. The view must already be attached,
 * because showLoading is called on it before the request starts and the callbacks use it again.
 */
package com.brirato.dingdong.dialog.selectteacherid;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.SubjectBean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class ObtainSubjectPresenter extends BasePresenter<ObtainSubjectMVPView> implements IObtainSubjectPresenter {

    public ObtainSubjectPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getSubjects(String organizeId) {
        getMvpView().showLoading();
        NetHelper.getInstance().getSubject(this, organizeId, new NetCallBack.AllPostCallBack<List<SubjectBean>>() {
            @Override
            public void onSuccess(List<SubjectBean> benens) {
                // Loading is cleared before the list is handed over; the error path clears it the
                // same way.
                getMvpView().hideLoading();;
                getMvpView().onGetSubjects(benens);
            }

            @Override
            public void onError(int code, String msg) {
               getMvpView().hideLoading();
                getMvpView().onError(msg);
            }
        });
    }
}
