// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the group chat on screen, and what happens to
// the logged-in user in its group (muted, kicked, group dismissed, quit).
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GroupChatManagerKit extends ChatManagerKit {
    private static GroupChatManagerKit instance;

    private final List<GroupNumberChangedHandler> handlers = new CopyOnWriteArrayList<>();
    private GroupInfoListener groupInfoListener;

    /** A group of the logged-in user was dismissed. */
    public interface GroupInfoListener {
        void onGroupDismissed(String groupID);
    }

    /** What happens to the logged-in user in the group on screen. */
    public interface GroupNumberChangedHandler {
        /** muteSeconds 0: the mute was lifted. */
        void onYouMute(long muteSeconds);

        void onGroupDismiss();

        void onKickYou();

        void onYouCreated();

        void onYouQuit();
    }

    private GroupChatManagerKit() {
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> changeInfos) {
                if (!isCurrentGroup(groupID)) return;
                for (V2TIMGroupMemberChangeInfo c : changeInfos) {
                    if (TextUtils.equals(c.getUserID(), V2TIMManager.getInstance().getLoginUser())) {
                        for (GroupNumberChangedHandler h : handlers) h.onYouMute(c.getMuteTime());
                    }
                }
            }

            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                if (!isCurrentGroup(groupID)) return;
                for (V2TIMGroupMemberInfo m : memberList) {
                    if (TextUtils.equals(m.getUserID(), V2TIMManager.getInstance().getLoginUser())) {
                        for (GroupNumberChangedHandler h : handlers) h.onKickYou();
                    }
                }
            }

            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                if (groupInfoListener != null) groupInfoListener.onGroupDismissed(groupID);
                if (!isCurrentGroup(groupID)) return;
                for (GroupNumberChangedHandler h : handlers) h.onGroupDismiss();
            }

            @Override
            public void onQuitFromGroup(String groupID) {
                if (!isCurrentGroup(groupID)) return;
                for (GroupNumberChangedHandler h : handlers) h.onYouQuit();
            }
        });
    }

    public static synchronized GroupChatManagerKit getInstance() {
        if (instance == null) instance = new GroupChatManagerKit();
        return instance;
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    private boolean isCurrentGroup(String groupID) {
        return currentChatInfo != null && TextUtils.equals(currentChatInfo.getId(), groupID);
    }

    public void setGroupInfoListener(GroupInfoListener listener) {
        groupInfoListener = listener;
    }

    public void addGroupNumberChanged(GroupNumberChangedHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeGroupNumberChanged(GroupNumberChangedHandler handler) {
        handlers.remove(handler);
    }

    /** The app learned from its backend that the user left the group: the handlers hear about it. */
    public void notifyKickedFromGroup(String groupID) {
        if (!isCurrentGroup(groupID)) return;
        for (GroupNumberChangedHandler h : handlers) h.onKickYou();
    }
}
