/*
 * Creates a MySelfChatPresenterImpl for MySelfChatActivity and attaches the activity to it as its
 * view; no disposable container is supplied.
 */
package com.brirato.dingdong.ui.main.talk.myself;

import com.taltatia.library_base.base.BasePresenter;

public class MySelfChatActivity_mvp_injector {
    public void injectMVPAttr(Object targetObject) {
        MySelfChatActivity me = (MySelfChatActivity) targetObject;
        //注入新创建的presenter的实例到对应的属性当中去
        me.presenter = new MySelfChatPresenterImpl();
        //调用方法注册到mvpview当中管理
        ((BasePresenter) me.presenter).onAttach(me);
    }
}
