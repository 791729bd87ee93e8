package com.taltatia.library_net.network.netquest.rxhelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of an answer that is not a BaseBean (a downloaded file, a plain-text page): every item
 * goes to onSuccess; a failed request goes to onFail with RxException's code and message.
 */
public abstract class RxAnyObservable<T> implements Observer<T> {

    protected Disposable disposable;

    public abstract void onSuccess(T model);

    public abstract void onFail(int errCode, String errText);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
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
