/*
 * Callbacks that give the view found organizations, a yes/no join result, and a stopCanJoin
 * signal.
 */
package com.brirato.dingdong.org.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.OrgListBean;

import java.util.List;

public interface SearchOrgMvpView extends MvpView {

    void showOrg(List<OrgListBean> list);

    void canJoin(boolean result);

    void stopCanJoin();
}
