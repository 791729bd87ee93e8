/*
 * Base fragment for MVP screens. It inflates a ViewBinding taken from its type argument, then
 * injects ARouter parameters, subscribes to RxBus when useEventBus allows, and calls initView.
 * Visibility signals from onResume/onPause, onHiddenChanged and setUserVisibleHint all go through
 * dispatchUserVisibleHint. That method tracks currentVisibleState, runs the first-visible, resume
 * and pause callbacks only on a real change, and pushes the change to child fragments. Presenters
 * register as ViewListeners and are released in onDestroy, along with Rx subscriptions and the
 * loading dialog. Messages, errors and keyboard calls are passed on to the attached BaseActivity.
 */
package com.taltatia.library_base.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralrefen.library_annotation.PresenterInjector;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.taltatia.library_base.R;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.rx.RxBus;
import com.taltatia.library_base.utils.LoadingDialogUtils;
import com.taltatia.library_base.utils.PermissionCode;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_net.utils.LogUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Fragment 基类
 */
public abstract class BaseFragment<V extends ViewBinding> extends Fragment implements MvpView, EasyPermissions.PermissionCallbacks {

    /**
     * Created lazily by showLoading and reused after that; onDestroy dismisses it.
     */
    public Dialog loadingDialog; // 等待框

    /**
     * Null until the first addDispose. onDestroy clears it, which disposes every added
     * subscription but leaves the composite usable.
     */
    public CompositeDisposable disposables;

    /**
     * Kept on its own so onDestroyView can remove just the bus subscription while other
     * disposables live on until onDestroy.
     */
    private Disposable eventBusDisposable; // 当前视图的消息总线订阅

    /**
     * Presenters register here through registerListener, and onDestroy releases all of them.
     */
    public ViewListenerManager viewListenerManager = new ViewListenerManager();

    /**
     * Set only when attached to a BaseActivity and cleared in onDetach; the delegating methods do
     * nothing while it is null.
     */
    public BaseActivity mActivity; // Activity

    public V viewBinding; // 主界面视图

    public String pageTitle; // 页面 title

    /**
     * True from onCreateView until onDestroyView. While false, lifecycle visibility changes are
     * not dispatched and post queues work instead of running it.
     */
    public boolean isViewCreated = false; // 视图是否已经初始化

    /**
     * Changed only by dispatchUserVisibleHint, which acts only when the requested state differs
     * from this one.
     */
    public boolean currentVisibleState = false; // 当前 Fragment 是否可见

    /**
     * Cleared on the first real visible transition, so onFragmentFirstVisible runs once per
     * instance even if the view is recreated.
     */
    public boolean mIsFirstVisible = true; // 是否第一次可见

    /**
     * Filled by post before the view exists and drained in onCreateView.
     */
    public List<Runnable> pendingTasks = new ArrayList<>(); // 视图创建前提交的任务

    public BaseFragment() {
        PresenterInjector.inject(this);
    }

    @Override
    public void registerListener(ViewListener listener) {
        viewListenerManager.add(listener);
    }

