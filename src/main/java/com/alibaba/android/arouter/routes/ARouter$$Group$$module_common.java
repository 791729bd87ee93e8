/*
 * Registers CommonProviderImpl as a PROVIDER route under "/module_common/main", which is the only
 * entry in its group. The router hands back an instance of it instead of starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.CommonProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_common/main", RouteMeta.build(RouteType.PROVIDER, CommonProviderImpl.class, "/module_common/main", "module_common", null, -1, -2147483648));
  }
}
