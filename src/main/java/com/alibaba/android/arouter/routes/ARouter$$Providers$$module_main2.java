package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brirato.dingdong.main.MainModuleProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$module_main2 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.brirato.dingdong.providers.MainModuleProvider", RouteMeta.build(RouteType.PROVIDER, MainModuleProviderImpl.class, "/module_main2/main", "module_main2", null, -1, -2147483648));
  }
}
