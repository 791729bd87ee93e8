/*
 * A chat screen for one conversation, wrapped around a ChatLayout, that blocks text containing
 * sensitive words and blocks one-to-one messages unless the other party is in the same
 * organization or is a mutual friend. initView reads the ChatInfo, registers for network changes
 * and configures the layout. Each onResume runs loadOtherPartyInfo, which starts a chain of
 * presenter callbacks: the friend check leads to a user or friend lookup, that lookup sets the
 * title and phone and requests the same-organization check, and getSame closes the chain and may
 * start a pending call. relationshipCode and isSameOrgCode start at -10, meaning unknown, and
 * checkComplete decides whether a reconnect must reload. For the "applicationmessage"
 * conversation, a horizontal filter bar chooses which custom message types onFilter keeps.
 */
package com.brirato.dingdong.ui.main.talk.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.liteav.trtccalling.model.TUICalling;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.MessageFilter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.R;
import com.brirato.dingdong.business.Constants;
import com.brirato.dingdong.business.Regular;
import com.brirato.dingdong.business.UserAccessor;
import com.brirato.dingdong.commonpresenter.RelationshipPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.IRelationshipPresenter;
import com.brirato.dingdong.commonpresenter.interfaces.ISensitivePresenter;
import com.brirato.dingdong.databinding.ActivityChatBinding;
import com.brirato.dingdong.ui.main.talk.BaseChatActivity;
import com.brirato.dingdong.ui.main.talk.friendprofile.IGroupPresenter;
import com.taltatia.library_base.component.SpacesItemDecoration;
import com.taltatia.library_base.utils.CommonUtils;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;
import com.taltatia.library_base.utils.Utils.CollectionUtil;
import com.taltatia.library_net.network.FindUserAccountBean;
import com.taltatia.library_net.network.bean.CustomBaseBean;
import com.taltatia.library_net.network.bean.SensitiveWordBean;

import java.util.ArrayList;
import java.util.List;

