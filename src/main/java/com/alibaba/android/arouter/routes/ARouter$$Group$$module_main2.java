/*
 * Adds MainModuleProviderImpl as a PROVIDER route under "/module_main2/main". Like the other
 * module groups, it uses the entry name main.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.main.MainModuleProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_main2 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_main2/main", RouteMeta.build(RouteType.PROVIDER, MainModuleProviderImpl.class, "/module_main2/main", "module_main2", null, -1, -2147483648));
  }
}
