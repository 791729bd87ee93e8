/*
 * View contract whose single callback delivers a list of OrganizationInfoBean together with a
 * refresh flag.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;

import java.util.List;

public interface OrganizationListMvpView extends MvpView {
    /**
     * 显示组织信息
     */
    void showOrganizationInfo(List<OrganizationInfoBean> res, boolean isRefresh);
}
