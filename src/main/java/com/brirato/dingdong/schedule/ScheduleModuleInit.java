/*
 * Keeps the Application passed to onInitAhead in a static field so schedule code can read it
 * through getApplication. Both hooks return false.
 */
package com.brirato.dingdong.schedule;

import android.app.Application;

import com.taltatia.library_base.IModuleInit;
import com.taltatia.library_base.base.BaseApplication;

public class ScheduleModuleInit implements IModuleInit {

    public static Application application;

    /**
     * Null until onInitAhead has run.
     */
    public static Application getApplication() {
        return application;
    }

    @Override
    public boolean onInitAhead(BaseApplication application) {
        ScheduleModuleInit.application = application;
        return false;
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
