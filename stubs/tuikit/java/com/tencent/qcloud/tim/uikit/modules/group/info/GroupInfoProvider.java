// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): loads a group (profile, members, the logged-in
// user's role and settings) from the IM SDK and changes it: name, notice, avatar, own name card,
// receive option, pinning, owner, members, leaving, clearing its messages, muted members.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.taltatia.library_net.network.bean.BaseBean;
import com.taltatia.library_net.network.bean.ImMuteBean;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GroupInfoProvider {
    private static final String MODULE = "GroupInfoProvider";
    /** modifyGroupInfo types. */
    public static final int MODIFY_GROUP_NAME = 1;
    public static final int MODIFY_GROUP_NOTICE = 2;
    public static final int MODIFY_GROUP_INTRODUCTION = 3;
    public static final int MODIFY_GROUP_FACE_URL = 4;

    private GroupInfo groupInfo;

    /** The group with its members. */
    public void loadGroupInfo(String groupId, IUIKitCallBack callBack) {
        loadGroupInfo(groupId, callBack, true);
    }

    /** The group (with its members when loadMembers); the callback gets a GroupInfo. */
    public void loadGroupInfo(final String groupId, final IUIKitCallBack callBack, final boolean loadMembers) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> results) {
                V2TIMGroupInfoResult result = results.isEmpty() ? null : results.get(0);
                if (result == null || result.getResultCode() != 0) {
                    if (callBack != null) callBack.onError(MODULE, result == null ? 0 : result.getResultCode(),
                            result == null ? "no group" : result.getResultMessage());
                    return;
                }
                final GroupInfo info = toGroupInfo(result.getGroupInfo());
                groupInfo = info;
                if (!loadMembers) {
                    if (callBack != null) callBack.onSuccess(info);
                    return;
                }
                loadMembers(groupId, 0, new ArrayList<>(), new V2TIMValueCallback<List<GroupMemberInfo>>() {
                    @Override
                    public void onSuccess(List<GroupMemberInfo> members) {
                        info.setMemberDetails(members);
                        if (callBack != null) callBack.onSuccess(info);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) callBack.onError(MODULE, code, desc);
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    private static GroupInfo toGroupInfo(V2TIMGroupInfo g) {
        GroupInfo info = new GroupInfo();
        info.setId(g.getGroupID());
        info.setType(V2TIMConversation.V2TIM_GROUP);
        info.setConversationID("group_" + g.getGroupID());
        info.setChatName(g.getGroupName());
        info.setGroupName(g.getGroupName());
        info.setGroupType(g.getGroupType());
        info.setFaceUrl(g.getFaceUrl());
        info.setNotice(g.getNotification());
        info.setMemberCount(g.getMemberCount());
        info.setOwner(g.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER);
        info.setAdministrator(g.getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        info.setMessageReceiveOption(g.getRecvOpt() != V2TIMMessage.V2TIM_RECEIVE_MESSAGE);
        info.setAllShutUp(g.isAllMuted());
        info.setTopChat(ConversationManagerKit.getInstance().isTopConversation(info.getConversationID()));
        Map<String, byte[]> custom = g.getCustomInfo();
        byte[] type = custom == null ? null : custom.get(GroupInfo.KEY_GROUP_TYPE);
        if (type != null) {
            try {
                info.setBusinessGroupType(Integer.parseInt(new String(type, StandardCharsets.UTF_8).trim()));
            } catch (NumberFormatException ignored) {
                // not a number: the kind stays unknown
            }
        }
        return info;
    }

    private void loadMembers(final String groupId, long nextSeq, final List<GroupMemberInfo> into,
                             final V2TIMValueCallback<List<GroupMemberInfo>> done) {
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, nextSeq,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        for (V2TIMGroupMemberFullInfo m : result.getMemberInfoList()) {
                            into.add(new GroupMemberInfo().covertTIMGroupMemberInfo(m));
                        }
                        if (result.getNextSeq() == 0) {
                            done.onSuccess(into);
                        } else {
                            loadMembers(groupId, result.getNextSeq(), into, done);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        done.onError(code, desc);
                    }
                });
    }

    /** The group's muted members, as the app's backend reports them: BaseBean with List<ImMuteBean>. */
    public void getMuteInfo(String groupId, final IUIKitCallBack callBack) {
        loadMembers(groupId, 0, new ArrayList<>(), new V2TIMValueCallback<List<GroupMemberInfo>>() {
            @Override
            public void onSuccess(List<GroupMemberInfo> members) {
                List<ImMuteBean> muted = new ArrayList<>();
                for (GroupMemberInfo m : members) {
                    if (m.getMuteUntil() > 0) muted.add(new ImMuteBean(m.getAccount(), m.getMuteUntil()));
                }
                BaseBean<List<ImMuteBean>> bean = new BaseBean<>();
                bean.setCode(200);
                bean.setData(muted);
                if (callBack != null) callBack.onSuccess(bean);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    /** type: MODIFY_GROUP_NAME, MODIFY_GROUP_NOTICE, MODIFY_GROUP_INTRODUCTION or MODIFY_GROUP_FACE_URL. */
    public void modifyGroupInfo(final Object value, final int type, final IUIKitCallBack callBack) {
        if (groupInfo == null) {
            if (callBack != null) callBack.onError(MODULE, 0, "no group loaded");
            return;
        }
        final String text = value == null ? "" : value.toString();
        V2TIMGroupInfo change = new V2TIMGroupInfo();
        change.setGroupID(groupInfo.getId());
        if (type == MODIFY_GROUP_NAME) change.setGroupName(text);
        else if (type == MODIFY_GROUP_NOTICE) change.setNotification(text);
        else if (type == MODIFY_GROUP_INTRODUCTION) change.setIntroduction(text);
        else if (type == MODIFY_GROUP_FACE_URL) change.setFaceUrl(text);
        V2TIMManager.getGroupManager().setGroupInfo(change, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (type == MODIFY_GROUP_NAME) {
                    groupInfo.setGroupName(text);
                    groupInfo.setChatName(text);
                } else if (type == MODIFY_GROUP_NOTICE) {
                    groupInfo.setNotice(text);
                } else if (type == MODIFY_GROUP_FACE_URL) {
                    groupInfo.setFaceUrl(text);
                }
                if (callBack != null) callBack.onSuccess(value);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    /** The logged-in user's name card in the loaded group. */
    public void modifyMyGroupNickname(final String nickname, final IUIKitCallBack callBack) {
        if (groupInfo == null) {
            if (callBack != null) callBack.onError(MODULE, 0, "no group loaded");
            return;
        }
        V2TIMGroupMemberFullInfo me = new V2TIMGroupMemberFullInfo();
        me.setUserID(V2TIMManager.getInstance().getLoginUser());
        me.setNameCard(nickname);
        V2TIMManager.getGroupManager().setGroupMemberInfo(groupInfo.getId(), me, uiCallback(callBack, nickname));
    }

    /** receiveNoNotify: the group's messages arrive without notification. */
    public void setGroupReceiveMessageOpt(final boolean receiveNoNotify, final IUIKitCallBack callBack) {
        if (groupInfo == null) return;
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupInfo.getId(),
                receiveNoNotify ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE,
                new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        groupInfo.setMessageReceiveOption(receiveNoNotify);
                        ConversationManagerKit.getInstance().refresh();
                        if (callBack != null) callBack.onSuccess(null);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callBack != null) callBack.onError(MODULE, code, desc);
                    }
                });
    }

    public void setTopConversation(boolean top) {
        if (groupInfo == null) return;
        groupInfo.setTopChat(top);
        ConversationManagerKit.getInstance().setConversationTop(groupInfo.getConversationID(), top);
    }

    public void transferGroupOwner(String groupId, String userId, IUIKitCallBack callBack) {
        V2TIMManager.getGroupManager().transferGroupOwner(groupId, userId, uiCallback(callBack, null));
    }

    public void removeGroupMembers(String groupId, List<GroupMemberInfo> members, final IUIKitCallBack callBack) {
        List<String> ids = new ArrayList<>();
        for (GroupMemberInfo m : members) ids.add(m.getAccount());
        V2TIMManager.getGroupManager().kickGroupMember(groupId, ids, "", new V2TIMValueCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> kicked) {
                if (callBack != null) callBack.onSuccess(kicked);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        });
    }

    /** Leaves the loaded group; its owner dismisses it instead. */
    public void quitGroup(final IUIKitCallBack callBack) {
        if (groupInfo == null) {
            if (callBack != null) callBack.onError(MODULE, 0, "no group loaded");
            return;
        }
        V2TIMCallback cb = uiCallback(callBack, null);
        if (groupInfo.isOwner()) {
            V2TIMManager.getInstance().dismissGroup(groupInfo.getId(), cb);
        } else {
            V2TIMManager.getInstance().quitGroup(groupInfo.getId(), cb);
        }
    }

    /** Clears the loaded group's messages for the logged-in user. */
    public void clearGroupData(V2TIMCallback callback) {
        if (groupInfo == null) {
            if (callback != null) callback.onError(0, "no group loaded");
            return;
        }
        V2TIMManager.getMessageManager().clearGroupHistoryMessage(groupInfo.getId(), callback);
    }

    private static V2TIMCallback uiCallback(final IUIKitCallBack callBack, final Object result) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) callBack.onSuccess(result);
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) callBack.onError(MODULE, code, desc);
            }
        };
    }
}
