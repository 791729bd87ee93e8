/*
 * Base activity that inflates its ViewBinding by reflection, wires a shared back button and title
 * view, and implements MvpView by sending loading, error and message calls to one loading dialog
 * and to toasts. onCreate runs initBaseParts (presenter and ARouter injection, optional RxBus
 * subscription, white status bar) before init (inflate, setContentView, back button, subclass
 * initView). After that, a non-launcher activity restarts the whole app if StatusHolder reports a
 * kill. Disposables added through addDispose and listeners from registerListener are released in
 * onDestroy. Permission requests and their results go through EasyPermissions.
 */
package com.taltatia.library_base.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.SkinAppCompatDelegateImpl;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrefen.library_annotation.PresenterInjector;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.taltatia.library_base.R;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.FontSizeContextWrapperKt;
import com.taltatia.library_base.utils.LoadingDialogUtils;
import com.taltatia.library_base.utils.NetworkUtils;
import com.taltatia.library_base.utils.PermissionCode;
import com.taltatia.library_base.utils.StatusBarColorUtil;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseActivity<V extends ViewBinding> extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks,
        MvpView,
        BaseFragment.Callback {
    /**
     * Set to this in initBaseParts, so it is null until onCreate has run.
     */
    public Activity mActivity;
    /**
     * Created lazily by addDispose and disposed in onDestroy.
     */
    private CompositeDisposable mDisposables;
    /**
     * Created once by showLoading and reused by later showLoading and hideLoading calls.
     */
    private Dialog mProgressDialog;
    /**
     * Filled in by init; stays null before onCreate.
     */
    public V viewBinding;

    /**
     * Collects listeners passed to registerListener and destroys them in onDestroy.
     */
    private ViewListenerManager viewListenerManager = new ViewListenerManager();  //控件监听管理者


    /**
     * Looked up by id in init; it stays null when the layout has no iv_back view.
     */
    public ImageView iv_back;        // 返回少按钮不用重复去写单独写一个公用

    @Override
    public void attachBaseContext(Context base) {
        // Hands the wrapped context from wrapFontSizeContext to the framework, so resources this
        // activity resolves go through the wrapped context.
        super.attachBaseContext(FontSizeContextWrapperKt.wrapFontSizeContext(base));
    }

    /**
     * Subclass hook called last in init, after viewBinding is set, the content view is applied and
     * iv_back is wired.
     */
    public abstract void initView();

    /**
     * AppCompatActivity routes its view inflation and theme work through this delegate, so every
     * such call in this activity uses the skin delegate.
     */
    @NonNull
    @Override
    public AppCompatDelegate getDelegate() {
        //换肤采用它
        return SkinAppCompatDelegateImpl.get(this, this);
    }


    /**
     * Takes the class that Utils.ClassUtil.getParameterizedClass returns for this activity and
     * calls its static inflate(LayoutInflater), with null as the receiver. Any reflection failure
     * is printed and null is returned. Subclasses may override this to inflate the binding
     * directly.
     */
    public V getViewBinding(@NonNull LayoutInflater inflater) {
        try {
            Method method = Utils.ClassUtil.getParameterizedClass(this)
                    .getMethod("inflate", LayoutInflater.class);
            return (V) method.invoke(null, inflater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The binding must exist before setContentView and before initView, because subclasses read
     * viewBinding and iv_back there.
     */
    public void init() {
        viewBinding = getViewBinding(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Errors from the back-button lookup are printed and ignored, so a layout without iv_back
        // still reaches initView.
        try {
            iv_back = findViewById(R.id.iv_back);
            if (iv_back != null) {
                iv_back.setOnClickListener(this::onBackClick);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initView();
    }

    /**
     * Rapid repeat clicks, as judged by FastClickUtil, are dropped without going back, but both
     * paths still report the click to Sensors Data.
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        if (FastClickUtil.isFastClick(view)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //初始化沉浸式
    public void initImmersionBar(@ColorRes int colorID) {
        // Gives the status bar and navigation bar the same color resource, pads content with
        // fitsSystemWindows, and lets ImmersionBar choose dark icons automatically.
        ImmersionBar.with(this)
                .statusBarColor(colorID)
                .navigationBarColor(colorID)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    /**
     * Same setup as the resource overload, but the color is passed to ImmersionBar as a string.
     */
    public void initImmersionBar(String colorID) {
        ImmersionBar.with(this)
                .statusBarColor(colorID)
                .navigationBarColor(colorID)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }


    /**
     * Runs in onCreate before init, so injected presenters, routed fields and mActivity are ready
     * when initView runs. A failure while setting the white status bar background is printed and
     * ignored.
     */
    public void initBaseParts() {
        PresenterInjector.inject(this);
        ARouter.getInstance().inject(this);
        this.mActivity = this;
        registerRxBus();
        try {
            StatusBarColorUtil.changeBackGroundColor(mActivity, R.color.white);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives RxBus events only when useEventBus returned true at creation, and never events with
     * code 10001.
     */
    public void onEvent(EventMessage eventMessage) {
    }

    /**
     * Read once, in initBaseParts, so a subclass must return true from the start to get the
     * subscription.
     */
    public boolean useEventBus() {
        return false;
    }

    private void registerRxBus() {
        if (useEventBus()) {

            // The subscription is added to mDisposables, so onDestroy ends it together with the
            // activity.
            addDispose(RxBus.getDefault().register(EventMessage.class, new Consumer<EventMessage>() {
                @Override
                public void accept(EventMessage eventMessage) {
                    int code = eventMessage.getCode();
                    LogUtils.e("RxBus", eventMessage.toString());
                    switch (code) {
                        // Code 10001 is only logged and is not passed on to onEvent.
                        case 10001:
                            break;
                        default:
                            BaseActivity.this.onEvent(eventMessage);
                            break;
                    }
                }
            }));
        }

    }

    /**
     * 加入仓请除 资源
     */
    public void addDispose(@NonNull Disposable disposable) {
        // Created on first use. After onDestroy has disposed the composite, RxJava disposes any
        // later addition immediately.
        if (mDisposables == null) {
            mDisposables = new CompositeDisposable();
        }
        mDisposables.add(disposable);
    }


    //获取ToolBar上的按钮
    public TextView getMenuTextView() {
        // Returns null when the current layout has no tv_menu view.
        return findViewById(R.id.tv_menu);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * True only if every listed permission is already granted.
     */
    public boolean checkPermissions(String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    /**
     * Empty defaults that EasyPermissions calls with the granted or denied permissions; subclasses
     * override them to react.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Once the activity is destroyed the request is skipped and only logged. Otherwise
     * EasyPermissions shows the rationale when needed and reports the results back through
     * onRequestPermissionsResult.
     */
    public void requestPermissions(@NonNull String rationale, int requestCode, @NonNull @Size(min = 1) String... perms) {
        if (!isDestroyed()) {
            EasyPermissions.requestPermissions(this, rationale, requestCode, perms);
        } else LogUtils.e("Activity is Destroyed !");
    }

    /**
     * Uses the enum constant's ordinal as the request code, so callbacks receive code.ordinal().
     * Reordering the PermissionCode constants changes these codes.
     */
    public void requestPermissions(@NonNull String rationale, PermissionCode code) {
        requestPermissions(rationale, code.ordinal(), code.getPerms());
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Asks for a fixed set of permissions with request code 999, but only while the network is
     * connected; otherwise it shows a toast instead.
     */
    public void checkPerMission() {

        if (isNetworkConnected()) {
            requestPermissions("泉城e学需要以下权限", 999, Manifest.permission.INTERNET, Manifest
                    .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                    .RECORD_AUDIO, Manifest.permission.CAMERA);
        } else showMessage("请检查网络");
    }


    /**
     * Finishes every open activity and then starts the launcher activity again.
     */
    private void restartApp() {
        ActivityUtils.finishAllActivities();
        ActivityUtils.startLauncherActivity();
    }

    /**
     * initBaseParts must run before init, so that injection and the RxBus subscription exist
     * before the view is built and initView is called.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.v("UI_STEP", getClass().getName());
        initBaseParts();
        init();
        // Creating the launcher activity clears the kill flag. Any other activity created while
        // the flag is set finishes the whole stack and relaunches from the launcher.
        String launcherActivity = ActivityUtils.getLauncherActivity();
        if (getComponentName().getClassName().equals(launcherActivity)) {
            StatusHolder.getInstance().setKill(false);
        } else {
            if (StatusHolder.getInstance().isKill()) {
                //重启 APP
                restartApp();
            }
        }
    }

    /**
     * Calls Activity.setTitle directly, which bypasses the overrides below that write into the
     * tv_title view.
     */
    public void setAcPageTitle(CharSequence title) {
        super.setTitle(title);
    }

    /**
     * 弹窗中 没有toolbar 默认显示X用于关闭
     */
    public void setCloseClick(View.OnClickListener listener) {
        // Requires an iv_close view in the layout, because the result of findViewById is used
        // without a null check.
        ImageView iv_close = viewBinding.getRoot().findViewById(R.id.iv_close);
        iv_close.setVisibility(View.VISIBLE);
        iv_close.setOnClickListener(v -> {
            // Ignores rapid repeat clicks and a null listener, but still reports the click to
            // tracking.
            if (FastClickUtil.isFastClick() || listener == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            listener.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * @param title 没有toolbar 默认顶部显示的标题
     */
    public void setTitle(String title) {
        // Any String argument picks this overload instead of Activity.setTitle(CharSequence). It
        // writes into tv_title and silently does nothing if the binding or the view is missing.
        try {
            TextView tv_title = viewBinding.getRoot().findViewById(R.id.tv_title);
            tv_title.setText(title);
        } catch (Exception ignored) {
        }


    }

    @Override
    public void onDestroy() {
        // Ends every RxBus subscription and other added disposable before the activity goes away.
        if (mDisposables != null) {
            mDisposables.dispose();
            mDisposables.clear();
        }
        viewListenerManager.destroy();
        // Dismisses a dialog that is still showing, because a dialog left open when its activity
        // is destroyed leaks its window.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();

    }


    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isNetworkConnected(this);
    }

    @Override
    public void hideKeyboard() {
        // Acts only when some view has focus, since its window token is needed to hide the
        // keyboard.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void showLoading() {
        // Calling this more than once shows the same single dialog and never stacks a second one.
        if (mProgressDialog == null) {
            mProgressDialog = LoadingDialogUtils.createLoadingDialog(this);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // cancel() also fires any OnCancelListener set on the loading dialog before it is
            // dismissed.
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onError(int resId) {
        onError(getString(resId));
    }

    @Override
    public void onError(String message) {
        // A null or empty message falls back to the generic some_error string.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(message);
            return;
        }
        ToastUtil.show(getString(R.string.some_error));
    }

    @Override
    public void showMessage(@StringRes int resId) {
        String message = getString(resId);
        showMessage(message);
    }

    @Override
    public void showMessage(int resId, int type) {
        String message = getString(resId);
        showMessage(message, type);
    }

    @Override
    public void showMessage(String message) {
        showMessage(message, 1);
    }

    @Override
    public void showMessage(String message, int type) {
        // Type 2 selects a long toast and any other value a short one; for example,
        // showMessage(String) passes 1, which gives LENGTH_SHORT. A null message falls back to
        // some_error, while an empty string is shown as it is.
        int length = Toast.LENGTH_SHORT;
        if (type == 2) {
            length = Toast.LENGTH_LONG;
        }
        if (null != message) {
            ToastUtil.show(message, length);
        } else {
            ToastUtil.show(getString(R.string.some_error), length);
        }
    }


    @Override
    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    /**
     * Empty hooks called by BaseDialog when it attaches and when dismissDialog runs.
     */
    @Override
    public void onFragmentAttached() {

    }

    @Override
    public void onFragmentDetached(String tag) {

    }

    /**
     * Navigates by ARouter path with no extras. startActivityParams instead returns the Postcard,
     * so the caller adds extras and then calls navigation().
     */
    public void startActivity(String pathName) {
        ARouter.getInstance().build(pathName).navigation();
    }

    public Postcard startActivityParams(String pathName) {
        return ARouter.getInstance().build(pathName);
    }

    public void registerListener(ViewListener viewListener) {
        viewListenerManager.add(viewListener);
    }

    public boolean autoCheckPermission() {
        return true;
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

}
