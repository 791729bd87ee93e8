/*
 * Loads the twenty-one activity routes of the my group into the atlas, one put per screen class.
 * Each key maps to a RouteMeta holding the lowercased path and the group name "my". Five entries
 * also declare extras through double-brace HashMaps from extra name to integer code, and the other
 * sixteen pass null. Every entry passes -1 and Integer.MIN_VALUE in the priority and extra
 * positions of RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.my.ui.activity.AccountSecurityActivity;
import com.brirato.dingdong.my.ui.activity.CheckVersionActivity;
import com.brirato.dingdong.my.ui.activity.ClearCacheActivity;
import com.brirato.dingdong.my.ui.activity.CloseAccountAuthenticationActivity;
import com.brirato.dingdong.my.ui.activity.CloseResultActivity;
import com.brirato.dingdong.my.ui.activity.EditNameActivity;
import com.brirato.dingdong.my.ui.activity.EditPasswordActivity2;
import com.brirato.dingdong.my.ui.activity.EditPhoneActivity;
import com.brirato.dingdong.my.ui.activity.EditPhoneSuccessActivity;
import com.brirato.dingdong.my.ui.activity.EditWechatBindActivity;
import com.brirato.dingdong.my.ui.activity.MyFamilyActivity;
import com.brirato.dingdong.my.ui.activity.MyOrgDetailActivity;
import com.brirato.dingdong.my.ui.activity.NewPhoneActivity;
import com.brirato.dingdong.my.ui.activity.QuestionDetailActivity;
import com.brirato.dingdong.my.ui.activity.RealAuthAuthingActivity;
import com.brirato.dingdong.my.ui.activity.RealAuthNotCertifiedActivity;
import com.brirato.dingdong.my.ui.activity.RealAuthSuccessActivity;
import com.brirato.dingdong.my.ui.activity.RequestQuestionActivity;
import com.brirato.dingdong.my.ui.activity.ServiceHallActivity;
import com.brirato.dingdong.my.ui.activity.SettingActivity;
import com.brirato.dingdong.my.ui.activity.UserInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys in this group mix constant-style upper case, such as ACCOUNT_SECURITY, with camel case.
    // Every stored path is lowercase, so a key and its stored path can differ in case while naming
    // the same screen.
    atlas.put("/my/ACCOUNT_SECURITY", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/my/account_security", "my", null, -1, -2147483648));
    atlas.put("/my/CLOSE_RESULT", RouteMeta.build(RouteType.ACTIVITY, CloseResultActivity.class, "/my/close_result", "my", null, -1, -2147483648));
    atlas.put("/my/CloseAccountAuthentication", RouteMeta.build(RouteType.ACTIVITY, CloseAccountAuthenticationActivity.class, "/my/closeaccountauthentication", "my", null, -1, -2147483648));
    // Both the key EDIT_PASSWORD2 and the class EditPasswordActivity2 carry the trailing 2. This
    // is the only edit-password route registered in this group.
    atlas.put("/my/EDIT_PASSWORD2", RouteMeta.build(RouteType.ACTIVITY, EditPasswordActivity2.class, "/my/edit_password2", "my", null, -1, -2147483648));
    atlas.put("/my/NEW_PHONE", RouteMeta.build(RouteType.ACTIVITY, NewPhoneActivity.class, "/my/new_phone", "my", null, -1, -2147483648));
    // RealAuthAuthingActivity, RealAuthSuccessActivity and RealAuthNotCertifiedActivity each have
    // their own key, authing, showAuth and startAuthNoIdentity, so a caller picks one of these
    // screens by choosing the path.
    atlas.put("/my/authing", RouteMeta.build(RouteType.ACTIVITY, RealAuthAuthingActivity.class, "/my/authing", "my", null, -1, -2147483648));
    // bean is declared with the same code here as in editName and editPhone, so all three screens
    // declare the same kind of extra under that name.
    atlas.put("/my/bindWechat", RouteMeta.build(RouteType.ACTIVITY, EditWechatBindActivity.class, "/my/bindwechat", "my", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/my/checkVersion", RouteMeta.build(RouteType.ACTIVITY, CheckVersionActivity.class, "/my/checkversion", "my", null, -1, -2147483648));
    atlas.put("/my/clearCache", RouteMeta.build(RouteType.ACTIVITY, ClearCacheActivity.class, "/my/clearcache", "my", null, -1, -2147483648));
    // editName declares two extras. TYPE has the same code as state in the loginAndRegister group,
    // and bean has the code it has in the other entries here.
    atlas.put("/my/editName", RouteMeta.build(RouteType.ACTIVITY, EditNameActivity.class, "/my/editname", "my", new HashMap<String, Integer>() {{put("TYPE", 3); put("bean", 10); }}, -1, -2147483648));
    // Only bean is declared for editPhone; editPhoneSuccess and NEW_PHONE, the other phone
    // screens, declare no extras.
    atlas.put("/my/editPhone", RouteMeta.build(RouteType.ACTIVITY, EditPhoneActivity.class, "/my/editphone", "my", new HashMap<String, Integer>() {{put("bean", 10); }}, -1, -2147483648));
    atlas.put("/my/editPhoneSuccess", RouteMeta.build(RouteType.ACTIVITY, EditPhoneSuccessActivity.class, "/my/editphonesuccess", "my", null, -1, -2147483648));
    atlas.put("/my/myFamily", RouteMeta.build(RouteType.ACTIVITY, MyFamilyActivity.class, "/my/myfamily", "my", null, -1, -2147483648));
    atlas.put("/my/myOrgDetail", RouteMeta.build(RouteType.ACTIVITY, MyOrgDetailActivity.class, "/my/myorgdetail", "my", null, -1, -2147483648));
    // The id extra has the same code as phone in the loginAndRegister group.
    atlas.put("/my/questionDetail", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/my/questiondetail", "my", new HashMap<String, Integer>() {{put("id", 8); }}, -1, -2147483648));
    atlas.put("/my/requestQuestion", RouteMeta.build(RouteType.ACTIVITY, RequestQuestionActivity.class, "/my/requestquestion", "my", null, -1, -2147483648));
    atlas.put("/my/serviceHall", RouteMeta.build(RouteType.ACTIVITY, ServiceHallActivity.class, "/my/servicehall", "my", null, -1, -2147483648));
    atlas.put("/my/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/my/setting", "my", null, -1, -2147483648));
    atlas.put("/my/showAuth", RouteMeta.build(RouteType.ACTIVITY, RealAuthSuccessActivity.class, "/my/showauth", "my", null, -1, -2147483648));
    atlas.put("/my/startAuthNoIdentity", RouteMeta.build(RouteType.ACTIVITY, RealAuthNotCertifiedActivity.class, "/my/startauthnoidentity", "my", null, -1, -2147483648));
    // BUNDLE_OPEN_MY_GROUP is the only extra in this file with code 0. The key "/my/userInfo"
    // differs from the stored path "/my/userinfo" only in case.
    atlas.put("/my/userInfo", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/my/userinfo", "my", new HashMap<String, Integer>() {{put("BUNDLE_OPEN_MY_GROUP", 0); }}, -1, -2147483648));
  }
}
