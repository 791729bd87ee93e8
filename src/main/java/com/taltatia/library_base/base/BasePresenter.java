/*
 * Base presenter that owns a CompositeDisposable and a ModelManagerImpl and holds one view at a
 * time. onAttach stores the view and registers this presenter as its ViewListener. When the view
 * is destroyed it calls onRelease, which clears the subscriptions, releases the models and drops
 * the view. handleApiError turns RxException results into view error messages and sends 401 and
 * 403 to the token-expiry path.
 */
package com.taltatia.library_base.base;

import com.ralrefen.library_annotation.PresenterInjector;
import com.google.gson.JsonSyntaxException;
import com.taltatia.library_base.R;
import com.taltatia.library_net.network.netquest.rxhelper.RxException;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 *  Presenter 基类
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V>, ViewListener {

    private static final String TAG = "BasePresenter";

    public CompositeDisposable mDisposable;

    private V mMvpView;

    private ModelManager modelManager;

    private boolean apiIgnoreExpired = false;


    public BasePresenter() {
        this(new CompositeDisposable());
    }

    public BasePresenter(CompositeDisposable compositeDisposable) {
        this.mDisposable = compositeDisposable;
        this.modelManager = new ModelManagerImpl();
        PresenterInjector.inject(this);
    }

    /**
     * Reading the flag resets it, so setApiIgnoreExpired(true) suppresses only the next expiry
     * redirect. Example: set it true, a 401 skips openActivityOnTokenExpire, and a second 401
     * triggers it.
     */
    private boolean isApiIgnoreExpired() {
        boolean returnValue = apiIgnoreExpired;
        apiIgnoreExpired = false;
        return returnValue;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mDisposable;
    }

    public V getMvpView() {
        return mMvpView;
    }

    @Override
    public void handleApiError(RxException error) {
        // A null error shows the generic some_error string. Every branch checks the view because
        // it may already have been released.
        if (error == null) {
            if (getMvpView() != null) {
                getMvpView().onError(R.string.some_error);
            }
            return;
        }

        if (error.getCode() == RxException.CONNECT_ERROR) {
            if (getMvpView() != null) {
                getMvpView().onError(R.string.connect_error);
            }
            return;
        }

        try {
            switch (error.getCode()) {
                // For 401 and 403 the expiry path runs first, and the server message is still
                // shown afterwards.
                case 401:
                    notifyExit();
                    break;
                case 403:
                    notifyExit();
                    break;
                default:
                    break;
            }

            if (getMvpView() != null) {
                getMvpView().onError(error.getMessage());
            }
        } catch (JsonSyntaxException e) {
            LogUtils.e(TAG, "handleApiError", e);
            if (getMvpView() != null) {
                getMvpView().onError(R.string.some_error);
            }
        } catch (NullPointerException e1) {
            LogUtils.e(TAG, "handleApiError", e1);
            if (getMvpView() != null) {
                getMvpView().onError(R.string.some_error);
            }
        }
    }

    public void notifyExit() {
        if (getMvpView() == null) {
            return;
        }

        if (!isApiIgnoreExpired()) {
            getMvpView().openActivityOnTokenExpire(false);
        }
    }

    @Override
    public void onAttach(V mvpView) {
        this.mMvpView = mvpView;
        mMvpView.registerListener(this);
    }

    @Override
    public void onCreateModel(IBaseModel model) {
        modelManager.addModel(model);
    }

    @Override
    public void onRelease() {
        // clear disposes the current subscriptions but keeps mDisposable usable if the presenter
        // is attached again.
        mDisposable.clear();
        modelManager.releaseModel();
        this.mMvpView = null;
    }


    public void setApiIgnoreExpired(final boolean apiIgnoreExpired) {
        this.apiIgnoreExpired = apiIgnoreExpired;
    }

    /**
     * Unlike onAttach, this does not register the presenter for release.
     */
    public void setMvpView(V mvpView) {
        this.mMvpView = mvpView;
    }
}
