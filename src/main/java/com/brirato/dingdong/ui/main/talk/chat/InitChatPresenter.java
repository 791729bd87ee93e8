/*
 * Presenter for InitChatMVPView that adds nothing to BasePresenter beyond passing it the
 * disposable container.
 */
package com.brirato.dingdong.ui.main.talk.chat;

import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

class InitChatPresenter extends BasePresenter<InitChatMVPView> {
    public InitChatPresenter(CompositeDisposable mDisposable) {
        super(mDisposable);
    }
}
