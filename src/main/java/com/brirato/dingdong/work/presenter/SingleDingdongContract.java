/*
 * Defines how the cycle-post list screen and its presenter talk to each other. The presenter loads
 * the first page with getCycleListRefresh, later pages with getCycleList, and like changes with
 * setLikeState. It answers the view through the matching success and error callbacks and through
 * refreshSetLike.
 */
package com.brirato.dingdong.work.presenter;

import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.CycleTypeBean;

public class SingleDingdongContract {
    public interface ISingleDingdongView extends MvpView{
         void onReloadCurrentData(CycleTypeBean cycleTypeBean);
        void onRefreshData( CycleTypeBean cycleTypeBean);

        void onRefreshDataError();

        void onGetMoreData( CycleTypeBean cycleTypeBean);

        void onGetMoreDataError();
        /**
         * Called after a like or unlike with the same status, position and item that were passed
         * to setLikeState, so the view can update that row.
         */
        void refreshSetLike(boolean status, int position, CommonCycleBo bo);

    }
    public interface ISingleDingdongPresenter<V extends ISingleDingdongView> {
        void getCycleListRefresh();

        void getCycleList();
        void setLikeState(final boolean status, final int position, final CommonCycleBo commonCycleBo) ;
    }
}
