/*
 * Registers LoginModuleProviderImpl as the sole PROVIDER route of the module_login group, keyed
 * "/module_login/main", with no extras declared.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvanex.dingdong.login.LoginModuleProviderImpl;

import java.util.Map;

public class ARouter$$Group$$module_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_login/main", RouteMeta.build(RouteType.PROVIDER, LoginModuleProviderImpl.class, "/module_login/main", "module_login", null, -1, -2147483648));
  }
}
