/*
 * Casts the given object to PluginWebActivity, gives it an AppendixPresenter with a fresh
 * CompositeDisposable, and attaches the activity as that presenter's view.
 */
package com.brirato.dingdong.ui.web;

import com.brirato.dingdong.dialog.appendix.AppendixPresenter;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 绑定mvp
 */
public class PluginWebActivity_mvp_injector {

    /**
     * 注入
     *
     * @param object
     */
    public void injectMVPAttr(Object object) {
        PluginWebActivity activity = (PluginWebActivity) object;

        activity.iAppendixPresenter =
                new AppendixPresenter(new CompositeDisposable());
        ((BasePresenter) activity.iAppendixPresenter).onAttach(activity);

    }

}