    /**
     * 当子 Fragment 和父 Fragment 不在一个 FragmentManager 里面时，需要调用此方法，进行嵌套可见状态的处理
     */
    public final void dispatchChildVisibleHint(boolean visible) {
        // Only children that are BaseFragments, are not hidden and still have a true user visible
        // hint are told. A tab whose hint is false therefore stays invisible when the parent
        // shows.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for (Fragment child : fragments) {
            if (child instanceof BaseFragment && !child.isHidden() && child.getUserVisibleHint()) {
                ((BaseFragment) child).dispatchUserVisibleHint(visible);
            }
        }
    }

    /**
     * Creates the composite lazily, so subscriptions added at any time are still disposed in
     * onDestroy.
     */
    public void addDispose(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }


    /**
     * 1、自定义这个方法主要是为了管理所有可见性变化的分支
     * 2、把所有分支完全掌握在自己手里
     */
    public final void dispatchUserVisibleHint(boolean visible) {
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " dispatchUserVisibleHint：" + visible + "，" + isViewCreated + "，" + currentVisibleState + "，" + mIsFirstVisible);

        // 父 fragment 不可见时，不切换为可见
        if (visible && isParentInvisible()) {
            return;
        }
        // 当前 fragment 的可见状态和要切换的可见状态是一致的，不需要切换
        if (this.currentVisibleState == visible) {
            return;
        }

        // The state is set before the callbacks run, so they see the new value and any nested call
        // with the same state returns early. Worked first show: parent visible and state false, so
        // the state becomes true, mIsFirstVisible becomes false, then onFragmentFirstVisible,
        // onFragmentResume and the children run in that order. A later show skips the
        // first-visible callback.
        this.currentVisibleState = visible;

        if (visible) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false; // 按照语义应该是先设置
                onFragmentFirstVisible(); // 然后在这个回调调用
            }
            onFragmentResume(); // 执行可见回调
            dispatchChildVisibleHint(true); // 处理跨 FragmentManager 嵌套

        } else {
            onFragmentPause(); // 执行不可见回调
            dispatchChildVisibleHint(false); // 处理跨 FragmentManager 嵌套
        }

    }

    /**
     * 父 fragment 对用户是否不可见
     */
    public final boolean isParentInvisible() {
        // A null parent, or a parent that is not a BaseFragment, counts as visible, so top-level
        // fragments are never blocked here.
        Fragment fragment = getParentFragment();
        if (fragment instanceof BaseFragment) {
            BaseFragment parentFragment = (BaseFragment) fragment;
            return !parentFragment.isCurrentVisibleState();
        }
        return false;
    }

    /**
     * 检查权限
     *
     * @param perms 权限内容
     * @return 是否已拥有全部权限
     */
    public boolean checkPermissions(String... perms) {
        // True only if every listed permission is already granted.
        return EasyPermissions.hasPermissions(getContext(), perms);
    }

    public final boolean isCurrentVisibleState() {
        return currentVisibleState;
    }

    public abstract void initView();

    public final void registerEventBus() {
        if (useEventBus()) {
            // The subscription is added to disposables, so onDestroyView or onDestroy ends it.
            eventBusDisposable = RxBus.getDefault().register(EventMessage.class, new Consumer<EventMessage>() {
                @Override
                public void accept(EventMessage eventMessage) {
                    int type = eventMessage.getCode();

                    LogUtils.e("RxBus", eventMessage.toString());
                    // Code 10001 is dropped after logging; every other code goes to onEvent.
                    switch (type) {
                        case 10001:
                            break;
                        default:
                            onEvent(eventMessage);
                    }
                }
            });
            addDispose(eventBusDisposable);
        }
    }

    /**
     * Subclasses return true to receive bus messages through onEvent. This is checked on each
     * onViewCreated.
     */
    public boolean useEventBus() {
        return false;
    }

    public void onEvent(EventMessage eventMessage) {
    }

    @Override
    public boolean isNetworkConnected() {
        // Reports false when not attached to a BaseActivity.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    public void setTitle(String title) {
        try {
            // Looks up tv_title inside the bound layout. Any exception, such as no binding yet or
            // no such view, is swallowed, so the call then has no effect.
            TextView titleTextView = viewBinding.getRoot().findViewById(R.id.tv_title);
            titleTextView.setText(title);
        } catch (Exception e) {
        }
    }

    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            this.mActivity = activity;
            // Tells the host activity each time this fragment attaches to it.
            mActivity.onFragmentAttached();
        }
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    @Override
    public void onDestroy() {
        // Disposables are cleared, the dialog dismissed and presenters released before
        // super.onDestroy, so presenters get onRelease while the fragment still exists.
        if (disposables != null) {
            disposables.clear();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        viewListenerManager.destroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // From here on, messages, errors and keyboard calls do nothing.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void showLoading() {
        // A dialog that is already showing is cancelled first, so each call ends with the single
        // cached dialog shown again.
        hideLoading();
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtils.createLoadingDialog(getContext());
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    /**
     * 显示信息
     *
     * @param content 显示内容
     */
    @Override
    public void showMessage(String content) {
        if (mActivity != null) {
            mActivity.showMessage(content);
        }
    }


    /**
     * 显示信息
     *
     * @param duration 显示时长
     */
    @Override
    public void showMessage(String content, @MessageDuration int duration) {
        if (mActivity != null) {
            mActivity.showMessage(content, duration);
        }
    }


    /**
     * 显示信息
     *
     * @param resId 资源 id
     */
    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }


    /**
     * 显示信息
     *
     * @param resId    资源 id
     * @param duration 显示时长
     */
    @Override
    public void showMessage(@StringRes int resId, @MessageDuration int duration) {
        if (mActivity != null) {
            mActivity.showMessage(resId, duration);
        }
    }

    /**
     * Fragment 可见性变化的回调
     */
    public void onFragmentResume() {
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " onFragmentResume：" + "，" + "isViewCreated" + isViewCreated + "，" + "currentVisibleState" + currentVisibleState + "，" + "mIsFirstVisible" + mIsFirstVisible);
    }

    public void onFragmentPause() {
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " onFragmentPause：" + "，" + isViewCreated + "，" + currentVisibleState + "，" + mIsFirstVisible);
    }

    public void onFragmentFirstVisible() {
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " onFragmentFirstVisible：" + "，" + isViewCreated + "，" + currentVisibleState + "，" + mIsFirstVisible);
    }


    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTitle() {
        return pageTitle;
    }


    public void requestPermissions(@NonNull String rationale, PermissionCode permissionCode) {
        // The enum ordinal becomes the request code, so reordering PermissionCode constants
        // changes the codes that reach onPermissionsGranted and onPermissionsDenied.
        requestPermissions(rationale, permissionCode.ordinal(), permissionCode.getPerms());
    }


    /**
     * 权限的申请
     *
     * @param rationale   权限告诉弹框提示语
     * @param requestCode 权限请求值
     * @param perms       权限内容
     */
    public void requestPermissions(@NonNull String rationale, int requestCode, @NonNull @Size(min = 1) String... perms) {
        // When the fragment has been detached, the request is skipped and only logged.
        if (!isDetached()) {
            EasyPermissions.requestPermissions(
                    this,
                    rationale,
                    requestCode,
                    perms);
        } else {
            LogUtils.e("Activity is Destroyed !");
        }
    }

    public void startActivity(String path) {
        // Navigates at once with no extras; use startActivityParams to add extras first.
        ARouter.getInstance().build(path).navigation();
    }

    public Postcard startActivityParams(String path) {
        // Returns the unsent Postcard so callers can add extras and then navigate or pass it to
        // startActivityForResult.
        return ARouter.getInstance().build(path);
    }

    public void startActivityForResult(Postcard postcard, int requestCode) {
        // completion resolves the route path to a destination class and must run before
        // getDestination is read. The explicit Intent then goes through the fragment's own
        // startActivityForResult, so the result comes back to this fragment.
        LogisticsCenter.completion(postcard);
        Intent intent = new Intent(getActivity(), postcard.getDestination());
        intent.putExtras(postcard.getExtras());
        startActivityForResult(intent, requestCode);
    }


    // 权限申请 --------------------------S

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions then calls onPermissionsGranted or onPermissionsDenied on this fragment
        // with the same request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //申请的权限结果
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }


    // 权限申请 --------------------------E

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " onPause：" + isViewCreated + "，" + currentVisibleState + "，" + mIsFirstVisible);
        // Without a view the pause is not dispatched and the visible state stays as it is.
        if (isViewCreated) {
            dispatchUserVisibleHint(false);
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " onResume：" + isViewCreated + "，" + currentVisibleState + "，" + mIsFirstVisible);
        // Without a view nothing is dispatched here; the first show happens on the first onResume
        // after onCreateView.
        if (isViewCreated) {
            dispatchUserVisibleHint(true);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }


    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " onHiddenChanged：" + hidden + "，" + isViewCreated + "，" + currentVisibleState + "，" + mIsFirstVisible);

        // Hiding always reports invisible. Showing still goes through the parent check and the
        // same-state check in dispatchUserVisibleHint.
        if (hidden) {
            dispatchUserVisibleHint(false);
        } else {
            dispatchUserVisibleHint(true);
        }

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        LogUtils.i("测试，Fragment 生命周期 " + getPageTitle() + " setUserVisibleHint：" + isVisibleToUser + "，isViewCreated" + isViewCreated + "，currentVisibleState" + currentVisibleState + "，mIsFirstVisible" + mIsFirstVisible);

        // Only real transitions are forwarded. Before the view exists only the pause callback runs
        // and no state changes, so the first show is left to onResume.
        if (isViewCreated) {
            //fragment对用户可见;由不可见变为可见
            if (isVisibleToUser && !currentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (!isVisibleToUser && currentVisibleState) {//由可见变为不可见
                dispatchUserVisibleHint(false);
            }
        } else {
            onFragmentPause();
        }

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * 通过 ViewBinding 创建视图，并执行视图创建前提交的任务
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.v("UI_STEP_FRAGMENT", getClass().getName());
        // 直接使用 ViewBinding 模式
        viewBinding = this.getViewBinding(inflater, container);
        // Set before the queued tasks run, so a task that calls post runs at once instead of
        // queuing again. Tasks can use viewBinding but run before initView.
        isViewCreated = true;
        // The index loop reads the size again each time, so tasks added during the loop also run
        // before the clear.
        for (int i = 0; i < pendingTasks.size(); i++) {
            pendingTasks.get(i).run();
        }
        pendingTasks.clear();
        return viewBinding.getRoot();
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills ARouter-injected fields from the arguments before initView, so initView can use
        // them.
        ARouter.getInstance().inject(this);
        // 注册消息总线
        registerEventBus();
        LogUtils.v("测试，Fragment 生命周期 " + getPageTitle() + " onViewCreated：" + isViewCreated + "，" + currentVisibleState + "，" + mIsFirstVisible);
        // 调用子类的 初始化方法
        initView();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public void post(Runnable runnable) {
        if (isViewCreated) {
            runnable.run();
        } else {
            pendingTasks.add(runnable);
        }
    }

    @Override
    public void onDestroyView() {
        // From here on post queues work again until the next onCreateView. Removing the bus
        // subscription disposes it, so the next onViewCreated subscribes afresh.
        isViewCreated = false;
        if (eventBusDisposable != null && disposables != null) {
            disposables.remove(eventBusDisposable);
        }
        eventBusDisposable = null;
        super.onDestroyView();
    }

    /**
     * 通过泛型来获取实例
     *
     * @param inflater
     * @param container
     * @return
     */
    public V getViewBinding(LayoutInflater inflater, ViewGroup container) {
        try {
            // The binding class comes from this fragment's type argument. Its static one-argument
            // inflate is called with a null receiver, so the container is not used. If the lookup
            // or the call throws, the trace is printed and null is returned.
            Class<V> parameterizedClass = (Class<V>) Utils.ClassUtil.getParameterizedClass(this);
            Method inflate = parameterizedClass.getMethod("inflate", LayoutInflater.class);
            return (V) inflate.invoke(null, inflater);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Host callbacks for attach and detach; BaseFragment.onAttach calls a method of the same name
     * on BaseActivity.
     */
    public interface Callback {
        void onFragmentAttached();
        void onFragmentDetached(String tag);
    }
}
