/*
 * Empty view contract that ChatActivity implements for InitChatPresenter.
 */
package com.brirato.dingdong.ui.main.talk.chat;

import com.taltatia.library_base.base.MvpView;

interface InitChatMVPView extends MvpView {

}
