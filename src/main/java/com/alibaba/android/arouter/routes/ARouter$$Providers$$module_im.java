/*
 * Indexes ImModuleProviderImpl under the ImModuleProvider interface name, with the route
 * /module_im/main in group module_im, which ARouter$$Root$$module_im maps to its group class. Each
 * call puts the same single key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brirato.dingdong.im.ImModuleProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_im implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brirato.dingdong.providers.ImModuleProvider", RouteMeta.build(RouteType.PROVIDER, ImModuleProviderImpl.class, "/module_im/main", "module_im", null, -1, -2147483648));
  }
}
