/*
 * Indexes WorkModuleProviderImpl under the WorkModuleProvider interface name, with the route
 * /module_work/main in group module_work. ARouter$$Root$$module_work lists that group beside the
 * work activity routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brirato.dingdong.work.WorkModuleProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_work implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brirato.dingdong.providers.WorkModuleProvider", RouteMeta.build(RouteType.PROVIDER, WorkModuleProviderImpl.class, "/module_work/main", "module_work", null, -1, -2147483648));
  }
}
