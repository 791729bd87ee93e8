/*
 * Shows one group conversation and its input bar, with @-mentions, group calls, a sensitive-word
 * check and a notice bar. initView takes the GroupInfo from the intent if injection did not set
 * it, configures ChatLayout through initMessage, and records network state. Each onResume requests
 * group info and unread notices when online, then loads messages starting from lastMessageInfo.
 * The presenter callbacks showInfo and showNotice replace mChatInfo and refresh the title, mute
 * state and notice bar. Member picks come back through onSelectCompleted for @-mentions, or
 * through onActivityResult, which starts an audio or video call screen.
 */
package com.brirato.dingdong.ui.main.talk.group.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity;
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;
import com.tencent.qcloud.tim.uikit.modules.message.CloudCustomDataBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.Constants;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.interfaces.ISensitivePresenter;
import com.brirato.dingdong.databinding.ActivityGroupChatBinding;
import com.brirato.dingdong.ui.main.talk.BaseChatActivity;
import com.brirato.dingdong.ui.main.talk.MFAD;
import com.brirato.dingdong.ui.main.talk.chat.FilterBean;
import com.brirato.dingdong.ui.main.talk.friendprofile.GroupMVPView;
import com.brirato.dingdong.ui.main.talk.friendprofile.IGroupPresenter;
import com.brirato.dingdong.ui.main.talk.group.notice.GroupNoticeMvpView;
import com.brirato.dingdong.ui.main.talk.group.notice.GroupNoticePresenter;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberSelectActivity;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberSelectAtMemberFragment;
import com.brirato.dingdong.ui.main.talk.group.selectmember.GroupMemberSelectListener;
import com.brirato.dingdong.util.GroupTypeViewUtil;
import com.brirato.dingdong.util.PopWindowUtil;
import com.taltatia.library_base.rx.EventMessage;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.StringUtils;
import com.taltatia.library_base.utils.Utils.CollectionUtil;
import com.taltatia.library_net.network.bean.SensitiveWordBean;
import com.taltatia.library_net.network.param.ChatNoticeBean;
import com.taltatia.library_net.network.param.GroupNoticeListRes;
import com.taltatia.library_net.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊界面，用来展示群聊消息
 */
