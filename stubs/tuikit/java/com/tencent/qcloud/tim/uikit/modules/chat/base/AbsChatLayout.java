// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the chat screen's layout: title bar, notice
// bars, the message list and the input. It wires the input and the message menu to the chat manager
// of the chat set with setChatInfo (ChatLayout picks it).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.ChatLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.SendMessageCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsChatLayout extends LinearLayout {
    /** Error code of the SDK when nobody is logged in. */
    private static final int ERR_NOT_LOGGED_IN = 6014;
    /** Error code of the SDK when the other user has no IM account. */
    private static final int ERR_NO_SUCH_ACCOUNT = 70107;

    protected ChatLayoutBinding binding;
    protected MessageListAdapter adapter;
    protected ChatInfo chatInfo;
    private InputInterceptor inputInterceptor;
    private OnMessageLayoutListener messageLayoutListener;
    private LoginOutListener loginOutListener;
    private NoTIMIDListener noTIMIDListener;
    private MessageFilter messageFilter;
    private final List<WaitListener> waitListeners = new ArrayList<>();
    private boolean foreverCanLoadMore = true;
    private boolean noMoreMessages;

    /** Looks at a message before it is sent; true stops it. */
    public interface InputInterceptor {
        boolean onInput(MessageInfo messageInfo);
    }

    /** Menu actions the app handles (forwarding one message, starting multi-select). */
    public interface OnMessageLayoutListener {
        void onPopMenuForwardMessage(int position, MessageInfo data);

        void onOpenSelectionMode();
    }

    /** Nobody is logged in to IM. */
    public interface LoginOutListener {
        void onLoginOut();
    }

    /** The chat has no IM user or group to talk to. */
    public interface NoTIMIDListener {
        void onNoTIMID();
    }

    public AbsChatLayout(Context context) {
        super(context);
        init();
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        binding = ChatLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.chatAtTextView.setVisibility(GONE);
        binding.tvChatNewMsgTip.setVisibility(GONE);
        binding.voiceRecordingView.setVisibility(GONE);
        adapter = new MessageListAdapter();
        binding.chatMessageLayout.setAdapter(adapter);
    }

    /** Connects the parts: the input sends, the list loads older messages, the menu acts. */
    public void initDefault() {
        getInputLayout().setMessageHandler(msg -> sendMessage(msg, false));
        getMessageLayout().setLoadMoreMessageHandler(this::loadMore);
        getMessageLayout().setPopActionClickListener(new MessageLayout.OnPopActionClickListener() {
            @Override
            public void onDeleteMessageClick(int position, MessageInfo msg) {
                deleteMessage(position, msg);
            }

            @Override
            public void onRevokeMessageClick(int position, MessageInfo msg) {
                if (getChatManager() != null) getChatManager().revokeMessage(position, msg, null);
            }

            @Override
            public void onForwardMessageClick(int position, MessageInfo msg) {
                if (messageLayoutListener != null) messageLayoutListener.onPopMenuForwardMessage(position, msg);
            }

            @Override
            public void onMultiSelectMessageClick(int position, MessageInfo msg) {
                msg.setSelect(true);
                getMessageLayout().startSelectionMode();
                if (messageLayoutListener != null) messageLayoutListener.onOpenSelectionMode();
            }
        });
    }

    /** The chat manager of the chat on screen (null before setChatInfo). */
    public abstract ChatManagerKit getChatManager();

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        if (chatInfo == null || chatInfo.getId() == null || chatInfo.getId().isEmpty()) {
            if (noTIMIDListener != null) noTIMIDListener.onNoTIMID();
            return;
        }
        getTitleBar().setTitle(chatInfo.getChatName(), com.tencent.qcloud.tim.uikit.base.ITitleBarLayout.POSITION.MIDDLE);
        ChatManagerKit manager = getChatManager();
        manager.setCurrentChatInfo(chatInfo);
        for (WaitListener w : waitListeners) manager.addWaitListener(w);
        ChatProvider provider = manager.getCurrentProvider();
        provider.setMessageFilter(messageFilter);
        adapter.setDataSource(provider);
        getInputLayout().setChatInfo(chatInfo);
        noMoreMessages = false;
        showAtTip(chatInfo.getAtInfoList());
    }

    private void showAtTip(List<V2TIMGroupAtInfo> atInfos) {
        if (atInfos == null || atInfos.isEmpty()) {
            binding.chatAtTextView.setVisibility(GONE);
            return;
        }
        boolean all = false;
        for (V2TIMGroupAtInfo a : atInfos) all |= a.getAtType() != V2TIMGroupAtInfo.TIM_AT_ME;
        binding.chatAtTextView.setText(all ? "@所有人" : "有人@我");
        binding.chatAtTextView.setVisibility(VISIBLE);
        binding.chatAtTextView.setOnClickListener(v -> binding.chatAtTextView.setVisibility(GONE));
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    /**
     * Shows the chat's newest messages; with target, shows older pages until target is in the list
     * and scrolls to it.
     */
    public void load(final MessageInfo target) {
        final ChatManagerKit manager = getChatManager();
        if (manager == null || manager.getCurrentProvider() == null) return;
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            if (loginOutListener != null) loginOutListener.onLoginOut();
            return;
        }
        manager.getCurrentProvider().clear();
        noMoreMessages = false;
        if (target != null) onSearchLoading(true);
        manager.loadChatMessages(null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (target == null) {
                    getMessageLayout().scrollToEnd();
                } else {
                    seek(manager, target, (Integer) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (target != null) onSearchLoading(false);
                onLoadError(errCode);
            }
        });
    }

    /** Loads older pages until target is there, then scrolls to it. */
    private void seek(final ChatManagerKit manager, final MessageInfo target, int lastPage) {
        List<MessageInfo> shown = manager.getCurrentProvider().getDataSource();
        for (int i = 0; i < shown.size(); i++) {
            if (target.getId() != null && target.getId().equals(shown.get(i).getId())) {
                shown.get(i).setHighLightText(target.getHighLightText());
                adapter.notifyItemChanged(i + 1);
                getMessageLayout().scrollToPosition(i + 1);
                onSearchLoading(false);
                return;
            }
        }
        if (lastPage == 0 || shown.isEmpty()) {
            onSearchLoading(false);
            return;
        }
        manager.loadChatMessages(shown.get(0), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                seek(manager, target, (Integer) data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                onSearchLoading(false);
            }
        });
    }

    protected void onSearchLoading(boolean show) {
    }

    private void onLoadError(int code) {
        if (code == ERR_NOT_LOGGED_IN && loginOutListener != null) loginOutListener.onLoginOut();
        if (code == ERR_NO_SUCH_ACCOUNT && noTIMIDListener != null) noTIMIDListener.onNoTIMID();
    }

    /** Older messages, when the list is scrolled to its top. */
    protected void loadMore() {
        ChatManagerKit manager = getChatManager();
        if (manager == null || manager.getCurrentProvider() == null || (noMoreMessages && !foreverCanLoadMore)) return;
        List<MessageInfo> shown = manager.getCurrentProvider().getOriginalDataSource();
        if (shown.isEmpty()) return;
        manager.loadChatMessages(shown.get(0), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                noMoreMessages = (Integer) data == 0;
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                onLoadError(errCode);
            }
        });
    }

    public void setForeverCanLoadMore(boolean foreverCanLoadMore) {
        this.foreverCanLoadMore = foreverCanLoadMore;
    }

    /** Sends msg to the chat on screen, after the input interceptor allowed it. */
    public void sendMessage(MessageInfo msg, boolean retry) {
        sendMessage(msg, retry, false, null);
    }

    /**
     * forward: the message is forwarded, not typed: it does not go through the input interceptor.
     * The callback gets whether it was sent and the error code.
     */
    public void sendMessage(MessageInfo msg, boolean retry, boolean forward, final SendMessageCallback callback) {
        ChatManagerKit manager = getChatManager();
        if (msg == null || manager == null) {
            if (callback != null) callback.onResult(false, 0);
            return;
        }
        if (!forward && inputInterceptor != null && inputInterceptor.onInput(msg)) {
            if (callback != null) callback.onResult(false, 0);
            return;
        }
        manager.sendMessage(msg, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                getMessageLayout().scrollToEnd();
                if (callback != null) callback.onResult(true, 0);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                onLoadError(errCode);
                if (callback != null) callback.onResult(false, errCode);
            }
        });
        getMessageLayout().scrollToEnd();
    }

    public void deleteMessage(int position, MessageInfo msg) {
        if (getChatManager() != null) getChatManager().deleteMessage(position, msg);
    }

    /** Empties the list (the messages stay in the chat). */
    public void clearMessage() {
        if (getChatManager() != null && getChatManager().getCurrentProvider() != null) {
            getChatManager().getCurrentProvider().clear();
        }
    }

    /** Leaves the chat: the draft is kept and no more updates come. */
    public void exitChat() {
        getInputLayout().saveDraft();
        if (getChatManager() != null && getChatManager().getCurrentChatInfo() == chatInfo) getChatManager().destroyChat();
    }

    /** Shows these messages without a chat (e.g. a merged message's content). */
    public void setDataProvider(ChatProvider provider) {
        if (provider != null) provider.setMessageFilter(messageFilter);
        adapter.setDataSource(provider);
    }

    public void setMessageFilter(MessageFilter filter) {
        messageFilter = filter;
        ChatProvider provider = adapter.getProvider();
        if (provider != null) provider.setMessageFilter(filter);
    }

    public void performFilter() {
        ChatProvider provider = adapter.getProvider();
        if (provider != null) provider.performFilter();
    }

    public void setWaitListener(WaitListener listener) {
        if (listener == null || waitListeners.contains(listener)) return;
        waitListeners.add(listener);
        if (getChatManager() != null) getChatManager().addWaitListener(listener);
    }

    public void removeWaitListener(WaitListener listener) {
        waitListeners.remove(listener);
        if (getChatManager() != null) getChatManager().removeWaitListener(listener);
    }

    public void setInputInterceptor(InputInterceptor interceptor) {
        inputInterceptor = interceptor;
    }

    public void setOnMessageLayoutListener(OnMessageLayoutListener listener) {
        messageLayoutListener = listener;
    }

    public void setLoginOutListener(LoginOutListener listener) {
        loginOutListener = listener;
    }

    public void setNoTIMIDListener(NoTIMIDListener listener) {
        noTIMIDListener = listener;
    }

    public void scrollToEnd() {
        getMessageLayout().scrollToEnd();
    }

    public void scrollToStart() {
        getMessageLayout().scrollToPosition(0);
    }

    public TitleBarLayout getTitleBar() {
        return binding.chatTitleBar;
    }

    public MessageLayout getMessageLayout() {
        return binding.chatMessageLayout;
    }

    public InputLayout getInputLayout() {
        return binding.chatInputLayout;
    }
}
