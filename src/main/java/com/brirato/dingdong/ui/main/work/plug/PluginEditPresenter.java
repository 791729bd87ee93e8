/*
 * Runs the edit screen's two network calls through NetHelper and reports the results to the
 * attached view. Each call shows loading first and hides it in both callbacks. getAllAppList
 * delivers the groups to showAllApp. sortAppList signals sortAppSuccess, or on error shows the
 * message and calls noSortAppSuccess so the view can restore its list. The activity attaches
 * itself with onAttach before its first request.
 */
package com.brirato.dingdong.ui.main.work.plug;

import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_net.network.bean.AllAppListBean;
import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.ReqSortAppAllBean;
import com.taltatia.library_net.network.bean.RespBannerListBean;
import com.taltatia.library_net.network.callback.NetCallBack;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class PluginEditPresenter<V extends PluginEditContract.IPluginEditView>
        extends BasePresenter<V>
        implements PluginEditContract.IPluginEditPresenter<V> {
    
    private boolean isHaveGroup = true;
    private List<RespBannerListBean> mBannerList = new ArrayList<>();

    public PluginEditPresenter(CompositeDisposable disposable) {
        super(disposable);
    }


    @Override
    public void sortAppList(ReqSortAppAllBean bo)
    {
        getMvpView().showLoading();
        NetHelper.getInstance().updateAppList(this, bo, new NetCallBack.AllPostCallBack<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                getMvpView().sortAppSuccess();
                getMvpView().hideLoading();

            }
            @Override
            public void onError(int code, String message) {
                getMvpView().showMessage(message);
                // The view's list is restored before loading is hidden, and the code and message
                // are also logged.
                getMvpView().noSortAppSuccess();
                getMvpView().hideLoading();
                LogUtils.d("错误："+code+","+message);
            }
        });
    }

    @Override
    public void getAllAppList(String mainOrganizeId,String status) {
        getMvpView().showLoading();
        NetHelper.getInstance().getAppList(this, mainOrganizeId, status, new NetCallBack.AllPostCallBack<AllAppListBean>() {
            @Override
            public void onSuccess(AllAppListBean application) {
                // Here loading is hidden before the groups are shown, the reverse of the order
                // used on sort success.
                getMvpView().hideLoading();
                getMvpView().showAllApp(application);
            }

            @Override
            public void onError(int code, String message) {

                // A failed load only reports the message, and the view keeps its current, possibly
                // empty, list.
                getMvpView().onError(message);
                getMvpView().hideLoading();
            }
        });
    }

}
