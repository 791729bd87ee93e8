/*
 * Performs the main module's startup work. It stores the Application in a static field for later
 * lookups. Then, only in the main process, it sets up networking, crash reporting, key-value
 * storage, load-state pages, the instant-messaging UI kit, push, pull-to-refresh defaults and
 * skinning. The messaging kit is set up only when a stored privacy flag is true, so it stays
 * uninitialized in any start where that flag is false or absent. Constants and GlideUtil read the
 * stored Application through getApplication, so onInitAhead must run before they use it.
 */
package com.brirato.dingdong;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.Bugly;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.config.CustomFaceConfig;
import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tuicore.TUILogin;
import com.brirato.dingdong.business.im.push.PushUtils;
import com.brirato.dingdong.callback.AnimateCallback;
import com.brirato.dingdong.callback.CustomCallback;
import com.brirato.dingdong.callback.EmptyCallback;
import com.brirato.dingdong.callback.ErrorCallback;
import com.brirato.dingdong.callback.LoadingCallback;
import com.brirato.dingdong.callback.PlaceholderCallback;
import com.brirato.dingdong.callback.TimeoutCallback;
import com.taltatia.library_base.IModuleInit;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.utils.CrashHandler;
import com.taltatia.library_net.config.Const;
import com.taltatia.library_net.network.netquest.EJiaoNetWorkRequest;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.utils.AppUtils;
import com.taltatia.library_net.utils.MmkvHelper;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;

/**
 * 主模块初始化
 * <p>
 * 主要初始化 Tim 和 business 登陆等相关
 *
 */
public class MainModuleInit implements IModuleInit {

    /**
     * Assigned at the top of onInitAhead in every process and null until then, so any
     * getApplication call made earlier returns null.
     */
    private static Application mApplication;

    public static Application getApplication() {
        return mApplication;
    }

    @Override
    public boolean onInitAhead(BaseApplication application) {
        mApplication = application;
        // Everything below runs only in the main process; other processes just get mApplication
        // set and then return false.
        if (AppUtils.getInstance().isMainProcess(application)) {
            NetWorkRequest.getInstance().init(application);
            EJiaoNetWorkRequest.getInstance().init(application);

            Bugly.init(application, Const.BUGLY_KEY, Const.isRelease());


            // MMKV初始化
            MMKV.initialize(application);
            // Registers the state pages once for the whole app, with LoadingCallback as the page a
            // new LoadSir wrapper shows first; MMKV.initialize just above must come before the
            // MmkvHelper read that follows.
            LoadSir.beginBuilder()
                    //添加各种状态页
                    .addCallback(new ErrorCallback())//错误
                    .addCallback(new EmptyCallback())//空
                    .addCallback(new LoadingCallback())//加载
                    .addCallback(new TimeoutCallback())//超时
                    .addCallback(new CustomCallback())//自定义
                    .addCallback(new AnimateCallback())
                    .addCallback(new PlaceholderCallback())//点位加载
                    //设置默认状态页
                    .setDefaultCallback(LoadingCallback.class)
                    .commit();
            // 判断隐私协议
            if (MmkvHelper.getInstance().getMmkv().decodeBool("SHOW_PRIVACY", false)) {
                // Reached only when SHOW_PRIVACY is stored as true; the read defaults to false, so
                // without a saved flag the kit config, TUIKit.init and TUILogin.init are all
                // skipped.
                TUIKitConfigs configs = TUIKit.getConfigs();
                configs.setSdkConfig(new V2TIMSDKConfig());
                configs.setCustomFaceConfig(new CustomFaceConfig());
                GeneralConfig generalConfig = new GeneralConfig();
                // Release builds turn SDK logging off with V2TIM_LOG_NONE; any other build logs at
                // debug level.
                if (Const.isRelease()) {//正式包
                    generalConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_NONE);
                } else {
                    generalConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_DEBUG);
                }
                configs.setGeneralConfig(generalConfig);
                TUIKit.init(application, Const.APPID, configs);
                // TUILogin is given the same APPID as TUIKit, and its remaining two arguments are
                // null.
                TUILogin.init(application, Const.APPID, null, null);
            }

            // Turns LogUtils output off in every build type, not only in release.
            LogUtils.getConfig().setLogSwitch(false);//日志
            PushUtils.initPush(application);

            // Global default: each SmartRefreshLayout that is not given its own header gets a
            // fresh ClassicsHeader built from the context passed in.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @NonNull
                @Override
                public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                    //开始新建一个ClassicsHeader并返回
                    return new ClassicsHeader(context);
                }
            });
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @NonNull
                @Override
                public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                    //指定为经典Footer
                    ClassicsFooter footer = new ClassicsFooter(context);
                    // The footer's drawable size is set to 20 before it is returned; the header
                    // keeps its library defaults.
                    footer.setDrawableSize(20);
                    return footer;
                }
            });

            // The custom crash handler is installed only in release builds; getApplication() here
            // returns the application stored at the top of this method.
            if (Const.isRelease()) {
                CrashHandler.getInstance().init(getApplication());
            }
            // Adds inflaters for AppCompat and ConstraintLayout views so they can be reskinned,
            // then loads the skin without needing an Activity.
            SkinCompatManager.withoutActivity(application)
                    .addInflater(new SkinAppCompatViewInflater())           // 基础控件换肤初始化
                    .addInflater(new SkinConstraintViewInflater())          // 支持ConstraintLayout
                    .loadSkin();
        }
        // Returns false both after full main-process setup and for secondary processes.
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        // No low-priority work is done; returns false without touching the application.
        return false;
    }

}
