/*
 * View callbacks for organization search: showOrg receives the result list, and canJoin receives
 * the presenter's joined check.
 */
package com.brirato.dingdong.ui.main.organization.join;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.OrgListBean;

import java.util.List;

public interface SearchOrgMvpView extends MvpView {

    void showOrg(List<OrgListBean> list);

    void canJoin(boolean canJoin);

}
