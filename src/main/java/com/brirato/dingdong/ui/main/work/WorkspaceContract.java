/*
 * Declares the workspace screen's MVP contract. IWorkspaceView receives titles, tab counts,
 * notices, banners, organization choices, plugin lists and cycle posts. IWorkspacePresenter loads
 * those items, handles tab selection, paging and likes, and answers direct queries through
 * getShowPlugData, getOrgList and isHaveGroup. Both interfaces are package-private, so only
 * classes in this package can implement them.
 */
package com.brirato.dingdong.ui.main.work;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.AppInfoBean;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.OrganizationInfoBean;
import com.taltatia.library_net.network.bean.RespBannerListBean;
import com.taltatia.library_net.network.bean.RespNoticeBean;
import com.taltatia.library_net.network.bean.RolesBean;

import java.util.ArrayList;
import java.util.List;

public class WorkspaceContract {
    interface IWorkspaceView extends MvpView {

        void showTitle(String content);
        void showTab(int listSize);
        void refreshNotice(RespNoticeBean respNoticeBean);
        void refreshBanner(List<RespBannerListBean> respBannerListBean);
        void showChooseGroup(ArrayList<OrganizationInfoBean> organizationInfoBeans);
        void showPlugins(List<AppInfoBean> appInfoBeans);
        void refreshCommonCycle(List<CommonCycleBo>commonCycleBos);
        void addCommonCycle(List<CommonCycleBo>commonCycleBos);
        void updateLikeState(boolean isLike, CommonCycleBo commonCycleBo);
        void showInitView(boolean showEmpty);
        void refreshPlug(List<AppInfoBean> appInfoBeans);
        void addCommonCycleError(List<CommonCycleBo>commonCycleBos);
        void getRolesBeans(List<RolesBean> rolesBeans);
        void showDefaultBanner();
    }

    /**
     * Unlike CycleMvpPresenter, this interface does not extend MvpPresenter, and V appears in no
     * method, so it only bounds the view type.
     */
    interface IWorkspacePresenter<V extends IWorkspaceView> {
        void getBannerList();
        void getBelongGroup();
        void getGroup();
        void scContentNotice();
        void getCycleList();
        void getCycleDetail(CommonCycleBo commonCycleBo);
        void setLike(boolean like,CommonCycleBo commonCycleBo);
        void onTabSelected(int position);
        void onLoadMore();
        void isTab();
        List<AppInfoBean> getShowPlugData(int appType);
        void getCommonNotice();
        void getDynamicList();
        void getAppList(String appType);

        void getIdentity(String orgId);

        List<OrganizationInfoBean> getOrgList();

        boolean isHaveGroup();
    }
}
