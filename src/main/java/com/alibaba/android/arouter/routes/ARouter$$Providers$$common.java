package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.brirato.dingdong.CommonProviderImpl;
import com.brirato.dingdong.PushProviderImpl;
import com.brirato.dingdong.util.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$common implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.taltatia.library_base.providers.CommonProvider", RouteMeta.build(RouteType.PROVIDER, CommonProviderImpl.class, "/module_common/main", "module_common", null, -1, -2147483648));
    providers.put("com.brirato.dingdong.providers.PushProvider", RouteMeta.build(RouteType.PROVIDER, PushProviderImpl.class, "/module_push/main", "module_push", null, -1, -2147483648));
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/service/json", "service", null, -1, -2147483648));
  }
}
