/*
 * DialogFragment base that inflates its ViewBinding by reflection, injects presenters and ARouter
 * fields, and then passes the root view to the subclass's setUp. onCreateDialog builds a
 * transparent window with no title, sized to a fraction of the screen width and placed by
 * onSetPosition. When attached to a BaseActivity, it keeps that activity as hostActivity and
 * forwards the DialogMvpView calls (loading, messages, errors, keyboard, network, token expiry) to
 * it. These calls do nothing when the host is not a BaseActivity or after detach. The lifecycle
 * overrides also report to Sensors Data fragment tracking.
 */
package com.taltatia.library_base.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrefen.library_annotation.PresenterInjector;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.yalantis.ucrop.util.ScreenUtils;
import com.taltatia.library_base.utils.Utils;

import java.lang.reflect.Method;

/**
 * 弹窗基类
 */
public abstract class BaseDialog<V extends ViewBinding> extends DialogFragment implements DialogMvpView {
    /**
     * Set in onAttach only when the context is a BaseActivity, and cleared in onDetach.
     */
    public BaseActivity hostActivity; //所处activity
    /**
     * Holds listeners from registerListener until onDestroy destroys them.
     */
    public ViewListenerManager listenerManager = new ViewListenerManager();

    /**
     * Filled in by onCreateView before setUp runs.
     */
    public V viewBinding;

    /**
     * Window gravity applied in onCreateDialog; override it, for example to return Gravity.BOTTOM,
     * to move the dialog.
     */
    public int onSetPosition() {
        return Gravity.CENTER;
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 继承该接口 实现此监听
     */
    public interface BaseDialogListener {

        /**
         * Confirm and cancel callbacks that subclass dialogs can report to their caller.
         */
        void confirm();

        void cancel();
    }

    /**
     * Adds a dismiss callback to the confirm and cancel pair.
     */
    public interface ExtendBaseDialogListener extends BaseDialogListener {
        void onDismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a BaseActivity host is stored and told about the attach.
        if (context instanceof BaseActivity) {
            hostActivity = (BaseActivity) context;
            hostActivity.onFragmentAttached();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Placeholder content view; DialogFragment later makes the view returned by onCreateView
        // the dialog's content.
        RelativeLayout rl = new RelativeLayout(getActivity());
        rl.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rl);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // Width is the screen width times getWidthFactor; for example, 1080 px times 0.9f
            // gives 972 px, and the height wraps the content.
            layoutParams.width = (int) (ScreenUtils.getScreenWidth(getContext()) * getWidthFactor());
            dialog.getWindow().setLayout(layoutParams.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window = dialog.getWindow();
            // Gravity is written into the same attributes object after setLayout, and then applied
            // with setAttributes.
            layoutParams.gravity = onSetPosition();
            window.setAttributes(layoutParams);
        }
        // Tapping outside does not close the dialog, although Back still cancels it while the
        // dialog remains cancelable.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Fraction of the screen width used in onCreateDialog; override it, for example with 1.0f for
     * full width.
     */
    public float getWidthFactor() {
        return 0.9f;
    }

    /**
     * @return 获取activity层级的activity对象
     */
    public BaseActivity getBaseActivity() {
        return hostActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is made before injection and setUp, so setUp can use both viewBinding and
        // the injected fields.
        viewBinding = getViewBinding(inflater);
        View view = viewBinding.getRoot();
        PresenterInjector.inject(this);
        ARouter.getInstance().inject(this);
        setUp(view);
        return view;
    }

    @Override
    public void onDetach() {
        // Clearing the host turns every forwarded call below into a no-op once detached.
        hostActivity = null;
        super.onDetach();
    }

    /**
     * Same reflective inflate(LayoutInflater) lookup as BaseActivity; it returns null if the
     * lookup fails.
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


    @Override
    public void show(FragmentManager manager, String tag) {
        // Any fragment already shown under the same tag is removed in the same transaction, so
        // showing twice with one tag keeps a single instance. The back-stack entry lets Back pop
        // the dialog.
        FragmentTransaction ft = manager.beginTransaction();
        Fragment prev = manager.findFragmentByTag(tag);
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        show(ft, tag);
    }

    public abstract void setUp(View view);

    @Override
    public void dismissDialog(String tag) {
        dismiss();
        // Reported only to a BaseActivity host, because getBaseActivity() is null after onDetach or
        // under any other host.
        if (getBaseActivity() != null) {
            getBaseActivity().onFragmentDetached(tag);
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports no connection when there is no BaseActivity host.
        if (hostActivity != null) {
            return hostActivity.isNetworkConnected();
        }
        return false;
    }

    @Override
    public void hideKeyboard() {
        if (hostActivity != null) {
            hostActivity.hideKeyboard();
        }
    }

    @Override
    public void showLoading() {
        if (hostActivity != null) {
            hostActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (hostActivity != null) {
            hostActivity.hideLoading();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (hostActivity != null) {
            hostActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (hostActivity != null) {
            hostActivity.onError(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (hostActivity != null) {
            hostActivity.showMessage(resId);
        }
    }

    @Override
    public void showMessage(int resId, int type) {
        if (hostActivity != null) {
            hostActivity.showMessage(resId, type);
        }
    }

    @Override
    public void showMessage(String message) {
        if (hostActivity != null) {
            hostActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(String message, int type) {
        if (hostActivity != null) {
            hostActivity.showMessage(message, type);
        }
    }

    @Override
    public void openActivityOnTokenExpire(boolean isKick) {
        if (hostActivity != null) {
            hostActivity.openActivityOnTokenExpire(isKick);
        }
    }

    @Override
    public void registerListener(ViewListener viewListener) {
        listenerManager.add(viewListener);
    }

    @Override
    public Context getActivityContext() {
        // Null when there is no BaseActivity host or after detach.
        return hostActivity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered listeners are released after the fragment's own teardown.
        listenerManager.destroy();
    }
}
