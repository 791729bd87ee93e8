package com.brirato.dingdong.ui.login.register;

import com.taltatia.library_base.base.MvpView;

public interface RegisterMvpView extends MvpView {

    /**
     * Called to move on to the next registration step.
     */
    void toGetMessage();

}
