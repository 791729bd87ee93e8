/*
 * Puts the single activity route /web/comweb into group web's atlas; it opens PluginWebActivity
 * and declares no extras. ARouter$$Root$$qrweb maps group web to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.web.PluginWebActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/comweb", RouteMeta.build(RouteType.ACTIVITY, PluginWebActivity.class, "/web/comweb", "web", null, -1, -2147483648));
  }
}
