/*
 * Shows one chat conversation on the chat layout in ActivityChatBinding and limits sending by the
 * user's relationship with the other party. initView sets up the top bar and the input actions.
 * For the application-message conversation it also adds a horizontal filter bar. Each onResume
 * reruns the relationship lookup and loads the messages. Relationship, same-organisation, user and
 * friend results come back through the MVP view callbacks. These fill the title, the phone number
 * and the permission codes that onInput and getSame check. Network changes are tracked, so a
 * lookup skipped while offline is retried on reconnect.
 */
package com.brirato.dingdong.ui.main.talk.chat;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMFriendCheckResult;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.MessageFilter;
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
import com.taltatia.library_net.network.FindUserAccountBean;
import com.taltatia.library_net.network.bean.CustomBaseBean;
import com.taltatia.library_net.network.bean.SensitiveWordBean;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity
        extends BaseChatActivity<ActivityChatBinding>
        implements InitChatMVPView, AbsChatLayout.InputInterceptor
        , ISensitivePresenter.SensitiveMVPView, IRelationshipPresenter.RelationshipMVPView, NetworkUtils.OnNetworkStatusChangedListener, HandleFilterDataMVPView, OnItemClickListener, MessageFilter {
    /**
     * Injected from the CHAT_BEAN_KEY extra. Its id chooses the system-account,
     * application-message and customer-service branches, and the lookup results replace its name.
     */
    ChatInfo mChatInfo;
    /**
     * Injected, then overwritten in initView from the chat type. It decides which profile page the
     * menu opens and whether back also starts the home screen.
     */
    boolean isFromGroup;
    /**
     * Passed to chatLayout.load once in onResume and then cleared, so every later load there
     * receives null.
     */
    MessageInfo lastMessageInfo;
    /**
     * These three presenters are created and attached by SystemMessageActivity_mvp_injector, not
     * in this class.
     */
    IGroupPresenter iGroupPresenter;
    IHandleFilterDataPresenter iHandleFilterDataPresenter;
    ISensitivePresenter sensitivePresenter;
    /**
     * Mobile number decoded from the other party's custom profile field. It stays empty until a
     * user or friend lookup returns one, so until then the call action shows an error.
     */
    private String phone;
    private IRelationshipPresenter relationshipPresenter;
    //0否（有无同班同学） 1是（有同班同学） -10 初始化默认
    private int isSameOrgCode = -10;
    /**
     * Request code for the group-info and friend-profile pages opened from the menu.
     */
    private final int REQUEST_PROFILE = 21;
    /**
     * Set by onGetWords. While it is null or empty, onInput skips the sensitive-word check.
     */
    private List<SensitiveWordBean> sensitiveWordBeans;
    //-10 初始化默认
    private int relationshipCode = -10;
    /**
     * 网络是否可用
     */
    private boolean isNetworkConnected = false;
    /**
     * 是否加载完毕
     */
    private boolean isLoadComplete = false;
    /**
     * 查找用户/好友信息是否完毕
     */
    private boolean isLoadUserInfoComplete = false;

    /**
     * Builds a one-to-one ChatInfo with no name; the lookups fill in the title later.
     */
    public static ChatInfo buildC2CChatInfo(String uuid) {
        return buildC2CChatInfo(uuid, null);
    }

    /**
     * Only the id, the name and the C2C type are set; nickname may be null.
     */
    public static ChatInfo buildC2CChatInfo(String uuid, String nickname) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(uuid);
        chatInfo.setChatName(nickname);
        chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        return chatInfo;
    }

    @Override
    public ActivityChatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChatBinding.inflate(inflater);
    }

    /**
     * Reads the injected mChatInfo, so injection has to happen first. For the application-message
     * conversation, iHandleFilterDataPresenter must also already be set.
     */
    @Override
    protected void initView() {
        //禁止与自己对话
        if (mChatInfo.getId().equals(UserAccessor.getCurrentUserInfo().getBusinessId())) {
            showMessage(R.string.cannot_chat_with_self);
            finish();
        }
        // Replaces any IS_FROM_GROUP extra with the conversation's own type.
        isFromGroup = mChatInfo.getType() == V2TIMConversation.V2TIM_GROUP;

        // Sets the network flag before registering, so the lookup in onResume knows whether to
        // run. onConnected and onDisconnected keep the flag current.
        isNetworkConnected = NetworkUtils.isConnected();
        NetworkUtils.registerNetworkStatusChangedListener(this);
        //申请数据展示优化
        if ("applicationmessage".equals(mChatInfo.getId())) {
            viewBinding.rvAppMessageFilter.setVisibility(View.VISIBLE);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewBinding.rvAppMessageFilter.setLayoutManager(layoutManager);
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(getResources().getDimension(R.dimen.dp_12));
            viewBinding.rvAppMessageFilter.addItemDecoration(spacesItemDecoration);
            ChatMessageFilterAdapter filterAdapter = new ChatMessageFilterAdapter(new ArrayList<>());
            filterAdapter.setOnItemClickListener(this);
            viewBinding.rvAppMessageFilter.setAdapter(filterAdapter);
            // The filter items come from the presenter. onItemClick and onFilter read and change
            // them through this adapter.
            filterAdapter.setNewInstance(iHandleFilterDataPresenter.obtain());
            viewBinding.rvAppMessageFilter.setVisibility(View.VISIBLE);
        } else
            viewBinding.rvAppMessageFilter.setVisibility(View.GONE);
        initMessage();

        initMessageSelectionOption(viewBinding.getRoot());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reruns the full setup with the current mChatInfo. This registers the network listener
        // again; onResume then reloads the chat layout.
        initView();
    }

    /**
     * @see this#getSame(Boolean)
     * @see this#onSearchRelationshipResult(V2TIMFriendCheckResult)
     * <p>
     * 请求关系接口
     */
    private void loadOtherPartyInfo() {
        if (!isNetworkConnected) {
            setTitle(getString(R.string.network_error));
            return;
        }
        // The presenter is created and attached once, on the first call, and reused by later
        // calls from onResume and reconnects.
        if (relationshipPresenter == null) {
            relationshipPresenter = new RelationshipPresenter();
            relationshipPresenter.onAttach(this);
        }
        // The answer arrives in onSearchRelationshipResult, which then starts the user or friend
        // lookup.
        relationshipPresenter.searchUserRelationship(mChatInfo.getId());


        //如果打开的是系统账号聊天对话框
        if (!isSystemAccount()) {
            // Only real users get the same-organisation query, and its answer arrives in getSame.
            // System accounts request none, so they are marked loaded at once.
            relationshipPresenter.getSameOrg(mChatInfo.getId());
        } else {
            isLoadComplete = true;//系统账号不需要走这个流程
        }
    }

    private void setTitleInternal() {
        setTitle(mChatInfo.getChatName());

    }

    /**
     * Wires the top-bar menu, the chat layout and its input options according to mChatInfo's type
     * and id.
     */
    private void initMessage() {
        initCommonIM();
        viewBinding.vgTopBar.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops repeated taps, so one tap opens one profile page.
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                //以startForResult方式跳转
                if (SystemMessageActivity.this.isFromGroup) {
                    startActivityParams("/main/groupInfo")
                            .withString("ID", mChatInfo.getId())
                            .navigation(SystemMessageActivity.this, REQUEST_PROFILE);
                } else {
                    startActivityParams("/main/friendProfile")
                            .withString("ID", mChatInfo.getId())
                            .navigation(SystemMessageActivity.this, REQUEST_PROFILE);

                }
            }
        });
        viewBinding.vgTopBar.ivMenu.setVisibility(View.VISIBLE);
        viewBinding.vgTopBar.ivMenu.setImageResource(R.drawable.ic_menu);
        ViewGroup.LayoutParams layoutParams = viewBinding.vgTopBar.ivMenu.getLayoutParams();
        // Sizes the menu icon to 24dp in both directions.
        layoutParams.width = (int) getResources().getDimension(R.dimen.dp_24);
        layoutParams.height = (int) getResources().getDimension(R.dimen.dp_24);
        viewBinding.vgTopBar.ivMenu.setLayoutParams(layoutParams);

        viewBinding.chatLayout.setChatInfo(mChatInfo);
        //使用自定义的顶部TitleBar,不需要在布局中声明了(使任何页面都使用统一的TitleBar好处很多)
        viewBinding.chatLayout.getTitleBar().setVisibility(View.GONE);
        // 设置聊天页面显示头像的圆角大小
        viewBinding.chatLayout.getMessageLayout().setAvatarRadius(Constants.UISize.ChatImageCorner);
        viewBinding.chatLayout.getInputLayout().disableSendFileAction(false);

        // Voice and video calls are offered only in one-to-one chats.
        if (mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            viewBinding.chatLayout.getInputLayout().enableAudioCall();
            viewBinding.chatLayout.getInputLayout().enableVideoCall();
        }
        viewBinding.chatLayout.getInputLayout().disableAudioInput(false);
        viewBinding.chatLayout.getInputLayout().disableVideoRecordAction(false);

        // Non-students get a dial action that uses the phone number filled in by the lookups.
        if (!Regular.isStudent()) {
            InputMoreActionUnit action = new InputMoreActionUnit();
            //打电话
            action.setTitleId(R.string.make_call);
            action.setIconResId(R.drawable.msg_icon_call);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // 获得对方的手机号
                    if (!TextUtils.isEmpty(phone)) {
                        CommonUtils.callPhone(SystemMessageActivity.this, phone);
                    } else {
                        showMessage(R.string.cannot_query_user_mobile_number);
                    }
                }
            });
            viewBinding.chatLayout.getInputLayout().addAction(action);
        }
        viewBinding.chatLayout.setSearchLoading(new ChatLayout.SearchLoading() {
            @Override
            public void show() {
                //显示正在加载中
                SystemMessageActivity.this.showLoading();
            }

            @Override
            public void hide() {
                //隐藏加载view
                SystemMessageActivity.this.hideLoading();
            }
        });

        viewBinding.chatLayout.getInputLayout().setMoreItemBackground(R.drawable.shape_bg_circle_white_8);

        //拦截含敏感词或无聊天权限的发送
        viewBinding.chatLayout.setInputInterceptor(this);
        //设置为系统消息页可无限加载页面
        if ("applicationmessage".equals(mChatInfo.getId())) {
            viewBinding.chatLayout.setMessageFilter(this);
            viewBinding.chatLayout.setForeverCanLoadMore(true);
        }
        switch (mChatInfo.getType()) {
            case V2TIMConversation.V2TIM_C2C:
                break;
            case V2TIMConversation.V2TIM_GROUP:
                break;
        }
        //不需要显示所在页的所在底部菜单
        if (isSystemAccount()) {
            viewBinding.chatLayout.getInputLayout().setVisibility(View.GONE);
            //隐藏菜单
            viewBinding.vgTopBar.ivMenu.setVisibility(View.GONE);
        } else if (mChatInfo.getId().equals("customerservice")) {
            viewBinding.vgTopBar.ivMenu.setVisibility(View.GONE);
        }
    }

    /**
     * True for the three fixed system conversation ids. Matching is exact and case-sensitive.
     */
    private boolean isSystemAccount() {
        return mChatInfo.getId().equals("usersystemmessage")
                || mChatInfo.getId().equals("applicationmessage")
                || mChatInfo.getId().equals("schoolmessage");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so relationship and profile data are refreshed after returning
        // from the profile page.
        loadOtherPartyInfo();
        // The last message is handed over only on the first load, then dropped.
        viewBinding.chatLayout.load(lastMessageInfo);
        lastMessageInfo = null;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message still playing when the page leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in initView, then leaves the chat in the layout.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        viewBinding.chatLayout.exitChat();
    }

    /**
     * 发送普通消息执行，返回false不拦截数据,返回true代表拦截要取消自己发送
     */
    @Override
    public boolean onInput(MessageInfo messageInfo) {
        // Without a network, neither the word check nor the permission check runs, and the message
        // is allowed.
        if (!isNetworkConnected) {
            return false;
        }
        //判断敏感词
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT) {
            if (!Utils.CollectionUtil.isEmpty(sensitiveWordBeans)) {
                // Text messages carry their text in extra. Matching is a plain substring test:
                // with the word "ab", the text "cab" is blocked. Empty words are skipped.
                String content = ((String) messageInfo.getExtra());
                if (!TextUtils.isEmpty(content)) {
                    for (SensitiveWordBean sensitiveWordBean : sensitiveWordBeans) {
                        if (!TextUtils.isEmpty(sensitiveWordBean.getName()) && content.contains(sensitiveWordBean.getName())) {
                            showMessage(R.string.send_fail_message_contain_sensitive_words);
                            return true;
                        }
                    }
                }
            }
        }

        //是否与对方是同学权限，如果此id用户与当前登录用户没有关系，禁止发送消息
        if (isSameOrgCode <= 0 && relationshipCode != 3 && mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            showMessage(R.string.cannot_chat_with_other_party);
            return true;
        }
        return false;
    }

    @Override
    public void onGetWords(List<SensitiveWordBean> sensitiveWordBeans) {
        this.sensitiveWordBeans = sensitiveWordBeans;
    }

    @Override
    public void onSearchUserResult(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
        // Only the first profile is used. An empty list leaves the user-info flag false, but
        // completion is still rechecked.
        if (Utils.CollectionUtil.isNotEmpty(v2TIMUserFullInfos)) {
            this.isLoadUserInfoComplete = true;
            V2TIMUserFullInfo info = v2TIMUserFullInfos.get(0);
            byte[] mobile = info.getCustomInfo().get("mobile");
            if (mobile != null) {
                // The bytes are decoded with the platform default charset.
                phone = new String(mobile);
            }
            //获取好友备注,渠道名称,会自行组装
            mChatInfo.setChatName(Regular.getChatUserDisplayName(info));
            setTitleInternal();
        }
        this.checkComplete();
    }

    @Override
    public void onSearchRelationshipResult(V2TIMFriendCheckResult v2TIMFriendCheckResult) {
        // Result type 0 starts a user lookup and 3 starts a friend lookup. Any other type starts
        // neither, so the user-info flag stays false.
        relationshipCode = v2TIMFriendCheckResult.getResultType();
        if (v2TIMFriendCheckResult.getResultType() == 0) {//非好友关系
            relationshipPresenter.searchUser(mChatInfo.getId());
        } else if (v2TIMFriendCheckResult.getResultType() == 3) {//是好友关系
            relationshipPresenter.searchFriend(mChatInfo.getId());
        }
        this.checkComplete();
    }

    @Override
    public void onSearchRelationshipResultError(int errCode) {

    }

    @Override
    public void onSearchFriendResult(List<V2TIMFriendInfoResult> v2TIMFriendInfoResults) {
        if (Utils.CollectionUtil.isNotEmpty(v2TIMFriendInfoResults)) {
            isLoadUserInfoComplete = true;
            V2TIMFriendInfoResult info = v2TIMFriendInfoResults.get(0);
            //获取好友备注,渠道名称,会自行组装
            mChatInfo.setChatName(Regular.getChatUserDisplayName(info));

            // A friend's phone comes from the same mobile field, reached through the friend's user
            // profile.
            byte[] mobile = info.getFriendInfo().getUserProfile().getCustomInfo().get("mobile");
            if (mobile != null) {
                phone = new String(mobile);
            }
            setTitleInternal();
        }
        this.checkComplete();
    }

    @Override
    public void onSearchFriendNothing() {
    }

    @Override
    public void onSearchUserNothing() {
    }

    @Override
    public void onSearchUserInternalServiceResult2(FindUserAccountBean accountBean) {
    }

    @Override
    public void getSame(Boolean isSame) {
        isSameOrgCode = isSame ? 1 : 0;
        checkComplete();
        // Uses the same rule as onInput. When sending is forbidden the "more" panel is disabled
        // too, and a later answer that allows sending enables it again.
        if (isSameOrgCode <= 0 && relationshipCode != 3 && mChatInfo.getType() == V2TIMConversation.V2TIM_C2C) {
            viewBinding.chatLayout.getInputLayout().disableMoreInput(true);
        } else {
            viewBinding.chatLayout.getInputLayout().disableMoreInput(false);
        }
    }

    /**
     * 检查请求数据是否加载完毕
     */
    private void checkComplete() {
        // Can be true only after getSame has answered and a user or friend lookup has returned
        // data. onConnected uses it to decide whether to retry the lookups.
        isLoadComplete =
                !(isSameOrgCode == -10
                        || relationshipCode == 10)
                        //当用户详情获取完收，才设为true
                        && isLoadUserInfoComplete;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. When the chat is a group chat, the home screen is
        // then started with CLEAR_TOP and NEW_TASK.
        super.onBackPressed();
        //如果从群聊到这里就返回到首页
        if (isFromGroup) {
            this.startActivityParams("/main/index")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    @Override
    public void onDisconnected() {
        isNetworkConnected = false;
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        isNetworkConnected = true;
        // Retries the lookups that were skipped or left unfinished while offline.
        if (!isLoadComplete) {
            loadOtherPartyInfo();
        }
    }

    /**
     * 点击筛选项,切换选中状态并重新过滤消息
     *
     * @param adapter  列表适配器
     * @param view     被点击的列表项View
     * @param position 点击的position
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // Stops the message list scrolling before it is filtered again.
        viewBinding.chatLayout.getMessageLayout().stopScroll();
        final List datas = adapter.getData();
        FilterBean status = ((FilterBean) datas.get(position));
        // Single selection: every item is cleared, then the clicked one is selected.
        for (int i = 0; i < datas.size(); i++) {
            ((FilterBean) datas.get(i)).setSelected(false);
        }
        status.setSelected(true);
        adapter.notifyDataSetChanged();
        // Asks the chat layout to filter again. This activity is its MessageFilter only in the
        // application-message conversation, as set in initMessage.
        viewBinding.chatLayout.performFilter();
    }

    @Override
    public List<MessageInfo> onFilter(List<MessageInfo> innerList) {
        // Selection state lives in the filter adapter's items.
        List<FilterBean> filterBeans = ((BaseQuickAdapter<FilterBean, BaseViewHolder>) (viewBinding.rvAppMessageFilter.getAdapter())).getData();
        List<FilterBean> selectList = Utils.CollectionUtil.select(filterBeans, new Utils.CollectionUtil.SelectFunc<FilterBean>() {
            @Override
            public boolean onItem(FilterBean item) {
                return item.getSelected();
            }
        });
        //显示全部 返回列表所有数据
        if (Utils.CollectionUtil.contain(selectList, new Utils.CollectionUtil.ContainFunc<FilterBean>() {
            @Override
            public boolean onItem(FilterBean item) {
                return item.getTypeID() == 0;
            }
        })) {
            return innerList;
        }

        // Otherwise, each message whose custom payload has a customMessageType equal to a selected
        // item's type id is kept. Example: with type 2 selected, a type 2 message stays and a type
        // 5 message is dropped.
        List<MessageInfo> result = (List<MessageInfo>) Utils.CollectionUtil.createList(innerList);
        Utils.CollectionUtil.forEach(innerList, new Utils.CollectionUtil.ForEachFunc<MessageInfo>() {
            @Override
            public void onItem(MessageInfo model, int index) {
                V2TIMCustomElem elem = model.getTimMessage().getCustomElem();
                // Each message's custom element is read as JSON, decoded with the default charset
                // and parsed by Gson into CustomBaseBean.
                String string = new String(elem.getData());
                CustomBaseBean baseBean = GsonUtils.fromJson(string, CustomBaseBean.class);
                int customMessageType = baseBean.getCustomMessageType();
                if (Utils.CollectionUtil.contain(selectList, new Utils.CollectionUtil.ContainFunc<FilterBean>() {
                    @Override
                    public boolean onItem(FilterBean item) {
                        return item.getTypeID() == customMessageType;
                    }
                })) {
                    result.add(model);
                }
            }
        });
        return result;
    }

    @Override
    public ChatLayout getChatLayout() {
        return viewBinding.chatLayout;
    }


}
