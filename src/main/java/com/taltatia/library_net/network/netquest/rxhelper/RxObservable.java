package com.taltatia.library_net.network.netquest.rxhelper;

import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.exception.ApiNot200Exception;
import com.taltatia.library_net.network.exception.InternalData403Exception;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a BaseBean answer: code 200 goes to onSuccess; any other code, and any failure of
 * the request itself, goes to onFail with the code and message RxException gives it (401/403 as
 * InternalData403Exception, the token-expired case).
 */
public abstract class RxObservable<T extends BaseBean> implements Observer<T> {

    protected Disposable disposable;

    public abstract void onSuccess(T model);

    public abstract void onFail(int code, String error);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T bean) {
        int code = bean.getCode();
        if (code == 200) {
            onSuccess(bean);
        } else if (code == 401 || code == 403) {
            InternalData403Exception expired = new InternalData403Exception();
            expired.setCode(code);
            expired.setMsg(bean.getMsg());
            onError(expired);
        } else {
            onError(new ApiNot200Exception(code, bean.getMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        RxException ex = RxException.handleException(e);
        onFail(ex.getCode(), ex.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
