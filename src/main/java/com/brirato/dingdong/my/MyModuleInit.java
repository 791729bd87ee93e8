/*
 * Holds the application passed to the early start-up hook in a static field so code in this module
 * can fetch it later.
 */
package com.brirato.dingdong.my;

import android.app.Application;

import com.taltatia.library_base.IModuleInit;
import com.taltatia.library_base.base.BaseApplication;

public class MyModuleInit implements IModuleInit {

    public static Application application;

    /**
     * Returns null until onInitAhead has run.
     */
    public static Application getApplication() {
        return application;
    }

    @Override
    public boolean onInitAhead(BaseApplication baseApplication) {
        application = baseApplication;
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
