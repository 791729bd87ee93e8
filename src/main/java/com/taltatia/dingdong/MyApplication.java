/*
 * Sets up the application process: it wraps the base context for font-size handling, then on
 * creation initializes MMKV storage, the release flag, debug mode and module setup, and flags the
 * shared status holder on low memory.
 */
package com.taltatia.dingdong;

import android.content.Context;

import com.tencent.mmkv.MMKV;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.base.StatusHolder;
import com.taltatia.library_base.module.ModuleLifecycleConfig;
import com.taltatia.library_base.utils.FontSizeContextWrapperKt;
import com.taltatia.library_net.config.Const;
import com.taltatia.library_net.utils.BuildConfigUtilKt;

public class MyApplication extends BaseApplication{
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(FontSizeContextWrapperKt.wrapFontSizeContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        // Const must be set before the next line reads it, so debug mode is on exactly when the
        // environment is not the product one.
        Const.setRelease(BuildConfigUtilKt.isProductEnv());
        setsDebug(!Const.isRelease());
        ModuleLifecycleConfig.getInstance().initModuleAhead(this);//完成一些组件相关的初始化
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Marks the shared StatusHolder as killed when the system reports low memory.
        StatusHolder.getInstance().setKill(true);
    }


}