public class GroupChatActivity extends BaseChatActivity<ActivityGroupChatBinding>
        implements GroupChatMVPView, AbsChatLayout.InputInterceptor, ISensitivePresenter.SensitiveMVPView, GroupNoticeMvpView,
        GroupMVPView, NetworkUtils.OnNetworkStatusChangedListener, OnItemClickListener, GroupMemberSelectListener {

    /**
     * The group being shown. It comes from injection or the intent, and showInfo later replaces it
     * with the fetched GroupInfo.
     */
    GroupInfo mChatInfo;

    GroupChatPresenter presenter;
    ISensitivePresenter sensitivePresenter;
    GroupNoticePresenter noticePresenter;
    // 获取群信息
    IGroupPresenter iGroupPresenter;

    /**
     * Stays null until onGetWords delivers a list; onInput skips the check while it is null or
     * empty.
     */
    private List<SensitiveWordBean> sensitiveWordBeans;
    /**
     * Request code for the group info screen; onActivityResult starts calls only for the audio and
     * video request codes.
     */
    private final int REQUEST_PROFILE = 21;
    /**
     * The most recent long-press menu, dismissed after any item in it is chosen.
     */
    private PopupWindow popupWindow;
    // 网络是否已连接
    private boolean isNetworkConnected = false;
    /**
     * Set once loadOtherPartyInfo gets past the network check, not when the requests succeed;
     * onConnected reloads only while it is false.
     */
    private boolean isLoadComplete = false;
    /**
     * Message to start loading from. onResume consumes it and resets it to null.
     */
    MessageInfo lastMessageInfo;

    /**
     * Injection may set this, but initView always overwrites it with true.
     */
    boolean isFromGroup;

    /**
     * @ records passed in the CHAT_GROUP_AT_LIST extra; null when the extra is absent.
     */
    List<V2TIMGroupAtInfo> v2TIMGroupAtInfos;

    /**
     * Kept so that back presses and a finished selection can dismiss the @-member picker.
     */
    private GroupMemberSelectAtMemberFragment groupMemberSelectAtMemberFragment;


    /**
     * Same as the two-argument form, with a null chat name.
     */
    public static GroupInfo buildGroupChatInfo(String toChatUsername) {
        return buildGroupChatInfo(toChatUsername, null);
    }

    /**
     * Builds a minimal group chat descriptor holding only the ID, name and group type, with no
     * member details.
     */
    public static GroupInfo buildGroupChatInfo(String toChatUsername, String toChatName) {
        GroupInfo info = new GroupInfo();
        info.setId(toChatUsername);
        info.setChatName(toChatName);
        info.setType(V2TIMConversation.V2TIM_GROUP);
        return info;
    }

    @Override
    public ActivityGroupChatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityGroupChatBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        // mChatInfo is read from the CHAT_BEAN_KEY extra here if injection did not set it.
        // chatType is static, so it holds the type
        // of the group chat that ran initView most recently.
        if (mChatInfo == null) {
            mChatInfo = (GroupInfo) getIntent().getSerializableExtra("CHAT_BEAN_KEY");
        }
        // The expression mChatInfo.getBusinessGroupType() dereferences mChatInfo, so injection or
        // the intent must supply a GroupInfo before initView runs.
        MessageContentHolder.chatType = mChatInfo.getBusinessGroupType();

        isFromGroup = true;

        // Snapshot of the state before the listener is registered, so the first loadOtherPartyInfo
        // call in onResume can check it; onDestroy unregisters the listener.
        isNetworkConnected = NetworkUtils.isConnected();
        NetworkUtils.registerNetworkStatusChangedListener(this);

        initMessage();

        initMessageSelectionOption(viewBinding.getRoot());
    }

    /**
     * When offline, shows the network-error title and leaves isLoadComplete false so that
     * onConnected retries. When online, requests the group info and unread notices, whose results
     * arrive in showInfo and showNotice.
     */
    private void loadOtherPartyInfo() {
        if (!isNetworkConnected) {
            setTitle(getString(R.string.network_error));
            return;
        }
        isLoadComplete = true;

        iGroupPresenter.getGroupInfo(mChatInfo.getId());
        noticePresenter.getNotReadNotice(mChatInfo.getId());
    }

    private void setTitleInternal() {
        setTitle(mChatInfo.getChatName());
    }

    /**
     * In a home-school group, a long press on a parent's avatar opens the popup. Otherwise the
     * sender must be found in mChatInfo's member list by account before an @-mention is inserted.
     */
    @Override
    protected void onUserIconLongClick(View view, MessageInfo messageInfo) {
        if (messageInfo == null) {
            return;
        }
        // 家校群，直接弹窗 @ 或者查看孩子
        if (Regular.isHomeSchoolGroup(mChatInfo) && Regular.isParent(messageInfo)) {
            showPop(view, messageInfo);
        } else {
            String fromUser = messageInfo.getFromUser();
            List<GroupMemberInfo> groupMemberInfos = CollectionUtil.select(mChatInfo.getMemberDetails(), new CollectionUtil.SelectFunc<GroupMemberInfo>() {
                @Override
                public boolean onItem(GroupMemberInfo info) {
                    return TextUtils.equals(fromUser, info.getAccount());
                }
            });
            if (CollectionUtil.isEmpty(groupMemberInfos)) {
                // The user-visible text says the member is no longer in the group.
                showMessage("该成员已不在群内");
                return;
            }
            atSomeone(messageInfo);
        }
    }

    /**
     * A long press on one's own avatar goes straight to the children screen with the user ID and
     * group ID. Any other parent gets a menu offering @-mention or the children screen.
     */
    private void showPop(View view, MessageInfo messageInfo) {
        hideKeyboard();
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        if (loginUser.equals(messageInfo.getFromUser())) {
            // 自己发送的，直接进行查看孩子
            startActivityParams("/main/CHECK_CHILDREN").withString("ID", messageInfo.getFromUser())
                    .withString("ID2", mChatInfo.getGroupID()).navigation();
        } else {
            // 家长的头像点击之后进行弹窗
            View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_talk_menu, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.rv);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
            layoutManager.offsetChildrenVertical(1);
            recyclerView.setLayoutManager(layoutManager);
            LongPressHeadAdapter moreFeatureAdapter = new LongPressHeadAdapter();
            recyclerView.setAdapter(moreFeatureAdapter);
            moreFeatureAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // The feature code of the tapped item selects the action, and the popup is
                    // dismissed after either action.
                    int feature = ((MFAD) moreFeatureAdapter.getData().get(position)).getFeature();
                    switch (feature) {
                        case LongPressHeadAdapterKt.AT_SOMEONE : {
                            atSomeone(messageInfo);
                            break;
                        }
                        case LongPressHeadAdapterKt.CHECK_SOMEONE_CHILDREN : {
                            startActivityParams("/main/CHECK_CHILDREN").withString("ID", messageInfo.getFromUser())
                                    .withString("ID2", mChatInfo.getGroupID()).navigation();
                            break;
                        }
                    }
                    if (popupWindow != null) popupWindow.dismiss();
                }
            });
            // Measuring with 0, which is UNSPECIFIED, gives the content's width before it is
            // shown. The x offset is the content width minus the anchor width, with a fixed y
            // offset of -70. For example, a 300px menu on a 100px avatar gets an x offset of 200.
            contentView.measure(0, 0);
            popupWindow = PopWindowUtil.popupWindow(contentView, view, contentView.getMeasuredWidth() - view.getWidth(), -70);
        }
    }

    /**
     * Does nothing for the logged-in user's own messages. Otherwise it inserts a single @-mention
     * of the sender, using the display name that MessageContentHolder derives for this group type.
     */
    private void atSomeone(MessageInfo messageInfo) {
        String userId = messageInfo.getFromUser();
        if (V2TIMManager.getInstance().getLoginUser().equals(userId)) {
            return;
        }
        ArrayList<String> userIds = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        userIds.add(userId);
        String userName = MessageContentHolder.getChatName(mChatInfo.getBusinessGroupType(), messageInfo.getTimMessage());
        nameList.add(userName);
        // The trigger is turned off while the "@" is appended and back on before updateInputText
        // adds the name and ID, so the appended character is not handled as a typed trigger.
        viewBinding.chatLayout.getInputLayout().setTriggerAt(false);
        viewBinding.chatLayout.getInputLayout().getInputText().append("@");
        viewBinding.chatLayout.getInputLayout().setTriggerAt(true);
        viewBinding.chatLayout.getInputLayout().updateInputText(nameList, userIds);
    }

    private void initMessage() {
        // This is a static flag, so it affects MessageInfoUtil globally, not just this screen.
        MessageInfoUtil.isGroup = true;
        if (mChatInfo == null) {
            mChatInfo = (GroupInfo) getIntent().getSerializableExtra("CHAT_BEAN_KEY");
        }
        initCommonIM();

        viewBinding.vgTopBar.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps are ignored, so the group info screen is not opened twice.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                startActivityParams("/main/groupInfo").withSerializable("ID", mChatInfo)
                        .navigation(GroupChatActivity.this, REQUEST_PROFILE);
            }
        });
        viewBinding.vgTopBar.ivMenu.setVisibility(View.VISIBLE);
        viewBinding.vgTopBar.ivMenu.setImageResource(R.drawable.ic_menu);

        ViewGroup.LayoutParams layoutParams = viewBinding.vgTopBar.ivMenu.getLayoutParams();
        // 宽度
        int width = (int)getResources().getDimension(R.dimen.dp_24);
        layoutParams.width = width;
        // 高度
        layoutParams.height = width;
        viewBinding.vgTopBar.ivMenu.setLayoutParams(layoutParams);


        v2TIMGroupAtInfos = (List<V2TIMGroupAtInfo>) getIntent().getSerializableExtra("CHAT_GROUP_AT_LIST");
        // 当前群的 @ 列表，可能为空
        mChatInfo.setAtInfoList(v2TIMGroupAtInfos);

        viewBinding.chatLayout.setChatInfo(mChatInfo);
        viewBinding.chatLayout.getTitleBar().setVisibility(View.GONE);
        viewBinding.chatLayout.getMessageLayout().setAvatarRadius(Constants.UISize.ChatImageCorner);
        // 文件
        viewBinding.chatLayout.getInputLayout().disableSendFileAction(false);

        viewBinding.chatLayout.getInputLayout().enableAudioCall();
        viewBinding.chatLayout.getInputLayout().enableVideoCall();
        // 开放语音输入
        viewBinding.chatLayout.getInputLayout().disableAudioInput(false);
        // 开放视频录制
        viewBinding.chatLayout.getInputLayout().disableVideoRecordAction(false);
        // 修改底部按钮的背景颜色
        viewBinding.chatLayout.getInputLayout().setMoreItemBackground(R.drawable.shape_bg_circle_white_8);

        viewBinding.chatLayout.setInputInterceptor(this);
        viewBinding.chatLayout.setForeverCanLoadMore(false);
        // Only the group owner's revoke of a group message reaches presenter.revokeMsg, which uses
        // the message sequence number; other revokes do nothing here.
        viewBinding.chatLayout.getMessageLayout().setOnGroupRevokeListener(new MessageLayout.OnGroupRevokeListener() {
            @Override
            public void revoke(int position, MessageInfo messageInfo) {
                if (messageInfo.isGroup() && mChatInfo.isOwner()) {
                    // 群主可以撤回任意人的消息
                    presenter.revokeMsg(mChatInfo.getGroupID(), messageInfo.getTimMessage().getSeq());
                }
            }
        });

        viewBinding.chatLayout.setSearchLoading(new ChatLayout.SearchLoading() {
            @Override
            public void show() {
                showLoading();
            }

            @Override
            public void hide() {
                hideLoading();
            }
        });

        // 选择群成员
        viewBinding.chatLayout.getInputLayout().setStartActivityListener(new InputLayout.onStartActivityListener() {
            @Override
            public void onStartGroupMemberSelectActivity(int featureType) {
                Intent intent = new Intent(mActivity, GroupMemberSelectActivity.class);
                GroupInfo groupInfo = new GroupInfo();
                groupInfo.setId(mChatInfo.getId());
                groupInfo.setChatName(mChatInfo.getChatName());
                groupInfo.setBusinessGroupType(mChatInfo.getBusinessGroupType());
                intent.putExtra("groupInfo", groupInfo);

                if (featureType == 1) {
                    hideKeyboard();
                    boolean isManageOrOwner = isOwner() || isManager();
                    groupMemberSelectAtMemberFragment = new GroupMemberSelectAtMemberFragment(mChatInfo, null, GroupChatActivity.this, isManageOrOwner);
                    groupMemberSelectAtMemberFragment.show(GroupChatActivity.this);
                } else if (featureType == 2) {
                    intent.putExtra("selectType", 10);
                    intent.putExtra("TITLE", "群语音");
                    startActivityForResult(intent, Constants.IntentKey.GET_GROUP_MEMBER_AUDIO);
                } else if (featureType == 3) {
                    intent.putExtra("selectType", 10);
                    intent.putExtra("TITLE", "群视频");
                    startActivityForResult(intent, Constants.IntentKey.GET_GROUP_MEMBER_VIDEO);
                }
            }

            @Override
            public boolean handleStartGroupLiveActivity() {
                return true;
            }
        });
    }


    /**
     * Scans the member list for an admin-role entry whose account matches the current user's
     * business ID. An empty list returns false.
     */
    private boolean isManager() {
        List<GroupMemberInfo> groupMemberInfoList = mChatInfo.getMemberDetails();
        if (!CollectionUtil.isEmpty(groupMemberInfoList)) {
            for (int i = 0; i < groupMemberInfoList.size(); i++) {
                GroupMemberInfo groupMemberInfo = groupMemberInfoList.get(i);
                // 当前用户并且具有管理员权限
                if (groupMemberInfo.getMemberType() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN
                        && TextUtils.equals(groupMemberInfo.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isOwner() {
        return mChatInfo.isOwner();
    }


    /**
     * 完成@成员的选择
     */
    @Override
    public void onSelectCompleted(List<? extends GroupMemberInfo> groupMemberInfos) {
        if (groupMemberSelectAtMemberFragment != null) {
            groupMemberSelectAtMemberFragment.dismiss();
        }
        ArrayList<String> userIds = new ArrayList<>();
        ArrayList<String> nameList = new ArrayList<>();
        for (GroupMemberInfo groupMemberInfo : groupMemberInfos) {
            userIds.add(groupMemberInfo.getAccount());
            String userName = CommonUtils.getGroupShowName(groupMemberInfo.getNickName(), groupMemberInfo.getNameCard(), groupMemberInfo.getRealName());
            if (TextUtils.isEmpty(userName)) {
                userName = groupMemberInfo.getAccount();
            }
            nameList.add(userName);
        }
        viewBinding.chatLayout.getInputLayout().updateInputText(nameList, userIds);
    }

    /**
     * Group info is requested before messages load, and lastMessageInfo is cleared afterwards so
     * that a later resume does not jump to the same message again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 重新请求群信息
        loadOtherPartyInfo();

        viewBinding.chatLayout.load(lastMessageInfo);
        lastMessageInfo = null;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open @-member picker before leaving the screen.
        if (groupMemberSelectAtMemberFragment != null && groupMemberSelectAtMemberFragment.isShowing()) {
            groupMemberSelectAtMemberFragment.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new target message clears the displayed history, so the following onResume loads
        // around that message. Without the extra, the field becomes null and the list is kept.
        lastMessageInfo = (MessageInfo)intent.getSerializableExtra("LAST_MESSAGE_INFO");
        if (lastMessageInfo != null) {
            // 如果跳转过程，需要先清除聊天记录
            viewBinding.chatLayout.clearMessage();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message playback when the screen is left.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        viewBinding.chatLayout.exitChat();
    }

    @Override
    public ChatLayout getChatLayout() {
        return viewBinding.chatLayout;
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void revokeSuccess() {

    }

    /**
     * 发送前拦截，包含敏感词时不发送
     */
    @Override
    public boolean onInput(MessageInfo messageInfo) {
        if (!isNetworkConnected) {
            // 网络未连接时不做敏感词检查
            return false;
        }

        if (messageInfo != null && messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            if (!CollectionUtil.isEmpty(sensitiveWordBeans)) {
                String content = (String) messageInfo.getExtra();
                if (TextUtils.isEmpty(content)) {
                    return false;
                }
                LogUtils.d("输入数量" + content.length() + content);
                if (!TextUtils.isEmpty(content)) {
                    for (SensitiveWordBean bean : sensitiveWordBeans) {
                        if (TextUtils.isEmpty(bean.getName())) {
                            continue;
                        }
                        if (content.contains(bean.getName())) {
                            showMessage(R.string.send_fail_message_contain_sensitive_words);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onGetWords(List<SensitiveWordBean> wordBeans) {
        sensitiveWordBeans = wordBeans;
    }

    /**
     * A null result is ignored. The fetched info keeps the old conversation ID before it replaces
     * mChatInfo. The loop stores the current user's real name and role into the static
     * MessageInfoUtil.roleBean, which keeps its previous value if no member matches. The loop
     * iterates getMemberDetails() without a null check, so it must be non-null. Only members who
     * are neither owner nor admin are muted, and only when all-mute is on.
     */
    @Override
    public void showInfo(GroupInfo groupInfo) {
        if (groupInfo != null) {
            groupInfo.setConversationID(mChatInfo.getConversationID());
            mChatInfo = groupInfo;

            setTitleInternal();

            GroupTypeViewUtil.setGroupView(viewBinding.vgTopBar.tvGroupType, "" + mChatInfo.getBusinessGroupType(), this);

            viewBinding.chatLayout.getMessageLayout().setOwner(mChatInfo.isOwner());

            // 设置当前用户的角色
            List<GroupMemberInfo> groupMemberInfoList = groupInfo.getMemberDetails();
            for (GroupMemberInfo groupMemberInfo : groupMemberInfoList) {
                if (TextUtils.equals(groupMemberInfo.getAccount(), UserAccessor.getCurrentUserInfo().getBusinessId())) {
                    // 同一个群公用一个自定义字段设置的都是统一个，所以可以设置在工具类中，获取对应群对应用户
                    CloudCustomDataBean cloudCustomDataBean = new CloudCustomDataBean();
                    cloudCustomDataBean.setRealName(UserAccessor.getCurrentUserInfo().getUsername());
                    cloudCustomDataBean.setRoleName(groupMemberInfo.getIdentity());
                    MessageInfoUtil.roleBean = cloudCustomDataBean;
                }
            }

            if (!mChatInfo.isOwner() && !mChatInfo.isAdministrator()) {
                // 普通用户
                if (mChatInfo.isAllShutUp()) {
                    // 群主设置全体禁言，优先级最高
                    viewBinding.chatLayout.getInputLayout().setAllMute(true);
                } else {
                    viewBinding.chatLayout.getInputLayout().setAllMute(false);
                }
            } else {
                // 群主和管理员
                // 关闭全体禁言
                viewBinding.chatLayout.getInputLayout().setAllMute(false);
            }
        }
    }


    @Override
    public void beKicked() {
        // Passes the group ID to GroupChatManagerKit so that it can handle the removal from this
        // group.
        GroupChatManagerKit.getInstance().notifyKickedFromGroup(mChatInfo.getId());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEvent(EventMessage eventMessage) {
        // Any of these three event codes triggers a fresh request for group info and notices.
        if (20007 == eventMessage.getCode()
                || 20010 == eventMessage.getCode()
                || 20009 == eventMessage.getCode()) {
            loadOtherPartyInfo();
        }
    }

    /**
     * A null notice or empty content hides the bar. Otherwise the read button shows only while
     * isRead is not 1, and tapping it calls readGroupNotice, after which readSuccess hides the
     * bar. The text is converted from HTML and limited by getMaxString with 20, and tapping it
     * opens the detail screen with the whole bean.
     */
    @Override
    public void showNotice(ChatNoticeBean chatNoticeBean) {
        if (chatNoticeBean == null || TextUtils.isEmpty(chatNoticeBean.getContent())) {
            viewBinding.clNotice.setVisibility(View.GONE);
        } else {
            viewBinding.clNotice.setVisibility(View.VISIBLE);

            if (mChatInfo != null) {
                chatNoticeBean.setOwner(mChatInfo.isOwner());
            }
            // 未读时显示已读按钮
            if (chatNoticeBean.isRead() != 1) {
                viewBinding.tvNoticeRead.setVisibility(View.VISIBLE);
                viewBinding.tvNoticeRead.setOnClickListener(view -> noticePresenter.readGroupNotice(chatNoticeBean.getId()));
            } else {
                viewBinding.tvNoticeRead.setVisibility(View.GONE);
            }

            viewBinding.tvNoticeTime.setText(chatNoticeBean.getCreateTime());

            viewBinding.tvNotice.setVisibility(View.VISIBLE);
            String notice = StringUtils.html2android(chatNoticeBean.getContent());
            viewBinding.tvNotice.setText(StringUtils.getMaxString(notice, 20));
            viewBinding.tvNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityParams("/talk/groupNoticeDetail")
                            .withParcelable("noticeInfo", chatNoticeBean)
                            .navigation();
                }
            });
        }
    }



    @Override
    public void readSuccess() {
        viewBinding.clNotice.setVisibility(View.GONE);
    }

    @Override
    public void onDisconnected() {
        isNetworkConnected = false;
    }

    /**
     * A reconnect reloads only if no load has got past the network check yet.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        isNetworkConnected = true;
        if (!isLoadComplete) {
            // 没有加载成功时，自动加载
            loadOtherPartyInfo();
        }
    }

    @Override
    public void showNoticeList(GroupNoticeListRes groupNoticeListRes) {

    }


    /**
     * Makes the filter list single-choice by clearing every item and then selecting the tapped
     * one, before the chat list is refiltered. Scrolling is stopped first. Fast repeat taps are
     * ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        viewBinding.chatLayout.getMessageLayout().stopScroll();
        List<FilterBean> filterBeans = (List<FilterBean>)adapter.getData();

        FilterBean filterBean = filterBeans.get(position);
        for (int i = 0; i < filterBeans.size(); i++) {
            FilterBean filterBeanTemp = filterBeans.get(i);
            filterBeanTemp.setSelected(false);
        }
        filterBean.setSelected(true);
        adapter.notifyDataSetChanged();

        viewBinding.chatLayout.performFilter();
    }


    /**
     * Only RESULT_OK is handled, and data is dereferenced, so it must be present. The userIds
     * array has one slot per picked member, and a member with an empty account leaves its slot
     * null. For example, accounts a, "" and c give [a, null, c]. When no GroupInfo or member list
     * comes back, userIds stays null. The audio and video request codes start the matching call
     * screen as caller for this group.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            GroupInfo groupInfo = (GroupInfo) data.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT);
            List<UserModel> userModels = new ArrayList<>();
            String[] userIds = null;

            if (groupInfo != null && groupInfo.getMemberDetails() != null) {
                userIds = new String[groupInfo.getMemberDetails().size()];
                for (int j = 0; j < groupInfo.getMemberDetails().size(); j++) {
                    GroupMemberInfo item = groupInfo.getMemberDetails().get(j);
                    UserModel picked = new UserModel();
                    picked.userId = item.getAccount();
                    picked.userName = item.getNickName();
                    picked.userSig = TUIKitConfigs.getConfigs().getGeneralConfig().getUserSig();
                    userModels.add(picked);
                    if (!TextUtils.isEmpty(item.getAccount())) {
                        userIds[j] = item.getAccount();
                    }
                }
            }

            if (requestCode == Constants.IntentKey.GET_GROUP_MEMBER_AUDIO) { //群音频通话

                Intent audioIntent = new Intent(this, TRTCAudioCallActivity.class);
                audioIntent.putExtra("role", TUICalling.Role.CALL); //主叫
                audioIntent.putExtra("isFromGroup", true);
                audioIntent.putExtra("userIDs", userIds);
                audioIntent.putExtra("groupId", mChatInfo.getGroupID());
                audioIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(audioIntent);

            } else if (requestCode == Constants.IntentKey.GET_GROUP_MEMBER_VIDEO) { //群视频通话

                Intent videoIntent = new Intent(this, TRTCVideoCallActivity.class);
                videoIntent.putExtra("role", TUICalling.Role.CALL); //主叫
                videoIntent.putExtra("isFromGroup", true);
                videoIntent.putExtra("userIDs", userIds);
                videoIntent.putExtra("groupId", mChatInfo.getGroupID());
                videoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(videoIntent);
            }
        }
    }
}
