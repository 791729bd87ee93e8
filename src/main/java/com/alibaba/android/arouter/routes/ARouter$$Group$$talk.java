/*
 * Fills the atlas with the thirty-seven activity routes of group talk, keyed by mixed-case path;
 * each RouteMeta keeps the lowercased path, the target class, the group and any extras. Entries
 * with a null map declare no extras. Several screens share extras names and kinds: chat, groupChat
 * and systemMessage all take IS_FROM_GROUP, LAST_MESSAGE_INFO and CHAT_BEAN_KEY.
 * ARouter$$Root$$module_im maps group talk to this class. Every entry ends with the same pair, -1
 * and -2147483648, as the priority and extra arguments of RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brirato.dingdong.im.addfriend.AddFriendActivity;
import com.brirato.dingdong.im.applyfriend.ApplyFriendActivity;
import com.brirato.dingdong.im.chat.ChatActivity;
import com.brirato.dingdong.im.chat.SystemMessageActivity;
import com.brirato.dingdong.im.creategroup.CreateGroupActivity;
import com.brirato.dingdong.im.creategroup.type.SelectGroupTypeActivity;
import com.brirato.dingdong.im.creategroup.type.SelectPLGroupPropertyActivity;
import com.brirato.dingdong.im.friendapply.FriendApplyActivity;
import com.brirato.dingdong.im.friendprofile.FriendProfileActivity2;
import com.brirato.dingdong.im.friendprofile.complain.ComplainFillInActivity;
import com.brirato.dingdong.im.friendprofile.complain.ComplainReasonActivity;
import com.brirato.dingdong.im.friendprofile.complain.ComplainSucActivity;
import com.brirato.dingdong.im.friendprofile.complain.EmptyActivity;
import com.brirato.dingdong.im.group.GroupMemberActivity;
import com.brirato.dingdong.im.group.chat.CheckChildrenActivity;
import com.brirato.dingdong.im.group.chat.GroupChatActivity;
import com.brirato.dingdong.im.group.grouprole.GroupMemberRoleListActivity;
import com.brirato.dingdong.im.group.info.GroupInfoActivity;
import com.brirato.dingdong.im.group.info.mute.GroupMuteActivity;
import com.brirato.dingdong.im.group.notice.GroupNoticeListActivity;
import com.brirato.dingdong.im.group.notice.create.GroupNoticeCreateActivity;
import com.brirato.dingdong.im.group.notice.detail.GroupNoticeDetailActivity;
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectActivity2;
import com.brirato.dingdong.im.group.selectmember.showselect.ShowSelectActivity;
import com.brirato.dingdong.im.history.MentionMeActivity;
import com.brirato.dingdong.im.merge.MergeMessageListActivity;
import com.brirato.dingdong.im.myself.MySelfChatActivity;
import com.brirato.dingdong.im.notice.NoticeActivity;
import com.brirato.dingdong.im.search.SearchActivity2;
import com.brirato.dingdong.im.secondgroupinfo.SecondGroupMessageActivity;
import com.brirato.dingdong.im.setremark.SetRemarkActivity;
import com.brirato.dingdong.im.userdetail.ShowLocalSearchActivity;
import com.brirato.dingdong.im.userdetail.UserChatFileActivity2;
import com.brirato.dingdong.im.userdetail.UserChatHistoryActivity;
import com.brirato.dingdong.im.userdetail.UserChatLinkActivity2;
import com.brirato.dingdong.im.userdetail.UserDetailActivity;
import com.brirato.dingdong.im.userdetail.UserMediaActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group "talk" (the messages module), one per @Route class; extras listed by @Autowired name and kind.
 */
