/*
 * Registers the six activity routes of group schedule into the atlas, each keyed by its mixed-case
 * path with a lowercased copy stored in the RouteMeta. None of them declares extras, so every
 * parameter map is null. ARouter$$Root$$module_schedule maps group schedule to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.schedule.ui.ScheduleActivity;
import com.brirato.dingdong.schedule.ui.ScheduleCreateActivity;
import com.brirato.dingdong.schedule.ui.ScheduleDetailActivity;
import com.brirato.dingdong.schedule.ui.ScheduleSearchActivity;
import com.brirato.dingdong.schedule.ui.ScheduleSettingActivity;
import com.brirato.dingdong.schedule.ui.ScheduleStaffActivity;

import java.util.Map;

public class ARouter$$Group$$schedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must use the key's exact case, /schedule/SCHEDULE. A lookup with the lowercased path
    // stored beside it does not match this map key.
    atlas.put("/schedule/SCHEDULE", RouteMeta.build(RouteType.ACTIVITY, ScheduleActivity.class, "/schedule/schedule", "schedule", null, -1, -2147483648));
    atlas.put("/schedule/SCHEDULE_CREATE", RouteMeta.build(RouteType.ACTIVITY, ScheduleCreateActivity.class, "/schedule/schedule_create", "schedule", null, -1, -2147483648));
    atlas.put("/schedule/SCHEDULE_DETAIL", RouteMeta.build(RouteType.ACTIVITY, ScheduleDetailActivity.class, "/schedule/schedule_detail", "schedule", null, -1, -2147483648));
    atlas.put("/schedule/SCHEDULE_SEARCH", RouteMeta.build(RouteType.ACTIVITY, ScheduleSearchActivity.class, "/schedule/schedule_search", "schedule", null, -1, -2147483648));
    atlas.put("/schedule/SCHEDULE_SETTING", RouteMeta.build(RouteType.ACTIVITY, ScheduleSettingActivity.class, "/schedule/schedule_setting", "schedule", null, -1, -2147483648));
    // The key reads SCHEDULE_STUFF while the target is ScheduleStaffActivity, and a caller has to
    // use the key's spelling to reach it.
    atlas.put("/schedule/SCHEDULE_STUFF", RouteMeta.build(RouteType.ACTIVITY, ScheduleStaffActivity.class, "/schedule/schedule_stuff", "schedule", null, -1, -2147483648));
  }
}
