/*
 * Adds ScheduleModuleProviderImpl as a PROVIDER route keyed "/module_schedule/main". The key and
 * the stored path are identical, and no extras are declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.schedule.ScheduleModuleProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_schedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_schedule/main", RouteMeta.build(RouteType.PROVIDER, ScheduleModuleProviderImpl.class, "/module_schedule/main", "module_schedule", null, -1, -2147483648));
  }
}
