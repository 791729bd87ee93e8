/*
 * Registers one activity route for the splash group, pointing the key "/Splash/splsh" at
 * SplashActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.main.ui.SplashActivity;

import java.util.Map;

public class ARouter$$Group$$Splash implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps a capital S, but the path and group stored in the RouteMeta are lowercase, so
    // the key and the stored path differ in case.
    atlas.put("/Splash/splsh", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/splash/splsh", "splash", null, -1, -2147483648));
  }
}
