/*
 * Shows the About screen with agreement, privacy, version and exit rows, and offers an app update
 * when a newer version exists. initView attaches a presenter and asks it for version data.
 * showVersion is the view callback that picks versionBean and sets the version badge. The version
 * row, hasNewVersion, the update dialog and the download URL all read versionBean through fallback
 * getters. Several taps on the exit row open a password dialog that leads to system Settings.
 */
package com.brirato.dingdong.my.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.biz.CheckVersionMvpPresenter;
import com.brirato.dingdong.biz.CheckVersionMvpView;
import com.brirato.dingdong.biz.CheckVersionPresenter;
import com.brirato.dingdong.dialog.NewVersionDialog;
import com.brirato.dingdong.dialog.TextInputDialog;
import com.brirato.dingdong.my.R;
import com.brirato.dingdong.my.databinding.ActivityCheckVersionBinding;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_base.utils.Utils.SafetyUtil;
import com.taltatia.library_base.utils.Utils.VersionUtil;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.network.bean.GetNewVersionBean;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 版本更新
 */
@Route(path = "/my/checkVersion")
public class CheckVersionActivity extends IBaseActivity<ActivityCheckVersionBinding> implements View.OnClickListener, CheckVersionMvpView {

    /**
     * Created and attached in initView; the update dialog's confirm action also uses it to start
     * the download.
     */
    public CheckVersionMvpPresenter<CheckVersionMvpView> presenter;
    /**
     * Null until showVersion picks the force or the new version, so the getters pass fallbacks for
     * that time.
     */
    public GetNewVersionBean.NewVersionBean versionBean;
    /**
     * Lives as long as the screen and is reset only when the password dialog opens.
     */
    public int exitClickCount = 0;

