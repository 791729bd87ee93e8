/*
 * View callback receiving the fetched news detail; NewsPresenter calls it only with a non-null
 * bean.
 */
package com.brirato.dingdong.ui.main.talk.news;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.GetNewsDetailBean;

public interface NewsMVPView extends MvpView {
    void onGetDetail(GetNewsDetailBean bean);
}
