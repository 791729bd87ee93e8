/*
 * View contract that receives the loaded CardBean through showData after a successful request.
 */
package com.brirato.dingdong.ui.main.my.userinfo.showcard;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.CardBean;

public interface ShowCardMvpView extends MvpView {
    void showData(CardBean data);
}
