/*
 * Registers the four activity routes of group work, none with declared extras, each keyed by its
 * mixed-case path with a lowercased copy in the RouteMeta. ARouter$$Root$$module_work maps group
 * work to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.work.ui.activity.AddAppActivity;
import com.brirato.dingdong.work.ui.activity.AllAppActivity;
import com.brirato.dingdong.work.ui.activity.DingdongCycleActivity;
import com.brirato.dingdong.work.ui.activity.MyAppActivity;

import java.util.Map;

public class ARouter$$Group$$work implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/work/allApp", RouteMeta.build(RouteType.ACTIVITY, AllAppActivity.class, "/work/allapp", "work", null, -1, -2147483648));
    // The key /work/appClassification opens AddAppActivity, and callers reach it by this key's
    // exact spelling.
    atlas.put("/work/appClassification", RouteMeta.build(RouteType.ACTIVITY, AddAppActivity.class, "/work/appclassification", "work", null, -1, -2147483648));
    atlas.put("/work/cycleList", RouteMeta.build(RouteType.ACTIVITY, DingdongCycleActivity.class, "/work/cyclelist", "work", null, -1, -2147483648));
    atlas.put("/work/myApp", RouteMeta.build(RouteType.ACTIVITY, MyAppActivity.class, "/work/myapp", "work", null, -1, -2147483648));
  }
}
