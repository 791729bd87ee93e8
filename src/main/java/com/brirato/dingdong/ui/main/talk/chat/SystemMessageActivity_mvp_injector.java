/*
 * Creates the group, filter-data and sensitive-word presenters for SystemMessageActivity and
 * attaches each one to the activity as its view, casting through BasePresenter. The group and
 * filter-data presenters each get a new CompositeDisposable of their own. It has to run before
 * initView reads iHandleFilterDataPresenter.
 */
package com.brirato.dingdong.ui.main.talk.chat;

import com.brirato.dingdong.commonpresenter.SensitivePresenter3;
import com.brirato.dingdong.ui.main.talk.friendprofile.GroupPresenter;
import com.taltatia.library_base.base.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;

/**
 * MVP框架的注入器
 */

public class SystemMessageActivity_mvp_injector {
    public void injectMVPAttr(Object target) {
        SystemMessageActivity activity = (SystemMessageActivity) target;
        activity.iGroupPresenter = new GroupPresenter(new CompositeDisposable());
        ((BasePresenter) activity.iGroupPresenter).onAttach(activity);
        activity.iHandleFilterDataPresenter = new HandleFilterDataPresenter(new CompositeDisposable());
        ((BasePresenter) activity.iHandleFilterDataPresenter).onAttach(activity);
        activity.sensitivePresenter = new SensitivePresenter3();
        ((BasePresenter) activity.sensitivePresenter).onAttach(activity);
    }
}
