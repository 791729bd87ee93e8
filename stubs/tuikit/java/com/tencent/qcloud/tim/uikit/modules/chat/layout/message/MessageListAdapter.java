// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): rows of the message list: a header row (where
// older messages load) and one row per shown message, each drawn by the holder of its type.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int MSG_TYPE_HEADER_VIEW = -99;

    private MessageLayout messageLayout;
    private ChatProvider provider;

    public MessageListAdapter() {
    }

    void setMessageLayout(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    /** Null when the holders are used outside a chat (e.g. a media grid). */
    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public void setDataSource(ChatProvider provider) {
        if (this.provider != null && this.provider != provider) this.provider.setAdapter(null);
        this.provider = provider;
        if (provider != null) {
            provider.setAdapter(this);
        } else {
            notifyDataSourceChanged();
        }
    }

    public ChatProvider getProvider() {
        return provider;
    }

    /** The provider's list changed. */
    public void notifyDataSourceChanged() {
        notifyDataSetChanged();
        if (messageLayout != null && provider != null && !provider.getDataSource().isEmpty()
                && !messageLayout.canScrollVertically(1)) {
            messageLayout.scrollToEnd();
        }
    }

    /** The message of an adapter position (position 0 is the header). */
    public MessageInfo getItem(int position) {
        if (provider == null || position <= 0 || position > provider.getDataSource().size()) return null;
        return provider.getDataSource().get(position - 1);
    }

    @Override
    public int getItemCount() {
        return (provider == null ? 0 : provider.getDataSource().size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return MSG_TYPE_HEADER_VIEW;
        MessageInfo info = getItem(position);
        if (info.getStatus() == MessageInfo.MSG_STATUS_REVOKE) return MessageInfo.MSG_TYPE_TIPS;
        return info.getMsgType() >= MessageInfo.MSG_TYPE_TIPS ? MessageInfo.MSG_TYPE_TIPS : info.getMsgType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return MessageBaseHolder.Factory.getInstance(parent, this, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) return;
        ((MessageBaseHolder) holder).layoutViews(getItem(position), position);
    }
}