public class ARouter$$Group$$talk implements IRouteGroup {
  /**
   * Each call writes the same thirty-seven distinct keys, so calling it again replaces entries
   * instead of adding any.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Among the keys that start with a capital, only /talk/Notice declares extras; the rest,
    // starting with this one, pass a null map.
    atlas.put("/talk/CHECK_CHILDREN", RouteMeta.build(RouteType.ACTIVITY, CheckChildrenActivity.class, "/talk/check_children", "talk", null, -1, -2147483648));
    atlas.put("/talk/EMPTY_PAGE_CCU", RouteMeta.build(RouteType.ACTIVITY, EmptyActivity.class, "/talk/empty_page_ccu", "talk", null, -1, -2147483648));
    atlas.put("/talk/HISTORY_SEARCH_MENTION_ME", RouteMeta.build(RouteType.ACTIVITY, MentionMeActivity.class, "/talk/history_search_mention_me", "talk", null, -1, -2147483648));
    atlas.put("/talk/LOCAL_SEARCH", RouteMeta.build(RouteType.ACTIVITY, ShowLocalSearchActivity.class, "/talk/local_search", "talk", null, -1, -2147483648));
    atlas.put("/talk/MERGE_MESSAGE", RouteMeta.build(RouteType.ACTIVITY, MergeMessageListActivity.class, "/talk/merge_message", "talk", null, -1, -2147483648));
    // CHAT_BEAN_ID is kind 8, a String. In ARouter's TypeKind order, 0 is boolean, 3 is int, 8 is
    // String, 9 is Serializable and 11 is Object.
    atlas.put("/talk/Notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/talk/notice", "talk", new HashMap<String, Integer>() {{put("CHAT_BEAN_ID", 8); }}, -1, -2147483648));
    atlas.put("/talk/SELECT_PL_GROUP_PROPERTY", RouteMeta.build(RouteType.ACTIVITY, SelectPLGroupPropertyActivity.class, "/talk/select_pl_group_property", "talk", null, -1, -2147483648));
    atlas.put("/talk/SecondGroupMessage", RouteMeta.build(RouteType.ACTIVITY, SecondGroupMessageActivity.class, "/talk/secondgroupmessage", "talk", null, -1, -2147483648));
    atlas.put("/talk/USER_CHAT_FILE", RouteMeta.build(RouteType.ACTIVITY, UserChatFileActivity2.class, "/talk/user_chat_file", "talk", null, -1, -2147483648));
    atlas.put("/talk/USER_CHAT_HISTORY", RouteMeta.build(RouteType.ACTIVITY, UserChatHistoryActivity.class, "/talk/user_chat_history", "talk", null, -1, -2147483648));
    atlas.put("/talk/USER_CHAT_LINK", RouteMeta.build(RouteType.ACTIVITY, UserChatLinkActivity2.class, "/talk/user_chat_link", "talk", null, -1, -2147483648));
    atlas.put("/talk/USER_DETAIL", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/talk/user_detail", "talk", null, -1, -2147483648));
    atlas.put("/talk/USER_MEDIA", RouteMeta.build(RouteType.ACTIVITY, UserMediaActivity.class, "/talk/user_media", "talk", null, -1, -2147483648));
    // CHAT_BEAN_KEY is kind 9, Serializable. chat, groupChat, setFriendRemark and systemMessage
    // use the same name with the same kind.
    atlas.put("/talk/applyFriend", RouteMeta.build(RouteType.ACTIVITY, ApplyFriendActivity.class, "/talk/applyfriend", "talk", new HashMap<String, Integer>() {{put("CHAT_BEAN_KEY", 9); }}, -1, -2147483648));
    // The order of the puts inside the map has no effect on the extras: systemMessage lists the
    // same three names in another order and declares the same kinds.
    atlas.put("/talk/chat", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/talk/chat", "talk", new HashMap<String, Integer>() {{put("IS_FROM_GROUP", 0); put("LAST_MESSAGE_INFO", 9); put("CHAT_BEAN_KEY", 9); }}, -1, -2147483648));
    // All three extras, NAME, CONTENT and ID, are Strings. NAME matches the single String extra
    // that complain_reason declares.
    atlas.put("/talk/complain_fill_in", RouteMeta.build(RouteType.ACTIVITY, ComplainFillInActivity.class, "/talk/complain_fill_in", "talk", new HashMap<String, Integer>() {{put("NAME", 8); put("CONTENT", 8); put("ID", 8); }}, -1, -2147483648));
    atlas.put("/talk/complain_reason", RouteMeta.build(RouteType.ACTIVITY, ComplainReasonActivity.class, "/talk/complain_reason", "talk", new HashMap<String, Integer>() {{put("NAME", 8); }}, -1, -2147483648));
    // complain_suc declares no extras, unlike complain_fill_in and complain_reason.
    atlas.put("/talk/complain_suc", RouteMeta.build(RouteType.ACTIVITY, ComplainSucActivity.class, "/talk/complain_suc", "talk", null, -1, -2147483648));
    // selectGroupType is kind 3, an int, unlike the two String extras
    // CREATE_PREPARATION_GROUP_PARAM_SECTION_CODE and selectGroupClass. groupMember is
    // Serializable.
    atlas.put("/talk/createGroup", RouteMeta.build(RouteType.ACTIVITY, CreateGroupActivity.class, "/talk/creategroup", "talk", new HashMap<String, Integer>() {{put("CREATE_PREPARATION_GROUP_PARAM_SECTION_CODE", 8); put("selectGroupClass", 8); put("groupMember", 9); put("selectGroupType", 3); }}, -1, -2147483648));
    // createGroupNotice declares no extras, unlike createGroup above it.
    atlas.put("/talk/createGroupNotice", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeCreateActivity.class, "/talk/creategroupnotice", "talk", null, -1, -2147483648));
    atlas.put("/talk/friendAdd", RouteMeta.build(RouteType.ACTIVITY, AddFriendActivity.class, "/talk/friendadd", "talk", null, -1, -2147483648));
    // FriendApplyExtBean is kind 9, Serializable, whereas GroupApplyExtBean in group org is kind
    // 11, Object, which goes through the SerializationService.
    atlas.put("/talk/friendApply", RouteMeta.build(RouteType.ACTIVITY, FriendApplyActivity.class, "/talk/friendapply", "talk", new HashMap<String, Integer>() {{put("FriendApplyExtBean", 9); }}, -1, -2147483648));
    // Here ID is kind 8, a String, as in complain_fill_in, while groupInfo and groupMember declare
    // an extra with the same name ID as kind 9, Serializable.
    atlas.put("/talk/friendProfile", RouteMeta.build(RouteType.ACTIVITY, FriendProfileActivity2.class, "/talk/friendprofile", "talk", new HashMap<String, Integer>() {{put("IS_FROM_GROUP", 0); put("ID", 8); }}, -1, -2147483648));
    atlas.put("/talk/groupChat", RouteMeta.build(RouteType.ACTIVITY, GroupChatActivity.class, "/talk/groupchat", "talk", new HashMap<String, Integer>() {{put("IS_FROM_GROUP", 0); put("LAST_MESSAGE_INFO", 9); put("CHAT_BEAN_KEY", 9); }}, -1, -2147483648));
    // groupInfo and groupMember each take only the Serializable ID extra.
    atlas.put("/talk/groupInfo", RouteMeta.build(RouteType.ACTIVITY, GroupInfoActivity.class, "/talk/groupinfo", "talk", new HashMap<String, Integer>() {{put("ID", 9); }}, -1, -2147483648));
    atlas.put("/talk/groupMember", RouteMeta.build(RouteType.ACTIVITY, GroupMemberActivity.class, "/talk/groupmember", "talk", new HashMap<String, Integer>() {{put("ID", 9); }}, -1, -2147483648));
    // Four extras of four kinds: TITLE is a String, selectType an int, groupInfo Serializable and
    // showDelete a boolean.
    atlas.put("/talk/groupMemberRoleList", RouteMeta.build(RouteType.ACTIVITY, GroupMemberRoleListActivity.class, "/talk/groupmemberrolelist", "talk", new HashMap<String, Integer>() {{put("TITLE", 8); put("selectType", 3); put("groupInfo", 9); put("showDelete", 0); }}, -1, -2147483648));
    // groupMemberSelect2 and the routes after it, through selectGroupType, declare no extras.
    atlas.put("/talk/groupMemberSelect2", RouteMeta.build(RouteType.ACTIVITY, GroupMemberSelectActivity2.class, "/talk/groupmemberselect2", "talk", null, -1, -2147483648));
    atlas.put("/talk/groupMemberShutUp", RouteMeta.build(RouteType.ACTIVITY, GroupMuteActivity.class, "/talk/groupmembershutup", "talk", null, -1, -2147483648));
    atlas.put("/talk/groupNoticeDetail", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeDetailActivity.class, "/talk/groupnoticedetail", "talk", null, -1, -2147483648));
    atlas.put("/talk/groupNoticeList", RouteMeta.build(RouteType.ACTIVITY, GroupNoticeListActivity.class, "/talk/groupnoticelist", "talk", null, -1, -2147483648));
    atlas.put("/talk/mySelf", RouteMeta.build(RouteType.ACTIVITY, MySelfChatActivity.class, "/talk/myself", "talk", null, -1, -2147483648));
    // /talk/search has no capitals, so its key and its stored path are the same text.
    atlas.put("/talk/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity2.class, "/talk/search", "talk", null, -1, -2147483648));
    atlas.put("/talk/selectGroupType", RouteMeta.build(RouteType.ACTIVITY, SelectGroupTypeActivity.class, "/talk/selectgrouptype", "talk", null, -1, -2147483648));
    atlas.put("/talk/setFriendRemark", RouteMeta.build(RouteType.ACTIVITY, SetRemarkActivity.class, "/talk/setfriendremark", "talk", new HashMap<String, Integer>() {{put("CHAT_BEAN_KEY", 9); put("REMARK", 8); }}, -1, -2147483648));
    // showSelect opens the ShowSelectActivity of the selectmember package; group org reaches its
    // own selected-member screens under different keys.
    atlas.put("/talk/showSelect", RouteMeta.build(RouteType.ACTIVITY, ShowSelectActivity.class, "/talk/showselect", "talk", null, -1, -2147483648));
    // systemMessage repeats the three extras of chat, so a set of extras built for chat carries
    // the same names and kinds here.
    atlas.put("/talk/systemMessage", RouteMeta.build(RouteType.ACTIVITY, SystemMessageActivity.class, "/talk/systemmessage", "talk", new HashMap<String, Integer>() {{put("CHAT_BEAN_KEY", 9); put("LAST_MESSAGE_INFO", 9); put("IS_FROM_GROUP", 0); }}, -1, -2147483648));
  }
}
