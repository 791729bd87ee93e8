/*
 * Maps "/main/qrcodeScanner" to ScanQrcodeActivity, storing the lowercased path
 * "/main/qrcodescanner" and the group "main" in the RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.qrcode.ScanQrcodeActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/qrcodeScanner", RouteMeta.build(RouteType.ACTIVITY, ScanQrcodeActivity.class, "/main/qrcodescanner", "main", null, -1, -2147483648));
  }
}
