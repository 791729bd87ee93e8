package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of the login module: the login and registration screens, and its provider.
 */
public class ARouter$$Root$$module_login implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("loginAndRegister", ARouter$$Group$$loginAndRegister.class);
    routes.put("module_login", ARouter$$Group$$module_login.class);
  }
}
