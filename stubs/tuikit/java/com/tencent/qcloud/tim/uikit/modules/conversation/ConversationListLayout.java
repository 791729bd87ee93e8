// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the conversation list view.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.holder.ConversationCommonHolderCreator;

public class ConversationListLayout extends RecyclerView {
    private final ConversationListAdapter adapter = new ConversationListAdapter();
    private OnItemClickListener onItemClickListener;
    private OnSlideMenuFunctionClickListener onSlideMenuFunctionClickListener;
    private int itemAvatarRadius;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    /** The swipe menu's buttons. */
    public interface OnSlideMenuFunctionClickListener {
        void onSetTopClick(int position, ConversationInfo conversationInfo);

        void onDeleteClick(int position, ConversationInfo conversationInfo);
    }

    public ConversationListLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public ConversationListLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationListLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setLayoutManager(new CustomLinearLayoutManager(getContext()));
        adapter.setListLayout(this);
        setAdapter(adapter);
    }

    @Override
    public ConversationListAdapter getAdapter() {
        return (ConversationListAdapter) super.getAdapter();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnSlideMenuFunctionClickListener(OnSlideMenuFunctionClickListener listener) {
        onSlideMenuFunctionClickListener = listener;
    }

    OnSlideMenuFunctionClickListener getOnSlideMenuFunctionClickListener() {
        return onSlideMenuFunctionClickListener;
    }

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    int getItemAvatarRadius() {
        return itemAvatarRadius;
    }

    public void setConversationCommonHolderCreator(ConversationCommonHolderCreator creator) {
        adapter.setHolderCreator(creator);
    }
}
