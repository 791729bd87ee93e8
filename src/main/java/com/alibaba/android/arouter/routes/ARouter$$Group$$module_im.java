/*
 * Puts one PROVIDER entry, ImModuleProviderImpl, into the atlas under "/module_im/main", with
 * group "module_im" and no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.im.ImModuleProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_im/main", RouteMeta.build(RouteType.PROVIDER, ImModuleProviderImpl.class, "/module_im/main", "module_im", null, -1, -2147483648));
  }
}
