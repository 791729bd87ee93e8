/*
 * Maps two groups to the classes that load their routes: module_my, which holds the
 * /module_my/main provider route, and my.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_my implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_my", ARouter$$Group$$module_my.class);
    routes.put("my", ARouter$$Group$$my.class);
  }
}
