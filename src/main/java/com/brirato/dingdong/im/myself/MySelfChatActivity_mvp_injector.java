/*
 * Gives a MySelfChatActivity a new MySelfChatPresenterImpl and attaches the activity as its view.
 * The target must be that activity, or the cast throws.
 */
package com.brirato.dingdong.im.myself;

import com.taltatia.library_base.base.BasePresenter;

public class MySelfChatActivity_mvp_injector {
    //注入
    public void injectMVPAttr(Object target) {
        MySelfChatActivity mvpRxActivity = ((MySelfChatActivity) target);
        mvpRxActivity.presenter = new MySelfChatPresenterImpl();
        ((BasePresenter) mvpRxActivity.presenter).onAttach(mvpRxActivity);
    }
}
