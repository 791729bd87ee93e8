/*
 * Settings screen linking to cache clearing, the version check and account security, showing the
 * app version and the current cache size, and handling logout and account cancellation prompts. A
 * cache cleaner presenter is attached in initView and asked for the cache size on every onResume,
 * with the answer shown through onCalCacheSizeResult. Logout goes through a confirmation dialog
 * and the login module provider, which reports back to this activity as its LoginMvpView; onLogout
 * then finishes the open activities and opens the login screen.
 */
package com.brirato.dingdong.my.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.qcloud.tim.uikit.utils.SpannableStringUtils;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.skin.SkinUtil;
import com.brirato.dingdong.biz_login.LoginMvpView;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivitySettingBinding;
import com.brirato.dingdong.my.presenter.CacheCleanerPresenter;
import com.brirato.dingdong.my.presenter.ICacheCleanerPresenter;
import com.brirato.dingdong.providers.LoginModuleProvider;
import com.brirato.dingdong.util.RouterKtxKt;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 设置
 */
@Route(path = "/my/setting")
public class SettingActivity extends IBaseActivity<ActivitySettingBinding> implements View.OnClickListener, LoginMvpView, ICacheCleanerPresenter.CacheCleanerMVPView {
    /**
     * Only getCacheSize is called on it here; the size comes back through onCalCacheSizeResult.
     */
    public ICacheCleanerPresenter presenter;

    @Override
    public void initView() {
        setTitle(R.string.setting);

        presenter = new CacheCleanerPresenter(new CompositeDisposable());
        presenter.onAttach(this);
        viewBinding.llLoginOut.setOnClickListener(this);
        viewBinding.llAbout.setOnClickListener(this);
        viewBinding.llClear.setOnClickListener(this);
        // The version label is V followed directly by the app's version name.
        viewBinding.tvVersion.setText(Utils.StringUtil.buildString("V", AppUtils.getAppVersionName()));
        viewBinding.tvCancellation.setOnClickListener(this);
        viewBinding.llCloseAccount.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Independent checks; a tap matches at most one of these views.
        if (v == viewBinding.llClear) {
            startActivity("/my/clearCache");
        }
        if (v == viewBinding.llAbout) {
            startActivity("/my/checkVersion");
        }
        if (v == viewBinding.llLoginOut) {
            //退出登录
            {
                TextAlertDialog dialog = TextAlertDialog.newInstance("确定退出" + getString(R.string.app_name) + "？", null, getString(R.string.yes), getString(R.string.cancel));
                dialog.setListener(new BaseDialog.BaseDialogListener() {
                    @Override
                    public void confirm() {
                        // The provider is looked up through the router at confirm time and handed
                        // this activity, so its logout result reaches onLogout here.
                        LoginModuleProvider provider = RouterKtxKt.navigation(LoginModuleProvider.class);
                        provider.logoutByPresenter(false, SettingActivity.this);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show(getSupportFragmentManager(), "TextAlertDialog");
            }
        }

        if (v == viewBinding.tvCancellation) {
            //注销账号
            {
                String content = "请联系客服，协助您完成账号注销电话：";
                // Message only, with an empty title, a number appended in the skin's main color,
                // and a confirm label but no cancel label.
                TextAlertDialog dialog = TextAlertDialog.newInstance("", SpannableStringUtils.getBuilder(content).append("0000-00000000")
                        .setForegroundColor(SkinUtil.getMainColor())
                        .create(), getString(R.string.confirm), null);
                dialog.show(getSupportFragmentManager(), "TextAlertDialog");
            }
        }
        if (v == viewBinding.llCloseAccount) {
            startActivity("/my/ACCOUNT_SECURITY");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Left empty; of the login and cache callbacks, this screen acts only on onLogout and
     * onCalCacheSizeResult.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onClearResult(boolean success) {

    }

    @Override
    public void onCalCacheSizeResult(long size) {
        // Regular.size2description turns the reported size into display text.
        viewBinding.tvSize.setText(Regular.size2description(size));
    }

    @Override
    public void onLoginError(int errorCode, String errorMsg) {

    }

    @Override
    public void onLogout() {
        // Open activities are finished before the login screen starts, so back does not lead to a
        // screen from the signed-in session.
        ActivityUtils.finishAllActivities();
        startActivity("/loginAndRegister/login");
    }

    public final void refreshCacheSize() {
        presenter.getCacheSize();
    }

    @Override
    public void onResume() {
        // Re-reads the cache size each time the screen returns, e.g. after coming back from the
        // clear cache screen.
        super.onResume();

        refreshCacheSize();
    }

    @Override
    public ActivitySettingBinding getViewBinding(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }
}
