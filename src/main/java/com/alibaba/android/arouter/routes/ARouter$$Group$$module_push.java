/*
 * Registers PushProviderImpl as the only PROVIDER route of the module_push group, under the key
 * "/module_push/main", with no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.PushProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_push implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_push/main", RouteMeta.build(RouteType.PROVIDER, PushProviderImpl.class, "/module_push/main", "module_push", null, -1, -2147483648));
  }
}
