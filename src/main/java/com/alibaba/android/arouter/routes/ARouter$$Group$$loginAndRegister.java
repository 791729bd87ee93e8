/*
 * Fills the atlas with the eleven activity routes of the loginAndRegister group, one put per
 * screen class. Each put pairs a camel-case key with a RouteMeta that holds the lowercased path
 * and the group name "loginandregister". Three routes also declare extras as a map from extra name
 * to an integer code, and the rest pass null. Calling loadInto again only puts fresh RouteMeta
 * objects under the same eleven keys, so the atlas ends up with the same entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telvanex.dingdong.login.ui.BindWechatActivity;
import com.telvanex.dingdong.login.ui.CannotGetCodeTipActivity;
import com.telvanex.dingdong.login.ui.CheckCodeActivity;
import com.telvanex.dingdong.login.ui.ForgetPasswordActivity;
import com.telvanex.dingdong.login.ui.LoginActivity;
import com.telvanex.dingdong.login.ui.LoginPrivacyActivity;
import com.telvanex.dingdong.login.ui.NewPasswordActivity;
import com.telvanex.dingdong.login.ui.PerfectInfoActivity;
import com.telvanex.dingdong.login.ui.RegisterActivity;
import com.telvanex.dingdong.login.ui.RegisterNextActivity;
import com.telvanex.dingdong.login.ui.ScanLoginDestActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$loginAndRegister implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/loginAndRegister/cannotGetCode", RouteMeta.build(RouteType.ACTIVITY, CannotGetCodeTipActivity.class, "/loginandregister/cannotgetcode", "loginandregister", null, -1, -2147483648));
    // Declares three extras: unionid and phone share one code and state has another. The
    // double-brace HashMap is an anonymous subclass, and a new one is built on every call.
    atlas.put("/loginAndRegister/checkCode", RouteMeta.build(RouteType.ACTIVITY, CheckCodeActivity.class, "/loginandregister/checkcode", "loginandregister", new HashMap<String, Integer>() {{put("unionid", 8); put("phone", 8); put("state", 3); }}, -1, -2147483648));
    // Only phone is declared here, with the same code that phone has in the checkCode entry.
    atlas.put("/loginAndRegister/forget", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/loginandregister/forget", "loginandregister", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/loginAndRegister/inputPassword", RouteMeta.build(RouteType.ACTIVITY, NewPasswordActivity.class, "/loginandregister/inputpassword", "loginandregister", null, -1, -2147483648));
    atlas.put("/loginAndRegister/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/loginandregister/login", "loginandregister", null, -1, -2147483648));
    atlas.put("/loginAndRegister/loginPrivacy", RouteMeta.build(RouteType.ACTIVITY, LoginPrivacyActivity.class, "/loginandregister/loginprivacy", "loginandregister", null, -1, -2147483648));
    atlas.put("/loginAndRegister/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/loginandregister/register", "loginandregister", null, -1, -2147483648));
    atlas.put("/loginAndRegister/registerNext", RouteMeta.build(RouteType.ACTIVITY, RegisterNextActivity.class, "/loginandregister/registernext", "loginandregister", null, -1, -2147483648));
    // The key ends in scanLoginDesk while the target class is ScanLoginDestActivity, so a lookup
    // must use this exact key spelling. CONTENT's code is used by no other extra in this group.
    atlas.put("/loginAndRegister/scanLoginDesk", RouteMeta.build(RouteType.ACTIVITY, ScanLoginDestActivity.class, "/loginandregister/scanlogindesk", "loginandregister", new HashMap<String, Integer>() {{put("CONTENT", 9); }}, -1, -2147483648));
    // uploadHead leads to PerfectInfoActivity, so the key, not the class name, is what a caller's
    // path has to match.
    atlas.put("/loginAndRegister/uploadHead", RouteMeta.build(RouteType.ACTIVITY, PerfectInfoActivity.class, "/loginandregister/uploadhead", "loginandregister", null, -1, -2147483648));
    atlas.put("/loginAndRegister/wechatBindSend", RouteMeta.build(RouteType.ACTIVITY, BindWechatActivity.class, "/loginandregister/wechatbindsend", "loginandregister", null, -1, -2147483648));
  }
}
