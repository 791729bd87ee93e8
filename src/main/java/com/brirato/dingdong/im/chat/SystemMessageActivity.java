/*
 * Read-only chat screen for system messages. It reuses the standard chat layout but hides the
 * input bar, menu icon and filter list, and it filters what the layout displays. initView rejects
 * a chat with oneself, registers for network changes and configures the layout. onResume refreshes
 * the title and passes lastMessageInfo to the layout's load, then clears it. onConnected and
 * refreshTitle share the connected and titleLoaded flags, so the title switches from the
 * network-error text to the chat name at the first connected refresh.
 */
package com.brirato.dingdong.im.chat;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.MessageFilter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.brirato.dingdong.biz.Constants;
import com.brirato.dingdong.biz.Regular;
import com.brirato.dingdong.biz.UserAccessor;
import com.brirato.dingdong.biz_schedule.bean.ScheduleMsgBean;
import com.brirato.dingdong.im.BaseChatActivity;
import com.brirato.dingdong.im.R;
import com.brirato.dingdong.im.databinding.ActivityChatBinding;
import com.taltatia.library_base.base.MvpView;
import com.taltatia.library_base.utils.FastClickUtil;
import com.taltatia.library_base.utils.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/talk/systemMessage")
public class SystemMessageActivity extends BaseChatActivity<ActivityChatBinding>
        implements MvpView, NetworkUtils.OnNetworkStatusChangedListener, OnItemClickListener, MessageFilter {

    /**
     * Tracks the latest network state. It is set in initView and by the network callbacks, and
     * read by refreshTitle.
     */
    public boolean connected = false;
    /**
     * Becomes true the first time refreshTitle shows the chat name and is never reset, so
     * onConnected only refreshes the title while this is still false.
     */
    public boolean titleLoaded = false;

    /**
     * These three are filled from Intent extras by SystemMessageActivity$$ARouter$$Autowired.
     */
    @Autowired(name = "CHAT_BEAN_KEY")
    public ChatInfo chatInfo;

    @Autowired(name = "LAST_MESSAGE_INFO")
    public MessageInfo lastMessageInfo;

    @Autowired(name = "IS_FROM_GROUP")
    public boolean fromGroup;

    @Override
    public ActivityChatBinding getViewBinding(LayoutInflater inflater) {
        return ActivityChatBinding.inflate(inflater);
    }

    @NonNull
    @Override
    public ChatLayout getChatLayout() {
        return viewBinding.chatLayout;
    }

    @Override
    public void initView() {

        // Opening a chat with one's own business id shows an error and closes the screen; the
        // return skips the rest of setup.
        if (chatInfo.getId().equals(UserAccessor.getCurrentUserInfo().getBusinessId())) {
            showMessage(R.string.cannot_chat_with_self);
            finish();
            return;
        }

        // Overwrites the injected IS_FROM_GROUP value: any group conversation counts as from-group
        // regardless of the extra, which changes what onBackPressed does.
        fromGroup = chatInfo.getType() == V2TIMConversation.V2TIM_GROUP;

        // Sampled before the listener is registered, so refreshTitle has a value even if no
        // network callback ever arrives.
        connected = NetworkUtils.isConnected();

        NetworkUtils.registerNetworkStatusChangedListener(this);

        if ("applicationmessage".equals(chatInfo.getId())) {
            viewBinding.rvAppMessageFilter.setVisibility(View.GONE);
        } else {
            viewBinding.rvAppMessageFilter.setVisibility(View.GONE);
        }


        setupChatLayout();

        initMessageSelectionOption(viewBinding.getRoot());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // For a group chat, leaving also opens the "/mian2/index" route with CLEAR_TOP and
        // NEW_TASK; any other chat just closes.
        if (fromGroup) {
            startActivityParams("/mian2/index")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        connected = true;
        // Refresh only if the chat name has not been shown yet; a reconnect after that leaves the
        // title alone.
        if (!titleLoaded) {
            refreshTitle();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here to match the registration in initView; the layout's chat is then
        // exited.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        viewBinding.chatLayout.exitChat();
    }

    @Override
    public void onDisconnected() {
        connected = false;
    }

    /**
     * Runs two passes with CollectionUtil.select. The first keeps messages that are not schedule
     * beans of type 106, and the second drops user risk warnings. For example, [text, schedule
     * 106, risk warning] becomes [text].
     */
    @Override
    public List<MessageInfo> onFilter(List<MessageInfo> messages) {
        return Utils.CollectionUtil
                .select(Utils.CollectionUtil.select(messages, new Utils.CollectionUtil.SelectFunc<MessageInfo>() {
                    @Override
                    public boolean onItem(MessageInfo value) {
                        Pair pair = Regular.analysisCustomMessageBean(value.getTimMessage(),
                                ScheduleMsgBean.class);
                        // Messages that do not parse as a schedule bean, or that carry no type,
                        // are kept.
                        if (pair == null || pair.first == null) {
                            return true;
                        }
                        // schedule messages of custom type 106 are hidden
                        return ((Integer) pair.first).intValue() != 106;
                    }
                }), new Utils.CollectionUtil.SelectFunc<MessageInfo>() {
                    @Override
                    public boolean onItem(MessageInfo value) {
                        return !Regular.isUserRiskWarningMsg(value.getTimMessage());
                    }
                });
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {

        // A fast repeat tap is ignored before any selection changes.
        if (FastClickUtil.isFastClick()) return;

        // Stops any scrolling before the list is refiltered.
        viewBinding.chatLayout.getMessageLayout().stopScroll();
        // Unchecked cast: the adapter's items must be FilterBean.
        List<FilterBean> data = (List<FilterBean>) adapter.getData();

        FilterBean selected = data.get(position);
        // Clears every flag and then marks the tapped item, so exactly one filter ends up
        // selected.
        for (int i = 0; i < data.size(); i++) {
            FilterBean currentBean = data.get(i);
            currentBean.setSelected(false);
        }

        selected.setSelected(true);
        adapter.notifyDataSetChanged();

        // Reapplies the layout's filtering after the selection changes.
        viewBinding.chatLayout.performFilter();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent reruns the full setup, including the self-chat check; onResume then loads
        // the layout.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any audio message still playing stops when the screen leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title follows the current connected flag; while offline it
        // shows the network-error text.
        refreshTitle();

        viewBinding.chatLayout.load(lastMessageInfo);
        // Cleared after the first load, so later resumes call load(null) instead of reusing the
        // launch message.
        lastMessageInfo = null;
    }

    /**
     * Runs the common IM setup, then sizes the menu icon from R.dimen.dp_24. After that it binds
     * chatInfo, hides the layout's own title bar, routes search loading to this activity's loading
     * view and installs this activity as the message filter. The input bar and the menu icon both
     * end up hidden.
     */
    public final void setupChatLayout() {

        initCommonIM();

        viewBinding.vgTopBar.ivMenu.setVisibility(View.VISIBLE);
        viewBinding.vgTopBar.ivMenu.setImageResource(R.drawable.ic_menu);
        ViewGroup.LayoutParams menuParam = viewBinding.vgTopBar.ivMenu.getLayoutParams();
        menuParam.width = (int) getResources().getDimension(R.dimen.dp_24);
        menuParam.height = (int) getResources().getDimension(R.dimen.dp_24);
        viewBinding.vgTopBar.ivMenu.setLayoutParams(menuParam);

        viewBinding.chatLayout.setChatInfo(chatInfo);
        viewBinding.chatLayout.getTitleBar().setVisibility(View.GONE);

        viewBinding.chatLayout.getMessageLayout()
                .setAvatarRadius(Constants.UISize.ChatImageCorner);

        viewBinding.chatLayout.setSearchLoading(new ChatLayout.SearchLoading() {
            @Override
            public void hide() {
                SystemMessageActivity.this.hideLoading();
            }

            @Override
            public void show() {
                SystemMessageActivity.this.showLoading();
            }
        });

        viewBinding.chatLayout.getInputLayout()
                .setMoreItemBackground(R.drawable.shape_bg_circle_white_8);

        viewBinding.chatLayout.setMessageFilter(this);


        viewBinding.chatLayout.getInputLayout().setVisibility(View.GONE);
        viewBinding.vgTopBar.ivMenu.setVisibility(View.GONE);
    }

    public final void refreshTitle() {

        // While offline, shows the network-error string and leaves titleLoaded false, so the next
        // onConnected tries again.
        if (!connected) {
            setTitle(getString(R.string.network_error));
        } else {
            titleLoaded = true;
            showChatNameTitle();
        }
    }

    public final void showChatNameTitle() {
        setTitle(chatInfo.getChatName());
    }
}
