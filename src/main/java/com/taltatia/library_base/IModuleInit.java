/*
 * Contract for a module's startup hooks, with an early (ahead) and a late (low) phase, each given
 * the application.
 */
package com.taltatia.library_base;

import com.taltatia.library_base.base.BaseApplication;

/**
 * 通过此接口可以初始化相应的module
 * 如：
 * 第三方的AppId注册
 * Arouter的初始化
 */
public interface IModuleInit {
    boolean onInitAhead(BaseApplication application);
    boolean onInitLow(BaseApplication application);
}
