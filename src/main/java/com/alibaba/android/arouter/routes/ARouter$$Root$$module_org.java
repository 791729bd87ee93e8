/*
 * Maps two groups to their classes: module_org, with the /module_org/main provider route, and org,
 * whose fifteen activity routes ARouter$$Group$$org holds.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_org implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_org", ARouter$$Group$$module_org.class);
    routes.put("org", ARouter$$Group$$org.class);
  }
}
