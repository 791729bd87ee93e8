/*
 * Initializes the app's third-party services in two stages during the base library's module
 * start-up. onInitAhead stores the Application in a static field and pre-initializes Umeng
 * statistics. onInitLow does the full set-up, but only in the main process, so any other process
 * of the app skips all of it. The main-process path sets up networking, crash reporting, MMKV
 * storage, the loading-state framework, the Tencent IM UI kit and login, push, refresh-layout
 * defaults, the RxJava error handler, skinning and the X5 web settings. onInitLow reads the static
 * field through getApplication, so onInitAhead has to run first.
 */
package com.brirato.dingdong;

import android.app.Application;
import android.content.Context;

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
import com.tencent.qcloud.tim.uikit.config.IMConfigCallback;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.smtt.sdk.QbSdk;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.push.PushUtils;
import com.umeng.commonsdk.UMConfigure;
import com.taltatia.library_base.IModuleInit;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.utils.CrashHandler;
import com.taltatia.library_net.config.Const;
import com.taltatia.library_net.network.netquest.EJiaoNetWorkRequest;
import com.taltatia.library_net.network.netquest.NetWorkRequest;
import com.taltatia.library_net.utils.AppUtils;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.HashMap;

import skin.support.SkinCompatManager;
import skin.support.app.SkinAppCompatViewInflater;
import skin.support.constraint.app.SkinConstraintViewInflater;

public class PushModuleInit implements IModuleInit {

    /**
     * Set in onInitAhead and null until then; shared app-wide through getApplication.
     */
    public static Application application;

    public static Application getApplication() {
        return application;
    }

    /**
     * Umeng's preInit has to come before UMConfigure.init in onInitLow, with the same key and
     * channel.
     */
    @Override
    public boolean onInitAhead(BaseApplication baseApplication) {
        application = baseApplication;
        UMConfigure.preInit(baseApplication, "YOUR_UMENG_APP_KEY", "CHANNEL");
        return false;
    }

    /**
     * The parameter named application hides the static field; everything here uses the parameter
     * except the CrashHandler call, which reads the field.
     */
    @Override
    public boolean onInitLow(BaseApplication application) {
        //在主进程设置信息
        if (AppUtils.getInstance().isMainProcess(application)) {
            //注意：此处的参数（AppKey、Channel、DeviceType）必需与preInit中的参数一致
            UMConfigure.init(application, "YOUR_UMENG_APP_KEY", "CHANNEL", UMConfigure.DEVICE_TYPE_PHONE, null);
            //初始化网络请求
            NetWorkRequest.getInstance().init(application);
            EJiaoNetWorkRequest.getInstance().init(application);
            //初始化Bugly
            Bugly.init(application, Const.BUGLY_KEY, Const.isRelease());
            //初始化缓存框架 MMKV
            MMKV.initialize(application);
            //初始化加载框架
            LoadSir.beginBuilder().commit();
            // The UI-kit config is filled with fresh SDK and face configs and then a general
            // config, and is only handed to TUIKit.init once complete.
            TUIKitConfigs configs = TUIKit.getConfigs();
            configs.setSdkConfig(new V2TIMSDKConfig());
            configs.setCustomFaceConfig(new CustomFaceConfig());

            GeneralConfig config = new GeneralConfig();
            // Group chats show a sender name that Regular computes from the underlying IM message,
            // in place of the kit's default.
            config.setImConfigCallback(new IMConfigCallback() {
                @Override
                public String onSetGroupUserName(MessageInfo messageInfo) {
                    //设置群聊中可定制化群昵称
                    return Regular.getGroupShowNameWithIdentity(messageInfo.getTimMessage());
                }
            });

            // Release builds and other builds get different UI-kit log levels.
            if (Const.isRelease()) {
                config.setLogLevel(0);
            } else {
                config.setLogLevel(3);
            }
            configs.setGeneralConfig(config);
            TUIKit.init(application, Const.APPID, configs);
            TUILogin.init(application, Const.APPID, null, null);
            //初始化日志
            LogUtils.getConfig().setLogSwitch(false);
            //初始化推送
            PushUtils.initPush(application);
            // These creators are the global, lowest-priority defaults: any SmartRefreshLayout
            // without its own header or footer gets a classic header, and a classic footer with
            // drawable size 20.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
                @Override
                public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                    //全局设置（优先级最低）
                    return new ClassicsHeader(context);
                }
            });
            SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
                @Override
                public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                    //全局设置（优先级最低）
                    return new ClassicsFooter(context).setDrawableSize(20);
                }
            });

            // Installing a handler stops RxJava from passing undeliverable errors to the thread's
            // uncaught-exception handler. Only UndeliverableException is printed here; every other
            // error reaching this handler is passed on to the current thread's uncaught-exception handler.
            RxJavaPlugins.setErrorHandler(e -> {
                // An UndeliverableException wraps an error that RxJava could not hand to any
                // subscriber, so it is only printed instead of ending the thread.
                if (e instanceof UndeliverableException) {
                    e.printStackTrace();
                    return;
                }
                Thread.currentThread().getUncaughtExceptionHandler()
                        .uncaughtException(Thread.currentThread(), e);
            });

            //初始化全局异常捕获类
            if (Const.isRelease()) {
                // Uses the static field from onInitAhead, not the parameter; non-release builds
                // install no crash handler here.
                CrashHandler.getInstance().init(getApplication());
            }

            // Skin support is attached at application level with AppCompat and ConstraintLayout
            // inflaters, then loadSkin() is called with no argument.
            SkinCompatManager.withoutActivity(application)
                    .addInflater(new SkinAppCompatViewInflater())
                    .addInflater(new SkinConstraintViewInflater())
                    .loadSkin();
            //x5内核
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
        }
        return false;
    }
}
