/*
 * About page showing the installed version, links to the agreement and privacy web pages, and an
 * update check. initView attaches a CheckVersionPresenter and requests the latest release.
 * showVersion stores the result in versionBean, which the version row later reads to decide
 * whether to offer an update download. A hidden row opens a password dialog after repeated taps.
 */
package com.brirato.dingdong.ui.main.my.setting.version;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.brirato.dingdong.R;
import com.brirato.dingdong.base.IBaseActivity;
import com.brirato.dingdong.databinding.ActivityCheckVersionBinding;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.dialog.TextInputDialog;
import com.taltatia.library_base.base.BaseDialog;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.config.H5URLConfig;
import com.taltatia.library_net.network.bean.GetVersion2Bean;

import io.reactivex.disposables.CompositeDisposable;

public class CheckVersionActivity extends IBaseActivity<ActivityCheckVersionBinding> implements View.OnClickListener, CheckVersionMvpView {

    @Override
    public ActivityCheckVersionBinding getViewBinding(LayoutInflater inflater) {
        return ActivityCheckVersionBinding.inflate(inflater);
    }

    /**
     * Stays null until showVersion runs; checkData guards every use reached from a click, since
     * the request may fail or still be pending.
     */
    private GetVersion2Bean versionBean;
    CheckVersionMvpPresenter<CheckVersionMvpView> presenter;

    @Override
    protected void initView() {
        //标题
        setTitle(R.string.service_hall);

        viewBinding.llAgreement.setOnClickListener(this);
        viewBinding.llPrivacy.setOnClickListener(this);
        viewBinding.llVersion.setOnClickListener(this);
        viewBinding.llSdk.setOnClickListener(this);
        viewBinding.llExit.setOnClickListener(this);

        viewBinding.tvVersion.setText(Utils.StringUtil.buildString("V", AppUtils.getAppVersionName()));

        presenter = new CheckVersionPresenter<>(new CompositeDisposable());
        presenter.onAttach(this);
        presenter.getVersion();
    }

    @Override
    public void showVersion(GetVersion2Bean versionBean) {
        this.versionBean = versionBean;
        if (checkData()) {
            haveNewVersion();
        }
    }

    /**
     * Compares the server version against the installed version name; only a positive comparison
     * result counts as newer, so equal versions or an older server build return false.
     */
    private boolean haveNewVersion() {
        String appVersionName = AppUtils.getAppVersionName();
        int diff = Utils.VersionUtil.compareDoubleDotNumber(versionBean.getVersion(), appVersionName);
        if (diff > 0) {
            return true;
        }
        return false;
    }

    private boolean checkData() {
        if (versionBean == null) {
            return false;
        }
        return true;
    }

    /**
     * Counts taps on the exit row; the count persists across clicks and resets only after the
     * dialog is triggered.
     */
    int clickCount = 0;

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Nothing happens when no version data has arrived or the installed version is current.
        if (v == viewBinding.llVersion) {
            if (checkData()) {
                if (haveNewVersion()) {
                    toastUpdate();
                }
            }
        } else if (v == viewBinding.llAgreement) {
            // Both document rows pass the same two keys and differ only in the URL.
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.AGREEMENT_URL);
            bundle.putInt("TITLE_COLOR", getResources().getColor(R.color.black));
            startActivityParams("/web/comweb").with(bundle).navigation();
        } else if (v == viewBinding.llPrivacy) {
            Bundle bundle = new Bundle();
            bundle.putString("INTENT_PLUGIN_WEB_URL", H5URLConfig.PRIVACY_URL);
            bundle.putInt("TITLE_COLOR", getResources().getColor(R.color.black));
            startActivityParams("/web/comweb").with(bundle).navigation();
        } else if (v == viewBinding.llExit) {
            clickCount++;
            // The counter must exceed 5, so the sixth counted tap opens the dialog and restarts
            // the count at zero.
            if (clickCount > 5) {
                clickCount = 0;
                showExit();
            }
        }
    }

    /**
     * 退出app
     */
    private void showExit() {
        // setMax below caps the dialog input at 8 characters; only input matching the string
        // checked in confirm opens the system Settings screen, and any other input does nothing.
        TextInputDialog dialog = new TextInputDialog("退出", "", "确认", "取消");
        dialog.setListener(new TextInputDialog.BaseInputListener() {
            @Override
            public void confirm(String data) {
                if (TextUtils.equals(data, "jggz6666")) {//验证密码
                     Intent intent = new Intent(Settings.ACTION_SETTINGS);
                     startActivity(intent);
                }
            }

            @Override
            public void cancel() {

            }
        });
        dialog.setHint("请输入密码");
        dialog.setMax(8);
        dialog.show(getSupportFragmentManager());
    }

    private void showUpdateContent() {
        TextAlertDialog dialog = new TextAlertDialog(Utils.StringUtil.buildString("V", versionBean.getVersion(), getString(R.string.update_content)),
                Utils.StringUtil.buildString(versionBean.getDescription()), getString(R.string.know), null);
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {

            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "TextAlertDialog");
    }

    private void toastUpdate() {
        // The title joins the new-version label, the server version prefixed with V and the
        // update-content label; the body is the release description followed by an update prompt
        // on a new line.
        TextAlertDialog dialog = new TextAlertDialog(Utils.StringUtil.buildString(getString(R.string.new_verson), "V", versionBean.getVersion(), getString(R.string.update_content)),
                Utils.StringUtil.buildString(versionBean.getDescription(), "\n", getString(R.string.update_now)),
                getString(R.string.confirm), getString(R.string.cancel));
        dialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                // With isForce false, the presenter shows a short message instead of a blocking
                // progress dialog and downloads in the background.
                presenter.update(versionBean.getUrl(), false);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show(getSupportFragmentManager(), "TextAlertDialog");
    }
}
