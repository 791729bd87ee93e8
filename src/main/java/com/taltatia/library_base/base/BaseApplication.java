package com.taltatia.library_base.base;

import android.app.Application;

import com.taltatia.library_base.utils.MyActivityManager;

/**
 * Application base of the app module: module inits receive it, and it carries the debug flag
 * that the app sets in onCreate (setsDebug) and the inits read (issDebug).
 */
public class BaseApplication extends Application {

    private boolean sDebug;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(MyActivityManager.getInstance());
    }

    public boolean issDebug() {
        return sDebug;
    }

    public void setsDebug(boolean debug) {
        this.sDebug = debug;
    }
}
