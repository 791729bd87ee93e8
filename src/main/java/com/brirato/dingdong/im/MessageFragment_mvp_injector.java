/*
 * Creates MessageFragment's two presenters and attaches each one to the fragment, so the fragment
 * acts as the view for both.
 */
package com.brirato.dingdong.im;

import com.brirato.dingdong.im.creategroup.PLGroupPresenterImpl;
import com.taltatia.library_base.base.BasePresenter;

public class MessageFragment_mvp_injector {

    public void injectMVPAttr(Object object) {
        // The cast fails with ClassCastException for any object other than a MessageFragment.
        MessageFragment that = (MessageFragment) object;
        that.plGroupPresenter = new PLGroupPresenterImpl();
        ((BasePresenter) that.plGroupPresenter).onAttach(that);
        that.presenter = new MessagePresenterImpl();
        ((BasePresenter) that.presenter).onAttach(that);
    }
}
