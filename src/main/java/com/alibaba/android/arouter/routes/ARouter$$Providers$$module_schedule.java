/*
 * Indexes ScheduleModuleProviderImpl under the ScheduleModuleProvider interface name. Its route
 * /module_schedule/main is in group module_schedule, which ARouter$$Root$$module_schedule maps
 * next to the schedule activity group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brirato.dingdong.schedule.ScheduleModuleProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_schedule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brirato.dingdong.providers.ScheduleModuleProvider", RouteMeta.build(RouteType.PROVIDER, ScheduleModuleProviderImpl.class, "/module_schedule/main", "module_schedule", null, -1, -2147483648));
  }
}
