/*
 * Registers WorkModuleProviderImpl as the single PROVIDER entry of the module_work group, under
 * "/module_work/main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.work.WorkModuleProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_work implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_work/main", RouteMeta.build(RouteType.PROVIDER, WorkModuleProviderImpl.class, "/module_work/main", "module_work", null, -1, -2147483648));
  }
}
