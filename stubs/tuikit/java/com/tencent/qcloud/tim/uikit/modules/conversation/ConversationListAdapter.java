// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): rows of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.SwipeItemLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolder;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationCommonHolder> {
    private final List<ConversationInfo> data = new ArrayList<>();
    private ConversationListLayout listLayout;
    private ConversationCommonHolderCreator holderCreator;

    void setListLayout(ConversationListLayout listLayout) {
        this.listLayout = listLayout;
    }

    void setHolderCreator(ConversationCommonHolderCreator creator) {
        holderCreator = creator;
        notifyDataSetChanged();
    }

    public void setDataProvider(ConversationProvider provider) {
        data.clear();
        if (provider != null) data.addAll(provider.getDataSource());
        notifyDataSetChanged();
    }

    public ConversationInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ConversationCommonHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_adapter, parent, false);
        ConversationCommonHolder holder = holderCreator == null ? null : holderCreator.onCreateCommonHolder(view);
        return holder != null ? holder : new ConversationCommonHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ConversationCommonHolder holder, int position) {
        final ConversationInfo info = data.get(position);
        holder.layoutViews(info, position);
        if (listLayout == null) return;
        holder.conversationIconView.setRadius(listLayout.getItemAvatarRadius());
        holder.itemView.findViewById(R.id.item_left).setOnClickListener(v -> {
            if (listLayout.getOnItemClickListener() != null) {
                listLayout.getOnItemClickListener().onItemClick(v, holder.getAdapterPosition(), info);
            }
        });
        holder.editButton.setOnClickListener(v -> {
            close(holder);
            if (listLayout.getOnSlideMenuFunctionClickListener() != null) {
                listLayout.getOnSlideMenuFunctionClickListener().onSetTopClick(holder.getAdapterPosition(), info);
            }
        });
        holder.deleteButton.setOnClickListener(v -> {
            close(holder);
            if (listLayout.getOnSlideMenuFunctionClickListener() != null) {
                listLayout.getOnSlideMenuFunctionClickListener().onDeleteClick(holder.getAdapterPosition(), info);
            }
        });
    }

    private static void close(ConversationCommonHolder holder) {
        if (holder.itemView instanceof SwipeItemLayout) ((SwipeItemLayout) holder.itemView).close();
    }
}
