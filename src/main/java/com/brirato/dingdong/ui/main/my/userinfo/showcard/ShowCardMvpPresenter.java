/*
 * Presenter contract for the card screen, where getCard loads the card for the attached view.
 */
package com.brirato.dingdong.ui.main.my.userinfo.showcard;

import com.taltatia.library_base.base.MvpPresenter;

/**
 * 实卡
 */

public interface ShowCardMvpPresenter<V extends ShowCardMvpView> extends MvpPresenter<V>{

    void getCard();
}
