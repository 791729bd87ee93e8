// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): base of the message rows; Factory picks the row
// for a message type.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public MessageListAdapter mAdapter;
    public MessageLayout.Properties properties = new MessageLayout.Properties();
    protected View rootView;
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        rootView = itemView;
    }

    void setAdapter(MessageListAdapter adapter) {
        mAdapter = adapter;
    }

    /** The chat's message layout (null outside a chat). */
    protected MessageLayout getMessageLayout() {
        return mAdapter == null ? null : mAdapter.getMessageLayout();
    }

    /** Shows msg, the message at adapter position. */
    public void layoutViews(MessageInfo msg, int position) {
        MessageLayout layout = getMessageLayout();
        if (layout != null) {
            properties = layout.getProperties();
            onItemClickListener = layout.getOnItemClickListener();
        }
    }

    public static class Factory {
        public static RecyclerView.ViewHolder getInstance(ViewGroup parent, RecyclerView.Adapter adapter, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            MessageBaseHolder holder;
            if (viewType == MessageListAdapter.MSG_TYPE_HEADER_VIEW) {
                holder = new MessageHeaderHolder(inflater.inflate(R.layout.message_adapter_content_header, parent, false));
            } else if (viewType >= MessageInfo.MSG_TYPE_TIPS) {
                holder = new MessageTipsHolder(inflater.inflate(R.layout.message_adapter_item_empty, parent, false));
            } else {
                View item = inflater.inflate(R.layout.message_adapter_item_content, parent, false);
                switch (viewType) {
                    case MessageInfo.MSG_TYPE_IMAGE:
                    case MessageInfo.MSG_TYPE_VIDEO:
                        holder = new MessageImageHolder(item);
                        break;
                    case MessageInfo.MSG_TYPE_FILE:
                        holder = new MessageFileHolder(item);
                        break;
                    case MessageInfo.MSG_TYPE_MERGE:
                        holder = new MessageMergeHolder(item);
                        break;
                    case MessageInfo.MSG_TYPE_AUDIO_CALL:
                    case MessageInfo.MSG_TYPE_VIDEO_CALL:
                        holder = new MessageVoiceTextHolder(item);
                        break;
                    case MessageInfo.MSG_TYPE_RISK_CONTENT:
                        holder = new MessageRiskContentHolder(item);
                        break;
                    case MessageInfo.MSG_TYPE_CUSTOM:
                        holder = new MessageCustomHolder(item);
                        break;
                    default:
                        holder = new MessageTextHolder(item);
                        break;
                }
            }
            holder.setAdapter(adapter instanceof MessageListAdapter ? (MessageListAdapter) adapter : null);
            return holder;
        }
    }
}
