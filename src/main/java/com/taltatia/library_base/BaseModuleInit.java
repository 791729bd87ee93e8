/*
 * Initializes the base module's libraries in two phases. The ahead phase sets up ARouter and
 * ToastUtil, turning on ARouter logging and debug mode only in debug builds. The low phase starts
 * Bugly crash reporting and flags the device as a development device when the build is debug.
 */
package com.taltatia.library_base;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.bugly.crashreport.CrashReport;
import com.taltatia.library_base.base.BaseApplication;
import com.taltatia.library_base.utils.ToastUtil;
import com.taltatia.library_net.config.Const;

public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(BaseApplication application) {

        if (application.issDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        ToastUtil.getInstance().init(application);
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        CrashReport.initCrashReport(application, Const.BUGLY_KEY, false);
        CrashReport.setIsDevelopmentDevice(application, application.issDebug());
        return false;
    }
}
