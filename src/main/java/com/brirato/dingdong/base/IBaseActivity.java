/*
 * Gives every screen built on it shared login, logout and permission handling, LoadSir empty-state
 * setup, and an update check when the app returns to the foreground. onCreate builds loadSir from
 * loadCallback and registers an app-status listener, which onDestroy removes. On each foreground
 * event only the activity on top asks iResumeUpdatePresenter, supplied by
 * IBaseActivity_mvp_injector, to check for updates. Token expiry stores isKick on the instance and
 * logs out through the login provider. onLogout uses that field and three static flags shared by
 * all activities to choose between a dialog, a delayed logout and an immediate logout.
 */
package com.brirato.dingdong.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.brirato.dingdong.base.callback.NothingCallback;
import com.brirato.dingdong.base.mvpview.EmptyMvpView;
import com.brirato.dingdong.biz.LocalCache;
import com.brirato.dingdong.biz_login.LoginMvpView;
import com.brirato.dingdong.common.R;
import com.brirato.dingdong.dialog.TextAlertDialog;
import com.brirato.dingdong.providers.LoginModuleProvider;
import com.brirato.dingdong.util.KotlinShortCutKt;
import com.taltatia.library_base.base.BaseActivity;
import com.taltatia.library_base.base.BaseDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class IBaseActivity<V extends ViewBinding> extends BaseActivity<V> implements  LoginMvpView, EmptyMvpView, com.brirato.dingdong.base.mvpview.ResumeUpdateMVPView {

    public LoadService loadService;
    public LoadSir loadSir;
    public static boolean isRiskContentWarning = false;  //内容风险弹窗标志

    public static boolean isRetPwd = false;  //修改密码后返回的标志

    public static boolean isCloseOn = false;//账号注销标志

    /**
     * Set by openActivityOnTokenExpire; it belongs to this instance, unlike the static flags
     * above.
     */
    public boolean isKick = false;
    public IResumeUpdatePresenter iResumeUpdatePresenter;

    /**
     * Every live IBaseActivity holds its own listener, so each one is told of a foreground event;
     * checkUpdateInBase lets only the top one act.
     */
    private Utils.OnAppStatusChangedListener listener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            checkUpdateInBase();
        }

        @Override
        public void onBackground(Activity activity) {
        }
    };

    public void checkUpdateInBase() {
        // Example: with activity B on top of A, returning to the foreground runs both listeners,
        // but only B passes the top-activity test; a subclass can opt out by overriding
        // ignoreResumeUpdate to return true.
        if (ActivityUtils.getTopActivity() == this && !ignoreResumeUpdate()) {
            iResumeUpdatePresenter.checkUpdate();
        }
    }

    public int getNothingImgResource() {
        return R.drawable.missing_img_kong;
    }

    public String getNothingText() {
        return "暂无数据";
    }

    /**
     * Extra LoadSir callbacks for subclasses; the default of null adds none.
     */
    public com.kingja.loadsir.callback.Callback[] onAddCallback() {
        return null;
    }

    public boolean ignoreResumeUpdate() {
        return false;
    }

    /**
     * NothingCallback, built from the two overridable getters, is always registered first, then
     * any extra callbacks in array order.
     */
    public LoadSir loadCallback() {
        LoadSir.Builder build = new LoadSir.Builder()
                .addCallback(new NothingCallback(getNothingText(), getNothingImgResource()));
        Callback[] callbacks = onAddCallback();
        if (com.taltatia.library_base.utils.Utils.CollectionUtil.isNotEmpty(callbacks)) {
            for (Callback call : callbacks) {
                build.addCallback(call);
            }
        }
        return build.build();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate, so loadSir is already set for anything run during the base
        // class's onCreate.
        loadSir = loadCallback();
        super.onCreate(savedInstanceState);
        AppUtils.registerAppStatusChangedListener(listener);
    }

    @Override
    public void onDestroy() {
        // Clearing references and removing the listener keeps later foreground events from
        // reaching a destroyed activity.
        loadSir = null;
        loadService = null;
        AppUtils.unregisterAppStatusChangedListener(listener);
        super.onDestroy();
    }

    @Override
    public void senCode() {

    }

    @Override
    public void onLoginError(int errorCode, String errorMsg) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginIMFail() {
        ARouter.getInstance().navigation(LoginModuleProvider.class).logoutAndFinishAllAc(this);
    }

    @Override
    public void onLogout() {
        TextAlertDialog dialog = null;
        // Branch order matters: a password change wins over a kick, and within a kick, account
        // closure wins over a content-risk warning. Example: isKick true, isCloseOn false and
        // isRiskContentWarning true clears the risk flag, sets LocalCache.needShowRiskRegular and
        // logs out at once with no dialog.
        if (isRetPwd) {//修改密码
            isRetPwd = false;
            dialog = TextAlertDialog.newInstance(getString(R.string.update_psd_suc), null, getString(R.string.yes), null);
        } else {//登出
            if (isKick) {
                if(isCloseOn){
                    // Touch is blocked everywhere while the 3000 ms delay runs, and isCloseOn is
                    // cleared only after logout, inside the delayed task.
                    showMessage("账号已注销，账号即将自动下线", 2);
                    KotlinShortCutKt.forbidAllTouch();
                    viewBinding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ARouter.getInstance().navigation(LoginModuleProvider.class).logoutAndFinishAllAc(IBaseActivity.this);
                            isCloseOn = false;
                        }
                    },3000);
                } else if (isRiskContentWarning) {
                    //内容风控
                    isRiskContentWarning = false;
                    LocalCache.needShowRiskRegular = true;
                    ARouter.getInstance().navigation(LoginModuleProvider.class).logoutAndFinishAllAc(this);
                } else {
                    dialog = TextAlertDialog.newInstance(getString(R.string.you_get_kicked_of_the_line), null, getString(R.string.yes), null);
                }
            } else {
                dialog = TextAlertDialog.newInstance(getString(R.string.other_device_kicked_of_the_line), null, getString(R.string.know2), null);
            }
        }
        // Branches that logged out directly leave dialog null; the dialog shown cannot be
        // cancelled, so confirming is the only way out, and confirming logs out.
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setListener(new BaseDialog.BaseDialogListener() {
                @Override
                public void confirm() {
                    ARouter.getInstance().navigation(LoginModuleProvider.class).logoutAndFinishAllAc(IBaseActivity.this);
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "CheckPassDialog");
        }
    }

    /**
     * 权限申请被拒绝后的回调
     * @param requestCode 请求码
     * @param permissions 被拒绝的权限名称列表
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull @NotNull List<String> permissions) {
        super.onPermissionsDenied(requestCode, permissions);
        // Permission IDs are turned into readable names and joined with newlines to form the
        // dialog body.
        String value = com.taltatia.library_base.utils.Utils.CollectionUtil.join(com.taltatia.library_base.utils.Utils.PermissionUtil.getPermissionsName(this, permissions.toArray(new String[permissions.size()])), "\n");
        TextAlertDialog permissionDialog = TextAlertDialog.newInstance(getString(R.string.please_authorize_you_permission), value, "去设置", getString(R.string.cancel));
        permissionDialog.setListener(new BaseDialog.BaseDialogListener() {
            @Override
            public void confirm() {
                // ACTION_SETTINGS opens the system Settings main screen, not this app's detail
                // page.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
                permissionDialog.dismiss();
            }

            @Override
            public void cancel() {

            }
        });
        permissionDialog.show(getSupportFragmentManager(), "CheckPassDialog");
    }

    @Override
    public void openActivityOnTokenExpire(boolean isKick) {
        // Stored before logout so onLogout can read it when choosing its message.
        this.isKick = isKick;
        ARouter.getInstance().navigation(LoginModuleProvider.class).logout(this, true);
    }
}