public class ChatActivity extends BaseChatActivity<ActivityChatBinding> implements
        InitChatMVPView,
        AbsChatLayout.InputInterceptor,
        ISensitivePresenter.SensitiveMVPView,
        IRelationshipPresenter.RelationshipMVPView,
        NetworkUtils.OnNetworkStatusChangedListener,
        HandleFilterDataMVPView,
        OnItemClickListener,
        MessageFilter{

    /**
     * Set by onGetWords. While it is null or empty, onInput skips the word check.
     */
    private List<SensitiveWordBean> sensitiveWordBeans;
    /**
     * -10 until getSame answers, then 1 for the same organization and 0 otherwise. onInput treats
     * every value up to 0, including -10, as not the same organization.
     */
    private int isSameOrgCode = -10;
    /**
     * Decoded from the "mobile" custom profile bytes. The phone call action refuses to start while
     * it is empty.
     */
    private String phone;
    /**
     * Request code used when opening the group info or user detail screens from the menu icon.
     */
    private final int REQUEST_PROFILE = 21;

    /**
     * Filled by the ARouter injector. If that leaves it null, initView reads it from the intent.
     */
    ChatInfo mChatInfo;

    /**
     * Recomputed in initView from the chat type, so any injected value is overwritten.
     */
    boolean isFromGroup;

    /**
     * Result type of the friend check: -10 until known, 0 for not a friend and 3 for mutual
     * friends.
     */
    protected int relationshipCode = -10;

    /**
     * Kept current by onConnected and onDisconnected. Offline, loadOtherPartyInfo only sets an
     * error title and onInput returns false without any check.
     */
    private boolean isNetworkConnected = false;

    /**
     * Only while this is false does a reconnect reload the other party's info.
     */
    private boolean isLoadComplete = false;
    private boolean isLoadUserInfoComplete = false;
    IGroupPresenter iGroupPresenter;
    IHandleFilterDataPresenter iHandleFilterDataPresenter;

    /**
     * Used once by the next onResume and then set to null.
     */
    protected MessageInfo lastMessageInfo;

    ISensitivePresenter sensitivePresenter;
    private IRelationshipPresenter relationshipPresenter;

    /**
     * Builds a one-to-one ChatInfo. The name may be null, as the single-argument overload passes.
     */
    public static ChatInfo buildC2CChatInfo(String userId, String name){
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(userId);
        chatInfo.setChatName(name);
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        return chatInfo;
    }

    public static ChatInfo buildC2CChatInfo(String userId){
        return buildC2CChatInfo(userId,null);
    }

    /**
     * Opens "/talk/mySelf" when the target id equals the current user's business id, and
     * "/main/chat" otherwise. Both routes get the same extra keys that the injector reads, plus
     * NEW_TASK and CLEAR_TOP.
     */
    public static void startChatCheckMyself(ChatInfo chatBean, MessageInfo lastMessageInfo){
        if (TextUtils.equals(chatBean.getId(),UserAccessor.getCurrentUserInfo().getBusinessId())){
            ARouter.getInstance().build("/talk/mySelf").
                    withSerializable("CHAT_BEAN_KEY", chatBean).
                    withSerializable("LAST_MESSAGE_INFO", lastMessageInfo)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }else {
            ARouter.getInstance().build("/main/chat").
                    withSerializable("CHAT_BEAN_KEY", chatBean).
                    withSerializable("LAST_MESSAGE_INFO", lastMessageInfo)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        }

    }

    @Override
    public ActivityChatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChatBinding.inflate(inflater);
    }

    @Override
    protected void initView() {
        //从路由点击的时候,是直接注入,从外面点击时,是对象
        if (mChatInfo == null){
            mChatInfo = (ChatInfo) getIntent().getSerializableExtra("CHAT_BEAN_KEY");
        }
        // initView must leave mChatInfo non-null, because every later step reads it.
        isFromGroup = mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;

        isNetworkConnected = NetworkUtils.isConnected();

        // Unregistered in onDestroy.
        NetworkUtils.registerNetworkStatusChangedListener(this);

        if ("applicationmessage".equals(mChatInfo.getId())){
            viewBinding.rvAppMessageFilter.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivityContext());
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvAppMessageFilter.setLayoutManager(linearLayoutManager);
            viewBinding.rvAppMessageFilter.addItemDecoration(
                    new SpacesItemDecoration(getResources().getDimension(R.dimen.dp_12))
            );
            ChatMessageFilterAdapter adapter = new ChatMessageFilterAdapter(new ArrayList<>());
            adapter.setOnItemClickListener(this);
            viewBinding.rvAppMessageFilter.setAdapter(adapter);
            // Relies on iHandleFilterDataPresenter being assigned beforehand, which
            // ChatActivity_mvp_injector does. onFilter later reads the selection state from this
            // adapter.
            adapter.setNewInstance(iHandleFilterDataPresenter.obtain());
        }
        else {
            viewBinding.rvAppMessageFilter.setVisibility(View.GONE);
        }
        initMessage();
        initMessageSelectionOption(viewBinding.getRoot());
    }

    /**
     * Runs on every resume. When offline it only shows the error title and returns; onConnected
     * calls it again while isLoadComplete is false. The presenter is created and attached once,
     * on the first call.
     */
    private void loadOtherPartyInfo() {
        if (relationshipPresenter == null) {
            relationshipPresenter = new RelationshipPresenter();
            relationshipPresenter.onAttach(this);
        }
        if (!isNetworkConnected) {
            String networkError = getString(R.string.network_error);
            setTitle(networkError);
            return;
        }
        // The answer arrives in onSearchRelationshipResult, which starts the rest of the lookup
        // chain.
        relationshipPresenter.searchUserRelationship(mChatInfo.getId());
    }

    private void setTitleInternal() {
        setTitle(mChatInfo.getChatName());
    }

    /**
     * 初始化IM聊天设置
     */
    private void initMessage() {
        initCommonIM();

        viewBinding.vgTopBar.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) return;
                // A group opens its info screen by id. A one-to-one chat opens the user detail
                // screen with the whole ChatInfo.
                if (isFromGroup) {
                    startActivityParams("/main/groupInfo")
                            .withString("ID", mChatInfo.getId())
                            .navigation(ChatActivity.this, REQUEST_PROFILE);
                } else {
                    startActivityParams("/main/USER_DETAIL")
                            .withSerializable("CHAT_BEAN_ID", mChatInfo)
                            .navigation(ChatActivity.this, REQUEST_PROFILE);
                }
            }
        });
        viewBinding.vgTopBar.ivMenu.setVisibility(View.VISIBLE);
        viewBinding.vgTopBar.ivMenu.setImageResource(R.drawable.ic_menu);

        // Forces the menu icon to 24dp square.
        ViewGroup.LayoutParams layoutParams = viewBinding.vgTopBar.ivMenu.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_24);
        layoutParams.height = (int) getResources().getDimension(R.dimen.dp_24);
        viewBinding.vgTopBar.ivMenu.setLayoutParams(layoutParams);

        viewBinding.chatLayout.setChatInfo(mChatInfo);
        viewBinding.chatLayout.getTitleBar().setVisibility(View.GONE);
        viewBinding.chatLayout.getMessageLayout().setAvatarRadius(Constants.UISize.ChatImageCorner);
        //是否设置插入语音
        viewBinding.chatLayout.getInputLayout().disableSendFileAction(false);
        viewBinding.chatLayout.getInputLayout().disableAudioInput(false);
        viewBinding.chatLayout.getInputLayout().disableVideoRecordAction(false);

        //添加更多按钮
        if (!Regular.isStudent() && !TextUtils.equals(mChatInfo.getId(), UserAccessor.getCurrentUserInfo().getBusinessId())) {

            // The phone call action is added only for non-students who are not chatting with
            // themselves.
            InputMoreActionUnit makeCall = new InputMoreActionUnit();
            makeCall.setTitleId(R.string.make_call);
            makeCall.setIconResId(R.drawable.msg_icon_call);
            makeCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) return;
                    // Instead of dialing at once, this arms toCall, clears both permission flags
                    // so an earlier answer cannot authorize the call, and reruns the relationship
                    // check. getSame then calls toCall(), which either dials or shows the "not a
                    // friend" message.
                    if (!TextUtils.isEmpty(phone)) {
                        toCall = true;
                        checkFriends = false;
                        checkSameOrg = false;
                        relationshipPresenter.searchUserRelationship(mChatInfo.getId());
                    } else {
                        showMessage(R.string.cannot_query_user_mobile_number);
                    }
                }
            });
            viewBinding.chatLayout.getInputLayout().addAction(makeCall);
        }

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

        viewBinding.chatLayout.setNoTIMIDListener(new AbsChatLayout.NoTIMIDListener() {
            @Override
            public void destroy() {
                finish();
            }
        });

        viewBinding.chatLayout.getInputLayout().setMoreItemBackground(R.drawable.shape_bg_circle_white_8);

        viewBinding.chatLayout.setInputInterceptor(this);

        // Only the application message account gets the type filter and unlimited loading of older
        // messages.
        if ("applicationmessage".equals(mChatInfo.getId())) {
            viewBinding.chatLayout.setMessageFilter(this);
            viewBinding.chatLayout.setForeverCanLoadMore(true);
        }

        viewBinding.chatLayout.getInputLayout().enableAudioCall();
        viewBinding.chatLayout.getInputLayout().enableVideoCall();


        final int chatType = mChatInfo.getType();
        //系统帐号屏蔽所有功能
        if (isSystemAccount()) {
            // System accounts lose both input and the menu. "customerservice" keeps input but
            // loses the menu.
            viewBinding.chatLayout.getInputLayout().setVisibility(View.GONE);
            viewBinding.vgTopBar.ivMenu.setVisibility(View.GONE);
        }else if (mChatInfo.getId().equals("customerservice")) {
            viewBinding.vgTopBar.ivMenu.setVisibility(View.GONE);
        }

        // The layout's audio and video call buttons route here. The target activity class and user
        // ids are stored, willCall is armed and the permission check reruns, so toCall() starts
        // the call only after getSame answers.
        viewBinding.chatLayout.getInputLayout().setCheckFriendsListener(new InputLayout.CheckFriendsListener() {
            @Override
            public void getSameOrFriends(Class<?> cls, String[] userIDs) {
                callClass = cls;
                callUserIDs = userIDs;
                willCall = true;
                checkFriends = false;
                checkSameOrg = false;
                relationshipPresenter.searchUserRelationship(mChatInfo.getId());
            }
        });
    }

    /**
     * 是否为系统帐号
     */
    private boolean isSystemAccount() {
        // Three fixed ids count as system accounts. The other id checks in this class compare
        // against "customerservice" and "applicationmessage" separately.
        return mChatInfo.getId().equals("usersystemmessage") ||
                mChatInfo.getId().equals("applicationmessage") ||
                mChatInfo.getId().equals("schoolmessage");
    }
    /**
     * 接收新消息
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Clearing happens only when a new last message arrived, so that the next onResume reloads
        // from it.
        lastMessageInfo = (MessageInfo) intent.getSerializableExtra("LAST_MESSAGE_INFO");
        if (lastMessageInfo != null) {
            viewBinding.chatLayout.clearMessage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOtherPartyInfo();
        // lastMessageInfo is cleared after loading, so later resumes pass null.
        viewBinding.chatLayout.load(lastMessageInfo);
        lastMessageInfo = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message that is still playing when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        viewBinding.chatLayout.exitChat();
    }

    @Override
    public boolean onInput(MessageInfo messageInfo) {
        if (!isNetworkConnected) {
            return false;
        }
        if (messageInfo != null) {
            //当前是普通消息而不是图片等其他消息时，屏蔽关键词
            if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
                if (!CollectionUtil.isEmpty(sensitiveWordBeans)) {
                    // For text messages, extra is read as the string to scan.
                    String extra = (String) messageInfo.getExtra();
                    if (!TextUtils.isEmpty(extra)){
                        for (SensitiveWordBean wordBean : sensitiveWordBeans) {
                            if (!TextUtils.isEmpty(wordBean.getName())) {
                                if (extra.contains(wordBean.getName())) {
                                    showMessage(R.string.send_fail_message_contain_sensitive_words);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        //非同组织且非双向好友时不能单聊
        if (isSameOrgCode <= 0 && relationshipCode != 3 &&
                mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            showMessage(R.string.cannot_chat_with_other_party);
            return true;
        }
        return false;
    }

    /**
     * 敏感词回调
     */
    @Override
    public void onGetWords(List<SensitiveWordBean> sensitiveWordBeans) {
        this.sensitiveWordBeans = sensitiveWordBeans;
    }

    @Override
    public void onSearchUserResult(List<V2TIMUserFullInfo> list) {
        // Only the first result is used. An empty list leaves isLoadUserInfoComplete false, so a
        // reconnect reloads.
        if (Utils.CollectionUtil.isNotEmpty(list)) {
            isLoadUserInfoComplete = true;
            V2TIMUserFullInfo info = list.get(0);
            byte[] bytes = info.getCustomInfo().get("mobile");
            if (bytes != null) {
                // The bytes are decoded with the platform default charset.
                phone = new String(bytes);
            }
            mChatInfo.setChatName(Regular.getChatUserDisplayName(info));
            setTitleInternal();
        }
        // Requested even when the list is empty, so isSameOrgCode and the pending call still get
        // an answer.
        relationshipPresenter.getSameOrg(mChatInfo.getId());
        checkComplete();
    }

    @Override
    public void onSearchRelationshipResult(V2TIMFriendCheckResult result) {
        int code = result.getResultType();
        // Recorded before branching. Any code other than 0 or 3 starts no lookup, so getSame is
        // not requested on that path.
        relationshipCode = code;
        if (code == 0) {
            //非好友
            relationshipPresenter.searchUser(mChatInfo.getId());
        }
        else if (code == 3){
            //双向
            relationshipPresenter.searchFriend(mChatInfo.getId());
            // Mutual friendship alone is enough for toCall() to proceed.
            checkFriends = true;
        }
        // At this point user info is not yet loaded, so isLoadComplete stays false until a lookup
        // result arrives.
        checkComplete();
    }

    @Override
    public void onSearchRelationshipResultError(int errorCode) {
    }

    @Override
    public void onSearchUserNothing() {
    }

    @Override
    public void onSearchUserInternalServiceResult2(FindUserAccountBean result) {

    }

    @Override
    public void onSearchFriendResult(List<V2TIMFriendInfoResult> list) {
        if (Utils.CollectionUtil.isNotEmpty(list)) {
            isLoadUserInfoComplete = true;
            V2TIMFriendInfoResult result = list.get(0);
            mChatInfo.setChatName(Regular.getChatUserDisplayName(result));
            byte[] mobile = result.getFriendInfo().getUserProfile().getCustomInfo().get("mobile");
            if (mobile != null){
                phone = new String(mobile);
            }
            setTitleInternal();
        }
        relationshipPresenter.getSameOrg(mChatInfo.getId());
        checkComplete();
    }

    @Override
    public void onSearchFriendNothing() {
    }

    /**
     * Call permission flags. Each call request resets both before rerunning the checks.
     */
    boolean checkFriends = false;
    boolean checkSameOrg = false;
    @Override
    public void getSame(Boolean result) {
        // true maps to 1 and false to 0, replacing the unknown value -10.
        isSameOrgCode = result ? 1 : 0;
        checkComplete();
        //只判断同一组织的人
        checkSameOrg = result;
        // Runs on every answer. During an ordinary resume load, toCall and willCall are both
        // false, so nothing happens.
        this.toCall();
    }

    boolean toCall = false;
    /**
     * 直接打电话
     */
    private void toCall() {
        if (willCall && callClass != null && callUserIDs != null && (checkFriends || checkSameOrg)){
            Intent intent = new Intent(mActivity, callClass);
            intent.putExtra("role", TUICalling.Role.CALL);
            intent.putExtra("userIDs", callUserIDs);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mActivity.startActivity(intent);
            willCall = false;
        }
        else {
            if (toCall && (checkFriends || checkSameOrg)) {
                CommonUtils.callPhone(this, phone);
                toCall = false;
            }else if ((toCall || willCall) && !checkFriends && !checkSameOrg) {
                showMessage("您与对方不是好友");
                toCall = false;
                willCall = false;
            }
        }
    }

    Class<?> callClass;
    String[] callUserIDs;
    boolean willCall = false;

    private void checkComplete() {
        // All three parts must be in. For example, relationshipCode 3, isSameOrgCode 0 and a
        // loaded profile give true; an empty lookup result leaves it false.
        isLoadComplete = isSameOrgCode != -10 && relationshipCode != -10 && isLoadUserInfoComplete;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the screen closes, group chats send the user to "/main/index" with CLEAR_TOP and
        // NEW_TASK.
        if (isFromGroup) {
            startActivityParams("/main/index")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
        }
    }

    @Override
    public void onDisconnected() {
        isNetworkConnected = false;
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        isNetworkConnected = true;
        // Reloads only while the earlier load is incomplete.
        if (!isLoadComplete) {
            loadOtherPartyInfo();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single selection: scrolling is stopped, every item is deselected, the clicked one is
        // selected, the bar is redrawn and performFilter reruns onFilter.
        if (FastClickUtil.isFastClick()) return;
        viewBinding.chatLayout.getMessageLayout().stopScroll();
        List<FilterBean> data = (List<FilterBean>) adapter.getData();
        FilterBean filterBean = data.get(position);
        for (int i = 0; i < data.size(); i++) {
            FilterBean filterBean1 = data.get(i);
            filterBean1.setSelected(false);
        }
        filterBean.setSelected(true);
        adapter.notifyDataSetChanged();
        viewBinding.chatLayout.performFilter();
    }

    @Override
    public List<MessageInfo> onFilter(List<MessageInfo> list) {
        //类型0表示全部

        List<FilterBean> selectedType = CollectionUtil.select(((BaseQuickAdapter<FilterBean, ?>)viewBinding.rvAppMessageFilter.getAdapter()).getData(), new CollectionUtil.SelectFunc<FilterBean>() {
            @Override
            public boolean onItem(FilterBean item) {
                return item.getSelected();
            }
        });

        if (CollectionUtil.contain(selectedType, new CollectionUtil.ContainFunc<FilterBean>() {
            @Override
            public boolean onItem(FilterBean item) {
                return item.getTypeID() == 0;
            }
        })) return list;


        List<MessageInfo> filterList = CollectionUtil.createList(list);

        CollectionUtil.forEach(list, new CollectionUtil.ForEachFunc<MessageInfo>() {
            @Override
            public void onItem(MessageInfo item, int index) {
                V2TIMCustomElem timCustomElem = item.getTimMessage().getCustomElem();
                String json = new String(timCustomElem.getData());
                CustomBaseBean customBaseBean = GsonUtils.fromJson(json, CustomBaseBean.class);
                int customMessageType = customBaseBean.getCustomMessageType();
                if (CollectionUtil.contain(selectedType, new CollectionUtil.ContainFunc<FilterBean>() {
                    @Override
                    public boolean onItem(FilterBean item) {
                        return item.getTypeID() == customMessageType;
                    }
                })){
                    filterList.add(item);
                }
            }
        });
        return filterList;
    }

    @Override
    public ChatLayout getChatLayout() {
        return viewBinding.chatLayout;
    }
}
