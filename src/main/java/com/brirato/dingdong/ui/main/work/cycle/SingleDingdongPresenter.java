/*
 * Fetches the feed page by page for the view and sends like and unlike requests. A shared counter,
 * current, holds the next page to ask for: a refresh resets it to the first page, and
 * amendPageSize moves it to one past the page the server reports, but only when records came back.
 * getCycleList reads that counter for load-more, and reloadCurrentData re-fetches the page just
 * below it, which is the last one loaded. Each callback checks that the view is still attached
 * before calling it, except the like, unlike and detail paths.
 */
package com.brirato.dingdong.ui.main.work.cycle;

import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.CommonCycleBo;
import com.taltatia.library_net.network.bean.CycleTypeBean;
import com.taltatia.library_net.network.bean.ReqCycleListBean;
import com.taltatia.library_net.network.bean.ReqLikeBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

public class SingleDingdongPresenter<V extends SingleDingdongContract.ISingleDingdongView> extends BasePresenter<V> implements SingleDingdongContract.ISingleDingdongPresenter<V> {

    /**
     * Pages are numbered from 1; size is the page length, matching the 10-record threshold the
     * fragment uses to detect the last page.
     */
    private final int minCurrent = 1;
    private int current = minCurrent;
    private int size = 10;

    public SingleDingdongPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getCycleList() {
        UserAccessor.getCurrentUserInfo().getBusinessId();

        ReqCycleListBean reqCycleListBean = new ReqCycleListBean();
        reqCycleListBean.setCurrent(current);
        reqCycleListBean.setSize(size);

        // Requests page current; the result goes to the view as more data, and only after that is
        // the counter advanced.
        NetHelper.getInstance().getDingDongCycleList(this, reqCycleListBean, new NetCallBack.AllPostCallBack<CycleTypeBean>() {
            @Override
            public void onSuccess(CycleTypeBean cycleTypeBean) {
                if (getMvpView() == null) { return; }
                getMvpView().onGetMoreData(cycleTypeBean);
                amendPageSize(cycleTypeBean);
            }
            @Override
            public void onError(int code, String message) {
                if (getMvpView() == null) { return; }
                getMvpView().onGetMoreDataError();
                getMvpView().showMessage(message);
                LogUtils.d("错误："+code+","+message);
            }
        });
    }

    @Override
    public void getCycleListRefresh() {
        // A refresh always restarts from page 1, whatever pages were loaded before.
        current = SingleDingdongPresenter.this.minCurrent;

        ReqCycleListBean reqCycleListBean = new ReqCycleListBean();
        reqCycleListBean.setCurrent(current);
        reqCycleListBean.setSize(size);

        NetHelper.getInstance().getDingDongCycleList(this, reqCycleListBean, new NetCallBack.AllPostCallBack<CycleTypeBean>() {
            @Override
            public void onSuccess(CycleTypeBean cycleTypeBean) {
                if (getMvpView() == null) { return; }
                getMvpView().onRefreshData(cycleTypeBean);
                amendPageSize(cycleTypeBean);
            }
            @Override
            public void onError(int code, String message) {
                if (getMvpView() == null) { return; }
                getMvpView().onRefreshDataError();
                getMvpView().showMessage(message);
                LogUtils.d("错误："+code+","+message);
            }
        });
    }

    private void amendPageSize(CycleTypeBean cycleTypeBean) {
        if (cycleTypeBean != null) {
            int c = cycleTypeBean.getCurrent();

            if (!Utils.CollectionUtil.isEmpty(cycleTypeBean.getRecords())) {
                // The counter follows the server's reported page, not the requested one: a
                // response with page 2 and records sets current to 3; an empty or null page leaves
                // it unchanged, so the same page is requested again next time.
                current = c + 1;
            }
        }
    }

    @Override
    public void reloadCurrentData () {
        // Skipped until at least one page has been loaded, since current stays 1 before then.
        if (current <= 1) { return; }

        UserAccessor.getCurrentUserInfo().getBusinessId();

        ReqCycleListBean cycleListBean = new ReqCycleListBean();
        // current - 1 is the last page loaded; e.g. after pages 1 and 2, current is 3 and page 2
        // is re-fetched.
        cycleListBean.setCurrent(current - 1);
        cycleListBean.setSize(size);

        NetHelper.getInstance().getDingDongCycleList(this, cycleListBean, new NetCallBack.AllPostCallBack<CycleTypeBean>() {
            @Override
            public void onSuccess(CycleTypeBean cycleTypeBean) {

                if (getMvpView() == null) { return; }
                getMvpView().onReloadCurrentData(cycleTypeBean);
            }

            @Override
            public void onError(int code, String message) {
                // Errors here are only logged; the view is not told.
                LogUtils.d("错误："+code+","+message);
            }
        });
    }

    @Override
    public void setLikeState(boolean isLike, int itemPosition, CommonCycleBo cycleInfoBean) {
        // Chooses the like or unlike endpoint; both send the post id with the current user's
        // business id.
        if (isLike) {
            toSetLike(itemPosition, cycleInfoBean);
        } else {
            toUnLike(itemPosition, cycleInfoBean);
        }
    }

    @Override
    public void getCycleDetail(CommonCycleBo cycleInfoBean) {
        ReqLikeBean reqLikeBean = new ReqLikeBean(
                cycleInfoBean.getId(),
                UserAccessor.getCurrentUserInfo().getBusinessId()
        );
        NetHelper.getInstance().getDingDongCycleDetail(this, reqLikeBean, new NetCallBack.AllPostCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
            }
            @Override
            public void onError(int code, String message) {
                getMvpView().showMessage(message);
                LogUtils.d("错误："+code+","+message);
            }
        });
    }

    private void toUnLike(int itemPosition, CommonCycleBo cycleInfoBean) {

        ReqLikeBean reqLikeBean = new ReqLikeBean(
                cycleInfoBean.getId(),
                UserAccessor.getCurrentUserInfo().getBusinessId()
        );
        // Only on success is the view told to lower the count; on failure the message is shown and
        // the row stays as it was.
        NetHelper.getInstance().unLike(this, reqLikeBean, new NetCallBack.AllPostCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                getMvpView().refreshSetLike(false, itemPosition, cycleInfoBean);
            }

            @Override
            public void onError(int code, String message) {
                getMvpView().showMessage(message);
                LogUtils.d("错误："+code+","+message);
            }
        });
    }

    private void toSetLike(int itemPosition, CommonCycleBo cycleInfoBean) {

        ReqLikeBean reqLikeBean = new ReqLikeBean(
                cycleInfoBean.getId(),
                UserAccessor.getCurrentUserInfo().getBusinessId()
        );
        // Only on success is the view told to mark the row liked and raise its count; on failure
        // the message is shown.
        NetHelper.getInstance().setLike(this, reqLikeBean, new NetCallBack.AllPostCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                getMvpView().refreshSetLike(true, itemPosition, cycleInfoBean);
            }

            @Override
            public void onError(int code, String message) {
                getMvpView().showMessage(message);
                LogUtils.d("错误："+code+","+message);
            }
        });
    }
}
