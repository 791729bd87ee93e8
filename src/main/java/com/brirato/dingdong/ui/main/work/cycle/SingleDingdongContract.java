/*
 * Pairs the view and presenter for one cycle's post list. The presenter loads more posts,
 * refreshes, reloads the current data and sets likes, and the view receives each result or failure
 * through its matching callback.
 */
package com.brirato.dingdong.ui.main.work.cycle;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.CycleTypeBean;

public class SingleDingdongContract {
    interface ISingleDingdongView  extends MvpView {

        void onGetMoreData(CycleTypeBean cycleTypeBean);

        void onGetMoreDataError();
        void onRefreshData(CycleTypeBean cycleTypeBean);
        void onRefreshDataError();
        /**
         * Takes the same loadMore flag and position that setLikeState receives, together with the
         * updated post.
         */
        void refreshSetLike(boolean loadMore, int position, CommonCycleBo commonCycleBo);

        void onReloadCurrentData(CycleTypeBean cycleTypeBean);
    }

    interface ISingleDingdongPresenter <V extends ISingleDingdongView>{

        void getCycleList();

        void getCycleListRefresh();
        void getCycleDetail(CommonCycleBo commonCycleBo);

        void setLikeState(boolean loadMore, int curPosition, CommonCycleBo commonCycleBo);

        void reloadCurrentData();
    }
}
