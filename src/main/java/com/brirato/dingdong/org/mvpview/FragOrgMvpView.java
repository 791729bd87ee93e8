/*
 * Callbacks that hand the view new lists of groups and of friends to refresh.
 */
package com.brirato.dingdong.org.mvpview;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.FriendBean;
import com.taltatia.library_net.network.bean.ResGroupBean;

import java.util.List;

public interface FragOrgMvpView extends MvpView {

    void refreshGroup(List<ResGroupBean> list);

    void refreshFriends(List<FriendBean> list);
}
