/*
 * Registers the fifteen activity routes of group org into the atlas passed to loadInto, each keyed
 * by its mixed-case path. Each RouteMeta holds the route type, the target activity, the path in
 * lowercase, the group org, a map of expected extras or null, and then -1 and -2147483648
 * (Integer.MIN_VALUE) as the priority and extra arguments of RouteMeta.build.
 * ARouter$$Root$$module_org maps group org to this class, and ARouter loads this table when a path
 * in org is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.org.ui.ApplyOrgActivity;
import com.brirato.dingdong.org.ui.ApplyOrgSuccessActivity;
import com.brirato.dingdong.org.ui.ClassFrameStudentListActivity;
import com.brirato.dingdong.org.ui.ClassesFrameClassListActivity;
import com.brirato.dingdong.org.ui.ClassesFrameGradeListActivity;
import com.brirato.dingdong.org.ui.ContactTargetSelectorActivity2;
import com.brirato.dingdong.org.ui.DeptFrameActivity;
import com.brirato.dingdong.org.ui.HandleAddGroupInfoActivity;
import com.brirato.dingdong.org.ui.MemberSelectorActivity;
import com.brirato.dingdong.org.ui.MyFriendActivity;
import com.brirato.dingdong.org.ui.ParentAddStudentActivity;
import com.brirato.dingdong.org.ui.SearchMemberActivity;
import com.brirato.dingdong.org.ui.SearchOrgActivity;
import com.brirato.dingdong.org.ui.ShowSelectActivity4MemberSelector;
import com.brirato.dingdong.org.ui.ShowSelectedMemberActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$org implements IRouteGroup {
  /**
   * Each call puts the same fifteen keys, so calling it again replaces those entries instead of
   * adding new ones.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals but the stored path is /org/contacttargetselector, so a map
    // lookup with the lowercased form misses this entry.
    atlas.put("/org/ContactTargetSelector", RouteMeta.build(RouteType.ACTIVITY, ContactTargetSelectorActivity2.class, "/org/contacttargetselector", "org", null, -1, -2147483648));
    atlas.put("/org/ContactTargetSelectorShow", RouteMeta.build(RouteType.ACTIVITY, ShowSelectedMemberActivity.class, "/org/contacttargetselectorshow", "org", null, -1, -2147483648));
    atlas.put("/org/FRAMEWORK_CLASS_CLASSES_LIST", RouteMeta.build(RouteType.ACTIVITY, ClassesFrameClassListActivity.class, "/org/framework_class_classes_list", "org", null, -1, -2147483648));
    atlas.put("/org/FRAMEWORK_CLASS_STUDENT_LIST", RouteMeta.build(RouteType.ACTIVITY, ClassFrameStudentListActivity.class, "/org/framework_class_student_list", "org", null, -1, -2147483648));
    atlas.put("/org/FRAMEWORK_DEPT2", RouteMeta.build(RouteType.ACTIVITY, DeptFrameActivity.class, "/org/framework_dept2", "org", null, -1, -2147483648));
    atlas.put("/org/FRAMEWORK_GRADE_LIST", RouteMeta.build(RouteType.ACTIVITY, ClassesFrameGradeListActivity.class, "/org/framework_grade_list", "org", null, -1, -2147483648));
    atlas.put("/org/MY_FRIEND", RouteMeta.build(RouteType.ACTIVITY, MyFriendActivity.class, "/org/my_friend", "org", null, -1, -2147483648));
    atlas.put("/org/SEARCH_MEMBER", RouteMeta.build(RouteType.ACTIVITY, SearchMemberActivity.class, "/org/search_member", "org", null, -1, -2147483648));
    // The extras map pairs each @Autowired name with its ARouter TypeKind ordinal: orgInfoBean is
    // 9, Serializable, and type is 8, String. Each such map is an anonymous HashMap subclass
    // filled in its initializer block.
    atlas.put("/org/applyJoinOrg", RouteMeta.build(RouteType.ACTIVITY, ApplyOrgActivity.class, "/org/applyjoinorg", "org", new HashMap<String, Integer>() {{put("orgInfoBean", 9); put("type", 8); }}, -1, -2147483648));
    atlas.put("/org/applySuccess", RouteMeta.build(RouteType.ACTIVITY, ApplyOrgSuccessActivity.class, "/org/applysuccess", "org", null, -1, -2147483648));
    atlas.put("/org/frameworkSelector", RouteMeta.build(RouteType.ACTIVITY, MemberSelectorActivity.class, "/org/frameworkselector", "org", null, -1, -2147483648));
    // member_selector_selected_p is already all lowercase, so here the key and the stored path are
    // the same.
    atlas.put("/org/member_selector_selected_p", RouteMeta.build(RouteType.ACTIVITY, ShowSelectActivity4MemberSelector.class, "/org/member_selector_selected_p", "org", null, -1, -2147483648));
    // GroupApplyExtBean has kind 11, Object. ARouter converts such values through the
    // SerializationService provider, which ARouter$$Providers$$app maps to JsonServiceImpl.
    atlas.put("/org/orgHandleAddGroupInfo", RouteMeta.build(RouteType.ACTIVITY, HandleAddGroupInfoActivity.class, "/org/orghandleaddgroupinfo", "org", new HashMap<String, Integer>() {{put("GroupApplyExtBean", 11); }}, -1, -2147483648));
    atlas.put("/org/parentAddStudent", RouteMeta.build(RouteType.ACTIVITY, ParentAddStudentActivity.class, "/org/parentaddstudent", "org", null, -1, -2147483648));
    atlas.put("/org/searchJoinOrg", RouteMeta.build(RouteType.ACTIVITY, SearchOrgActivity.class, "/org/searchjoinorg", "org", null, -1, -2147483648));
  }
}
