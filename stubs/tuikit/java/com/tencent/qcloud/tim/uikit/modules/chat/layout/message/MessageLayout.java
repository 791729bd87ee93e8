// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the message list of a chat (oldest on top),
// with the long-press menu (copy, delete, revoke, forward, multi-select, re-edit), multi-select mode
// and read states. Scrolling to the top asks for older messages.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLayout extends RecyclerView {
    /** A sent message may be revoked by its sender within this many seconds. */
    public static final long REVOKE_SECONDS = 120;

    private static final int MENU_COPY = 1, MENU_DELETE = 2, MENU_REVOKE = 3, MENU_FORWARD = 4, MENU_MULTI = 5;

    private final Properties properties = new Properties();
    private OnItemClickListener onItemClickListener;
    private ExternalOnPopActionClickListener externalPopActionListener;
    private OnPopActionClickListener popActionListener;
    private OnGroupRevokeListener groupRevokeListener;
    private IOnCustomMessageDrawListener onCustomMessageDrawListener;
    private OnLoadMoreHandler loadMoreHandler;
    private boolean showReadState = true;
    private boolean showDelete = true, showMultipleSelector = true, showForward = true, showRevoke = true;
    private boolean selectionMode;
    private int selectedPosition = -1;
    private int muteType = -1;
    private boolean mute;
    private int avatarRadius;
    private boolean owner;
    private boolean admin;

    /** Clicks on parts of a message row. */
    public interface OnItemClickListener {
        /** Before a message is ticked in multi-select mode; true stops it. */
        boolean beforeMessageSelected(View view, int position, MessageInfo msg);

        void onCallTextClick(MessageInfo messageInfo);

        void onFailMsgResendClick(MessageInfo message);

        void onRevokeMsgReedit(MessageInfo msg);

        void onMergeMessageClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onUserIconLongClick(View view, int position, MessageInfo messageInfo);

        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onTextSelected(View view, int position, MessageInfo messageInfo);

        void onTextMessageAtSingleSlick(String userId);

        void onTextMessageUrlSingleClick(String url);

        void onReadTextClick(MessageInfo messageInfo);

        /** The time shown above a message; null for the default. */
        String onSetMsgTime(MessageInfo msg);
    }

    /** Lets the app take over menu actions; true means it handled them. */
    public interface ExternalOnPopActionClickListener {
        boolean onDeleteMessageClick(int position, MessageInfo msg);
    }

    /** What the chat layout does for the menu's actions. */
    public interface OnPopActionClickListener {
        void onDeleteMessageClick(int position, MessageInfo msg);

        void onRevokeMessageClick(int position, MessageInfo msg);

        void onForwardMessageClick(int position, MessageInfo msg);

        void onMultiSelectMessageClick(int position, MessageInfo msg);
    }

    /** An owner or admin revokes a group member's message (through the app's backend). */
    public interface OnGroupRevokeListener {
        void onRevoke(int position, MessageInfo info);
    }

    public interface OnLoadMoreHandler {
        void loadMore();
    }

    /** Text sizes and colours of the bubbles; 0 keeps the layout's own (the app sets none). */
    public static class Properties {
        /**
         * The stub gives these fields no setters, so every getter here always returns 0; TUIKit's
         * own Properties has setters (setChatContextFontSize among them) that let a chat change
         * the bubbles' text size and colours.
         */
        private int chatContextFontSize;
        private int leftChatContentFontColor;
        private int rightChatContentFontColor;

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }
    }

    public MessageLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public MessageLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MessageLayout(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new CustomLinearLayoutManager(getContext()));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreHandler != null) {
                    loadMoreHandler.loadMore();
                }
            }
        });
    }

    @Override
    public MessageListAdapter getAdapter() {
        return (MessageListAdapter) super.getAdapter();
    }

    public void setAdapter(MessageListAdapter adapter) {
        adapter.setMessageLayout(this);
        super.setAdapter(adapter);
    }

    public Properties getProperties() {
        return properties;
    }

    public void scrollToEnd() {
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        loadMoreHandler = handler;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setExternalPopActionClickListener(ExternalOnPopActionClickListener listener) {
        externalPopActionListener = listener;
    }

    public void setPopActionClickListener(OnPopActionClickListener listener) {
        popActionListener = listener;
    }

    public void setOnGroupRevokeListener(OnGroupRevokeListener listener) {
        groupRevokeListener = listener;
    }

    public IOnCustomMessageDrawListener getOnCustomMessageDrawListener() {
        return onCustomMessageDrawListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        onCustomMessageDrawListener = listener;
        refresh();
    }

    public boolean isShowReadState() {
        return showReadState;
    }

    public void setShowReadState(boolean showReadState) {
        this.showReadState = showReadState;
        refresh();
    }

    /** Which menu entries the chat offers. */
    public void setMenuOptions(boolean delete, boolean multipleSelector, boolean forward, boolean revoke) {
        showDelete = delete;
        showMultipleSelector = multipleSelector;
        showForward = forward;
        showRevoke = revoke;
    }

    /** 1: the user is muted; 2: the whole group is muted. */
    public void setMuteType(int muteType) {
        this.muteType = muteType;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        refresh();
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    public void setIsAdmin(boolean admin) {
        this.admin = admin;
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void startSelectionMode() {
        selectionMode = true;
        refresh();
    }

    public void endSelectionMode() {
        selectionMode = false;
        refresh();
    }

    /** The message whose text is selected (its adapter position). */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    private void refresh() {
        if (getAdapter() != null) getAdapter().notifyDataSetChanged();
    }

    /** Shows the menu of the message at index (in the provider's list) next to view. */
    public void showItemPopMenu(final int index, final MessageInfo msg, View view) {
        if (msg == null || view == null || msg.getStatus() == MessageInfo.MSG_STATUS_REVOKE
                || msg.getMsgType() >= MessageInfo.MSG_TYPE_TIPS) {
            return;
        }
        PopupMenu popup = new PopupMenu(getContext(), view);
        Menu menu = popup.getMenu();
        if (msg.getMsgType() == MessageInfo.MSG_TYPE_TEXT) menu.add(0, MENU_COPY, 0, "复制");
        if (showDelete) menu.add(0, MENU_DELETE, 1, "删除");
        if (showRevoke && canRevoke(msg)) menu.add(0, MENU_REVOKE, 2, "撤回");
        boolean sent = msg.getStatus() == MessageInfo.MSG_STATUS_SEND_SUCCESS;
        if (showForward && sent && !mute) menu.add(0, MENU_FORWARD, 3, "转发");
        if (showMultipleSelector && sent && !mute) menu.add(0, MENU_MULTI, 4, "多选");
        if (menu.size() == 0) return;
        popup.setOnMenuItemClickListener(item -> {
            onMenuItem(item.getItemId(), index, msg);
            return true;
        });
        popup.show();
    }

    private boolean canRevoke(MessageInfo msg) {
        if (msg.getStatus() != MessageInfo.MSG_STATUS_SEND_SUCCESS) return false;
        if (msg.isSelf()) return V2TIMManager.getInstance().getServerTime() - msg.getMsgTime() <= REVOKE_SECONDS;
        return msg.isGroup() && (owner || admin) && groupRevokeListener != null;
    }

    void onMenuItem(int action, int index, MessageInfo msg) {
        switch (action) {
            case MENU_COPY: {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                String text = msg.getSelectText() != null ? msg.getSelectText() : String.valueOf(msg.getExtra());
                if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("message", text));
                break;
            }
            case MENU_DELETE:
                if (externalPopActionListener != null && externalPopActionListener.onDeleteMessageClick(index, msg)) break;
                if (popActionListener != null) popActionListener.onDeleteMessageClick(index, msg);
                break;
            case MENU_REVOKE:
                if (msg.isSelf()) {
                    if (popActionListener != null) popActionListener.onRevokeMessageClick(index, msg);
                } else if (groupRevokeListener != null) {
                    groupRevokeListener.onRevoke(index, msg);
                }
                break;
            case MENU_FORWARD:
                if (popActionListener != null) popActionListener.onForwardMessageClick(index, msg);
                break;
            case MENU_MULTI:
                if (popActionListener != null) popActionListener.onMultiSelectMessageClick(index, msg);
                break;
            default:
                break;
        }
    }
}
