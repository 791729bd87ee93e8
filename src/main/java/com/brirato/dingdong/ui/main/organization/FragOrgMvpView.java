/*
 * Callbacks the organization page exposes so its presenter can push a freshly loaded friend list
 * or organization list into it.
 */
package com.brirato.dingdong.ui.main.organization;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.FriendBean;
import com.taltatia.library_net.network.bean.ResGroupBean;

import java.util.List;

public interface FragOrgMvpView extends MvpView {

    /**
     * 刷新好友列表
     */
    void refreshFriends(List<FriendBean> data);

    /**
     * 刷新组织列表
     */
    void refreshGroup(List<ResGroupBean> data);
}
