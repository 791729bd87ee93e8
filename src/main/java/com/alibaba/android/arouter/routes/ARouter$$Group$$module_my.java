/*
 * Registers MyModuleProviderImpl as the single PROVIDER route of the group module_my, under the
 * key "/module_my/main".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.my.MyModuleProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_my/main", RouteMeta.build(RouteType.PROVIDER, MyModuleProviderImpl.class, "/module_my/main", "module_my", null, -1, -2147483648));
  }
}
