package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_main2 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Splash", ARouter$$Group$$Splash.class);
    routes.put("mian2", ARouter$$Group$$mian2.class);
    routes.put("module_main2", ARouter$$Group$$module_main2.class);
  }
}
