package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_common", ARouter$$Group$$module_common.class);
    routes.put("module_push", ARouter$$Group$$module_push.class);
    routes.put("service", ARouter$$Group$$service.class);
  }
}
