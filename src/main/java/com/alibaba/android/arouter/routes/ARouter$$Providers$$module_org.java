/*
 * Indexes OrgProviderImpl under the OrgModuleProvider interface name; the key names
 * OrgModuleProvider while the class is OrgProviderImpl. The route /module_org/main falls in group
 * module_org.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brirato.dingdong.org.OrgProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_org implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brirato.dingdong.providers.OrgModuleProvider", RouteMeta.build(RouteType.PROVIDER, OrgProviderImpl.class, "/module_org/main", "module_org", null, -1, -2147483648));
  }
}
