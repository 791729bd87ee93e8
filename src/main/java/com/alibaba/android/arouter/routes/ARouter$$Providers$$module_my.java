/*
 * Indexes MyModuleProviderImpl under the MyModuleProvider interface name. Its route
 * /module_my/main belongs to group module_my, which ARouter$$Root$$module_my lists beside group
 * my.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brirato.dingdong.my.MyModuleProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_my implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brirato.dingdong.providers.MyModuleProvider", RouteMeta.build(RouteType.PROVIDER, MyModuleProviderImpl.class, "/module_my/main", "module_my", null, -1, -2147483648));
  }
}
