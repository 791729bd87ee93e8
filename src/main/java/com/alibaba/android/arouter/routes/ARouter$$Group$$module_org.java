/*
 * Puts OrgProviderImpl into the atlas as a PROVIDER route keyed "/module_org/main", with group
 * "module_org" and a null extras map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.org.OrgProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_org implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_org/main", RouteMeta.build(RouteType.PROVIDER, OrgProviderImpl.class, "/module_org/main", "module_org", null, -1, -2147483648));
  }
}
