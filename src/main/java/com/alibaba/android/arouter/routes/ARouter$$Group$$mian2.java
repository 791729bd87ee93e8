/*
 * Registers both activity routes of the group mian2: index opens Main_MainActivity and welcome
 * opens WelComeActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.main.ui.Main_MainActivity;
import com.brirato.dingdong.main.ui.WelComeActivity;

import java.util.Map;

public class ARouter$$Group$$mian2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The keys here are already all lowercase, so each key equals the path stored in its
    // RouteMeta, unlike in the mixed-case groups.
    atlas.put("/mian2/index", RouteMeta.build(RouteType.ACTIVITY, Main_MainActivity.class, "/mian2/index", "mian2", null, -1, -2147483648));
    atlas.put("/mian2/welcome", RouteMeta.build(RouteType.ACTIVITY, WelComeActivity.class, "/mian2/welcome", "mian2", null, -1, -2147483648));
  }
}
