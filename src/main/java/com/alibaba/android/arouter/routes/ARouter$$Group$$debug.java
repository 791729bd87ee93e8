/*
 * Adds the debug group's single route, which points "/debug/index" at AppDebugActivity and
 * declares no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.zaixianjiaoyu.module_debug.ui.AppDebugActivity;

import java.util.Map;

public class ARouter$$Group$$debug implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and the stored path are the same string; -1 and Integer.MIN_VALUE fill the
    // priority and extra positions of RouteMeta.build.
    atlas.put("/debug/index", RouteMeta.build(RouteType.ACTIVITY, AppDebugActivity.class, "/debug/index", "debug", null, -1, -2147483648));
  }
}
