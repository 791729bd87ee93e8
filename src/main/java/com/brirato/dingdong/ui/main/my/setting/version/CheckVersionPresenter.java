/*
 * Fetches the latest release info and downloads an update package. getVersion wraps a network call
 * in show and hide loading and hands the result or the error to the view. update either blocks the
 * screen with a progress dialog when forced or shows a start message, then runs UpdateHelper with
 * a provider authority built from the package name. Progress and failure callbacks report through
 * the dialog or the view.
 */
package com.brirato.dingdong.ui.main.my.setting.version;

import android.app.ProgressDialog;

import com.blankj.utilcode.util.AppUtils;
import com.brirato.dingdong.MainModuleInit;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.update.UpdateHelper;
import com.brirato.dingdong.net.NetHelper;
import com.taltatia.library_base.base.BasePresenter;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.network.bean.GetVersion2Bean;
import com.taltatia.library_net.network.callback.NetCallBack;

import io.reactivex.disposables.CompositeDisposable;

public class CheckVersionPresenter<V extends CheckVersionMvpView> extends BasePresenter<V> implements CheckVersionMvpPresenter<V> {

    public CheckVersionPresenter(CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
    }

    @Override
    public void getVersion() {
        // Both callbacks below hide the loading shown here before reporting.
        getMvpView().showLoading();
        NetHelper.getInstance().getVersion2(this, new NetCallBack.AllPostCallBack<GetVersion2Bean>() {
            @Override
            public void onSuccess(GetVersion2Bean data) {
                getMvpView().hideLoading();
                getMvpView().showVersion(data);
            }

            @Override
            public void onError(int code, String error) {
                getMvpView().hideLoading();
                getMvpView().onError(error);
            }
        });
    }

    /**
     * Non-null only while a forced download runs; the update callbacks choose their reporting path
     * by checking it.
     */
    private ProgressDialog progressDialog = null;

    /**
     * 更新app
     */
    @Override
    public void update(String url, boolean isForce) {
        if (isForce) {
            progressDialog = new ProgressDialog(getMvpView().getActivityContext());
            progressDialog.show();
            progressDialog.setCancelable(false);
        } else {
            if (getMvpView() != null) {
                getMvpView().showMessage("开始后台下载升级包，请稍后", 2);
            }
        }
        // The authority is the package name plus ".provider", so a package a.b gives a.b.provider.
        String authority = Utils.StringUtil.buildString(AppUtils.getAppPackageName(), ".provider");
        new UpdateHelper(MainModuleInit.getApplication().getApplicationContext()).update(url, authority, new UpdateHelper.Callback() {
            @Override
            public void onUpdateProgress(float progress) {
                if (progressDialog != null) {
                    // Progress is a fraction: 0.456 becomes (int) 45.6 = 45, shown as 45%.
                    progressDialog.setMessage("正在下载 " + (int) (100 * progress) + "%");
                } else {
                    // Background downloads report only completion, when progress reaches 1.
                    if (progress >= 1f && getMvpView() != null) {
                        getMvpView().showMessage(R.string.download_success_open_setup_progress);
                    }
                }
            }

            @Override
            public void onUpdateFail() {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    // Nulling the field makes later callbacks take the non-dialog branch; a
                    // background download failure is not reported.
                    progressDialog = null;
                }
            }
        });
    }
}
