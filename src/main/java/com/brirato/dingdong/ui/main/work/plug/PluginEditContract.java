/*
 * Defines the two sides of the edit screen: the view receives the group list and the sort result,
 * and the presenter loads the groups and submits a new order.
 */
package com.brirato.dingdong.ui.main.work.plug;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.AllAppListBean;
import com.taltatia.library_net.network.bean.ReqSortAppAllBean;

public class PluginEditContract {

    interface IPluginEditView extends MvpView {

        void showAllApp(AllAppListBean application);

        void noSortAppSuccess();

        void sortAppSuccess();
    }

    interface IPluginEditPresenter<V extends IPluginEditView> {

        void getAllAppList(String organizeId, String userStatus);

        void sortAppList(ReqSortAppAllBean bo);
    }

}
