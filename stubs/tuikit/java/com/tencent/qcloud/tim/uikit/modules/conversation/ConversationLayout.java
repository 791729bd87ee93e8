// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the conversation screen's layout: title bar and
// the conversation list, which follows ConversationManagerKit while the view is attached.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.databinding.ConversationLayoutBinding;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.MConversationListener;

public class ConversationLayout extends LinearLayout {
    private ConversationLayoutBinding binding;
    private MConversationListener conversationListener;
    private CheckGroupTypeListener checkGroupTypeListener;
    private final ConversationManagerKit.ProviderListener providerListener = this::setData;

    /** Lets the app fill in group kinds the list does not know yet (ConversationInfo.getGroupType() -1). */
    public interface CheckGroupTypeListener {
        void onCheck(ConversationProvider provider);
    }

    public ConversationLayout(Context context) {
        super(context);
        init();
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        binding = ConversationLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /** Follows the conversation list from now on. */
    public void initDefault() {
        ConversationManagerKit.getInstance().addProviderListener(providerListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        ConversationManagerKit.getInstance().removeProviderListener(providerListener);
        super.onDetachedFromWindow();
    }

    /** Loads the list and shows it. */
    public void load() {
        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                ConversationProvider provider = (ConversationProvider) data;
                if (checkGroupTypeListener != null) checkGroupTypeListener.onCheck(provider);
                setData(provider);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
            }
        });
    }

    /** Shows these conversations. */
    public void setData(ConversationProvider provider) {
        getConversationList().getAdapter().setDataProvider(provider);
        if (conversationListener != null) conversationListener.onConversationDataChanged(provider.getDataSource());
    }

    public void setConversationListener(MConversationListener listener) {
        conversationListener = listener;
    }

    public void setCheckGroupTypeListener(CheckGroupTypeListener listener) {
        checkGroupTypeListener = listener;
    }

    /** Pins the conversation, or unpins it when pinned. */
    public void setConversationTop(int position, ConversationInfo info) {
        ConversationManagerKit.getInstance().setConversationTop(info.getConversationId(), !info.isTop());
    }

    public void deleteConversation(int position, ConversationInfo info) {
        ConversationManagerKit.getInstance().deleteConversation(info);
    }

    public ConversationListLayout getConversationList() {
        return binding.conversationList;
    }

    public TitleBarLayout getTitleBar() {
        return binding.conversationTitle;
    }
}
