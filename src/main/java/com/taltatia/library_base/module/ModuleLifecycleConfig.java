/*
 * Runs each module's startup hooks in two phases, using the class names in ModuleLifecycleReflexs.
 * Only the low phase is guarded by the static initialized flag, so a second initModuleLow call
 * does nothing while initModuleAhead runs again on every call.
 */
package com.taltatia.library_base.module;

import androidx.annotation.Nullable;

import com.taltatia.library_base.IModuleInit;
import com.taltatia.library_base.base.BaseApplication;

/**
 * 模块可实现生命周期接口{@link IModuleInit}，该类按{@link ModuleLifecycleReflexs}中的类名反射执行各模块的生命周期
 */

public class ModuleLifecycleConfig {
    public static boolean initialized;

    public void initModuleAhead(@Nullable BaseApplication application) {
        for (String moduleInitClassName : ModuleLifecycleReflexs.initModuleNames) {
            try {
                // A fresh instance is made in each phase, so state a module keeps in fields during
                // onInitAhead is not seen in onInitLow.
                Class clazz = Class.forName(moduleInitClassName);
                Object moduleInit = clazz.newInstance();
                ((IModuleInit) moduleInit).onInitAhead(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                // A missing or non-instantiable class is logged and skipped, so the remaining
                // modules still run. A class that does not implement IModuleInit fails the cast,
                // and that exception is not caught here.
                e.printStackTrace();
            }
        }
    }

    public void initModuleLow(@Nullable BaseApplication application) {
        if (initialized) return;
        // Set before the loop, so a nested call made while modules initialize returns at once.
        initialized = true;
        for (String moduleInitClassName : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class clazz = Class.forName(moduleInitClassName);
                Object moduleInit = clazz.newInstance();
                ((IModuleInit) moduleInit).onInitLow(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public ModuleLifecycleConfig() {}

    public static class InstanceHolder {
        public static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();

        public static ModuleLifecycleConfig getInstance() {
            return instance;
        }
    }

    public static ModuleLifecycleConfig getInstance() {
        return InstanceHolder.getInstance();
    }
}