    @Override
    public void initView() {
        setTitle(R.string.about_us);
        viewBinding.llAgreement.setOnClickListener(this);
        viewBinding.llPrivacy.setOnClickListener(this);
        viewBinding.llVersion.setOnClickListener(this);
        viewBinding.llExit.setOnClickListener(this);
        viewBinding.tvVersion.setText(Utils.StringUtil.buildString("V", AppUtils.getAppVersionName()));
        // The presenter receives its own CompositeDisposable for its subscriptions.
        presenter = new CheckVersionPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        presenter.getVersion();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The version row opens the update dialog only when versionBean is newer than the
        // installed version; otherwise it shows a toast.
        if (v == viewBinding.llVersion) {
            if (hasNewVersion()) {
                showUpdateDialog();
            } else {
                ToastUtil.show(getString(R.string.my_been_newest_version));
            }
        } else if (v == viewBinding.llAgreement) {
            // The agreement and privacy rows differ only in the URL; both open the "/web/comweb"
            // route with a black title color.
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.AGREEMENT_URL);
            bundle.putInt("TITLE_COLOR", getResources().getColor(R.color.black));
            startActivityParams("/web/comweb")
                    .with(bundle)
                    .navigation();
        } else if (v == viewBinding.llPrivacy) {
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.PRIVACY_URL);
            bundle.putInt("TITLE_COLOR", getResources().getColor(R.color.black));
            startActivityParams("/web/comweb")
                    .with(bundle)
                    .navigation();

        } else if (v == viewBinding.llExit) {
            // Fast taps were filtered out above, so taps must be spaced to count. The sixth
            // counted tap makes the count 6, which is above 5, so the count resets and the dialog
            // opens.
            exitClickCount++;
            if (exitClickCount > 5) {
                exitClickCount = 0;
                showExit();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void showExit() {
        // Input is limited to 8 characters. Confirm compares the text exactly with a fixed string
        // and opens system Settings only on a match; wrong input and cancel do nothing.
        TextInputDialog inputDialog = new TextInputDialog(
                "退出", "", "确认", "取消");
        inputDialog.setListener(new TextInputDialog.BaseInputListener() {
            @Override
            public void confirm(String content) {
                if (TextUtils.equals(content, "PASSWORD")) {
                    Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                    CheckVersionActivity.this.startActivity(intent);
                }
            }

            @Override
            public void cancel() {

            }
        });
        inputDialog.setHint("请输入密码");
        inputDialog.setMax(8);
        inputDialog.show(getSupportFragmentManager());
    }

    @Override
    public void showVersion(GetNewVersionBean version) {
        // The force version is chosen only when it is newer than the installed version and also
        // newer than the new version. For example, with 1.0.0 installed, force 1.2.0 and new
        // 1.1.0, the force version is chosen. With new 1.3.0 instead, the new version is used. If
        // the new version is missing or empty, a newer force version is chosen.
        if (version.getForceVersion() != null && !TextUtils.isEmpty(version.getForceVersion().getAppVersion())) {
            String localVersion = AppUtils.getAppVersionName();
            if (VersionUtil.compareDoubleDotNumber(version.getForceVersion().getAppVersion(), localVersion) > 0) {
                if (version.getNewVersion() == null || TextUtils.isEmpty(version.getNewVersion().getAppVersion())
                        || VersionUtil.compareDoubleDotNumber(version.getForceVersion().getAppVersion(), version.getNewVersion().getAppVersion()) > 0) {
                    versionBean = version.getForceVersion();
                }
            }
        }
        // If the force version was not chosen, the new version is used, and it may itself be null.
        if (versionBean == null) {
            versionBean = version.getNewVersion();
        }
        // The badge is made visible in both cases; only its text, text color and background
        // change.
        if (hasNewVersion()) {
            viewBinding.tvVersionDes.setVisibility(View.VISIBLE);
            viewBinding.tvVersionDes.setText(getString(R.string.have_newest));
            viewBinding.tvVersionDes.setTextColor(getResources().getColor(R.color.pink_text));
            viewBinding.tvVersionDes.setBackgroundResource(R.drawable.shape_bg_group_type_red);
        } else {
            viewBinding.tvVersionDes.setVisibility(View.VISIBLE);
            viewBinding.tvVersionDes.setText(getString(R.string.is_newest));
            viewBinding.tvVersionDes.setTextColor(getResources().getColor(R.color.green_text));
            viewBinding.tvVersionDes.setBackgroundResource(R.drawable.shape_bg_group_type_green);
        }
    }

    /**
     * Passes "0" as the fallback when versionBean, or its version, cannot be read.
     */
    public final String getVersionName() {
        return SafetyUtil.safetyGet(new SafetyUtil.SafetyGetter<String>() {
            @Override
            public String onGet() {
                return versionBean.getAppVersion();
            }
        }, "0");
    }

    public final String getVersionDesc() {
        return SafetyUtil.safetyGet(new SafetyUtil.SafetyGetter<String>() {
            @Override
            public String onGet() {
                return versionBean.getAppVersionDesc();
            }
        }, "");
    }

    /**
     * The download link is taken from the first entry of the file list, with an empty string as
     * the fallback.
     */
    public final String getUrl() {
        return SafetyUtil.safetyGet(new SafetyUtil.SafetyGetter<String>() {
            @Override
            public String onGet() {
                return versionBean.getFileInfoList().get(0).getFileLink();
            }
        }, "");
    }

    /**
     * With 1.0.0 installed and versionBean at 1.1.0, the comparison is above zero, so this returns
     * true.
     */
    public final boolean hasNewVersion() {
        String version = AppUtils.getAppVersionName();
        return VersionUtil.compareDoubleDotNumber(getVersionName(), version) > 0;
    }

    public final void showUpdateDialog() {
        // The title joins the app name, "v" and the chosen version, such as name + "v1.1.0".
        NewVersionDialog dialog = new NewVersionDialog(getString(R.string.app_name) + "v" + getVersionName(),
                getVersionDesc(), true, "立即更新");
        dialog.setOnConfirm(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Confirm gives the presenter the first file link and false to start the update.
                presenter.update(getUrl(), false);
                return null;
            }
        });
        dialog.show(getSupportFragmentManager(), "nvd");
    }

    @Override
    public ActivityCheckVersionBinding getViewBinding(LayoutInflater inflater) {
        return ActivityCheckVersionBinding.inflate(inflater);
    }

}
