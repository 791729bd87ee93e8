/*
 * Puts LoginModuleProviderImpl into the provider index under the LoginModuleProvider interface
 * name, with the route /module_login/main in group module_login. The interface and the
 * implementation sit in different package trees, so a lookup has to match the key string, not the
 * implementation's package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.telvanex.dingdong.login.LoginModuleProviderImpl;

import java.util.Map;

/**
 * Services of the login module by interface name, for navigation(LoginModuleProvider.class).
 */
public class ARouter$$Providers$$module_login implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brirato.dingdong.providers.LoginModuleProvider", RouteMeta.build(RouteType.PROVIDER, LoginModuleProviderImpl.class, "/module_login/main", "module_login", null, -1, -2147483648));
  }
}
