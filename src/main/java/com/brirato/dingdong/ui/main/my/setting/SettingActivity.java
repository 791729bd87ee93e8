/*
 * Settings screen that shows the app version and the current cache size, and routes to the
 * clear-cache and version pages. The cache size comes from a CacheCleanerPresenter created in
 * initView, is requested again on every onResume, and arrives through onCalCacheSizeResult. Logout
 * goes through a confirm dialog to the injected loginPresenter, whose onLogout callback closes all
 * activities and opens the login route. Account cancellation only shows a notice dialog.
 */
package com.brirato.dingdong.ui.main.my.setting;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.commonpresenter.CacheCleanerPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.ICacheCleanerPresenter;
import com.brirato.dingdong.databinding.ActivitySettingBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.ui.login.login.LoginMvpPresenter;
import com.brirato.dingdong.ui.login.login.LoginMvpView;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

public class SettingActivity extends IBaseActivity<ActivitySettingBinding> implements View.OnClickListener,
        LoginMvpView, ICacheCleanerPresenter.CacheCleanerMVPView {

    /**
     * Not set in this class; SettingActivity_mvp_injector assigns and attaches it, and it must be
     * in place before the logout dialog is confirmed.
     */
    LoginMvpPresenter loginPresenter;

    @Override
    public ActivitySettingBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }

    private ICacheCleanerPresenter iCacheCleanerPresenter;

    @Override
    protected void initView() {
        //标题
        setTitle(R.string.setting);

        // Attaching this activity lets the presenter deliver results to onCalCacheSizeResult;
        // getCache dereferences this field, so it has to be assigned before the first onResume.
        iCacheCleanerPresenter = new CacheCleanerPresenter(new CompositeDisposable());
        iCacheCleanerPresenter.onAttach(this);

        viewBinding.llLoginOut.setOnClickListener(this);
        viewBinding.llAbout.setOnClickListener(this);
        viewBinding.llClear.setOnClickListener(this);
        viewBinding.tvVersion.setText(Utils.StringUtil.buildString("V", AppUtils.getAppVersionName()));
        viewBinding.tvCancellation.setOnClickListener(this);
    }

    private void getCache() {
        iCacheCleanerPresenter.getCacheSize();
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil rejects as too quick are ignored for every button on this
        // screen.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v == viewBinding.llClear) {
            startActivity("/my/clearCache");
        }

        if (v == viewBinding.llAbout) {
            startActivity("/my/checkVersion");
        }

        // Logout is not immediate: only the dialog's confirm calls logout(false), and cancel does
        // nothing.
        if (v == viewBinding.llLoginOut) {
            TextAlertDialog dialog = new TextAlertDialog("", getString(R.string.confirm_logout), getString(R.string.confirm), getString(R.string.cancel));
            dialog.setListener(new BaseDialog.BaseDialogListener() {
                @Override
                public void confirm() {
                    loginPresenter.logout(false);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "TextAlertDialog");
        }
        if (v == viewBinding.tvCancellation) {
            // This is a notice only, with a single confirm button and no listener, so dismissing
            // it changes nothing.
            TextAlertDialog dialog = new TextAlertDialog("", "请联系客服，协助您完成帐号注销\n电话:0000-00000000",
                    getString(R.string.confirm), null);
            dialog.show(getSupportFragmentManager(), "TextAlertDialog");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here keeps the size label current after returning from the clear-cache page.
        getCache();
    }

    @Override
    public void onLogout() {
        // Every activity is finished before the login route opens, so Back cannot lead into
        // signed-in screens.
        ActivityUtils.finishAllActivities();
        startActivity("/loginAndRegister/login");
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onCalCacheSizeResult(long cacheLength) {
        viewBinding.tvSize.setText(Regular.size2description(cacheLength));
    }

    @Override
    public void onClearResult(boolean isSuccess) {

    }
}
