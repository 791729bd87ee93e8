/*
 * Hosts the conversation list and its header actions. initView shows today's date, wires the
 * search, scan, schedule and "+" buttons to router paths, sets up the ConversationLayout and
 * pull-to-refresh, and registers an unread watcher that forwards counts to the listener the main
 * shell supplies. When the list reports group conversations of unknown kind, their ids go to the
 * presenter, and showGroupType later writes the returned kinds back into the adapter.
 * onDestroyView unregisters the watcher and dismisses the menu.
 */
package com.brirato.dingdong.im

import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirato.dingdong.base.IBaseFragment
import com.brirato.dingdong.biz_im.MessageFragmentListenerOwner
import com.brirato.dingdong.biz_login.callback.MessageFragmentListener
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.creategroup.PLGroupPresenter
import com.brirato.dingdong.im.databinding.FragMessageBinding
import com.brirato.dingdong.im.databinding.PopMainTalkMenuBinding
import com.brirato.dingdong.im.group.chat.GroupChatActivity
import com.brirato.dingdong.im.ui.viewholder.IMConversationCommonHolder
import com.brirato.dingdong.im.util.PopWindowUtil
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.GroupTypeInfoRes
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import java.util.Calendar

/**
 * Tab 0: the conversation list, with search, QR scan, schedule and the "+" menu
 * (scan / create group / add friend). Reports the unread total to the main shell.
 */
class MessageFragment : IBaseFragment<FragMessageBinding>(), MessageMvpView,
    MessageFragmentListenerOwner {

    /**
     * Must be assigned before the check-group-type listener fires, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: MessagePresenter
    lateinit var plGroupPresenter: PLGroupPresenter

    /**
     * While this is null, unread counts reported by the watcher are dropped.
     */
    private var messageFragmentListener: MessageFragmentListener? = null
    private var popupWindow: PopupWindow? = null

    /**
     * Held in a field so the same instance can be removed in onDestroyView.
     */
    private val unreadWatcher = ConversationManagerKit.MessageUnreadWatcher { count ->
        messageFragmentListener?.onGetMessageUnreadCount(count)
    }

    override fun setMessageFragmentListener(callback: MessageFragmentListener) {
        messageFragmentListener = callback
    }

    override fun initView() {
        val today = Calendar.getInstance()
        viewBinding.tvTime.text = today[Calendar.DAY_OF_MONTH].toString()
        // Calendar.MONTH is zero-based, so March is 2 and is shown as 3.
        viewBinding.tvTime2.text = getString(R.string.im_month_of_year, today[Calendar.MONTH] + 1)
        viewBinding.vgSearch.setOnClickListener { startActivity("/talk/search") }
        viewBinding.etSearchEverywhere.setOnClickListener { startActivity("/talk/search") }
        viewBinding.ivSearch.setOnClickListener { startActivity("/talk/search") }
        viewBinding.ivScanQrcode.setOnClickListener { startActivity("/main/qrcodeScanner") }
        viewBinding.ivSchedule.setOnClickListener { startActivity("/schedule/SCHEDULE") }
        viewBinding.ivAdd.setOnClickListener { showMoreFeatures() }
        initConversationLayout(viewBinding.conversationLayout)
        viewBinding.smart.setEnableLoadMore(false)
        viewBinding.smart.setOnRefreshListener {
            // The refresh indicator is closed after 200 ms whether or not load has finished.
            viewBinding.conversationLayout.load()
            it.finishRefresh(200)
        }
        ConversationManagerKit.getInstance().addUnreadWatcher(unreadWatcher)
    }

    private fun initConversationLayout(layout: ConversationLayout) {
        layout.initDefault()
        val list = layout.conversationList
        list.setConversationCommonHolderCreator { IMConversationCommonHolder(it) }
        list.setOnItemClickListener { _, _, info -> openConversation(info) }
        list.setOnSlideMenuFunctionClickListener(object :
            ConversationListLayout.OnSlideMenuFunctionClickListener {
            override fun onSetTopClick(position: Int, conversationInfo: ConversationInfo) {
                layout.setConversationTop(position, conversationInfo)
            }

            override fun onDeleteClick(position: Int, conversationInfo: ConversationInfo) {
                layout.deleteConversation(position, conversationInfo)
            }
        })
        // Group conversations whose kind the IM profile does not carry are asked from the backend.
        layout.setCheckGroupTypeListener { provider ->
            presenter.getGroupType(provider.dataSource.filter { it.isGroup && it.groupType == -1 }
                .map { it.id })
        }
        // Loading comes last, after the holder, click and group-type listeners are in place.
        layout.load()
    }

    private fun openConversation(info: ConversationInfo) {
        // Repeated quick taps are ignored, so one tap opens one chat screen.
        if (FastClickUtil.isFastClick()) return
        if (info.isGroup) {
            startActivityParams("/talk/groupChat")
                .withSerializable("CHAT_BEAN_KEY", GroupChatActivity.buildGroupChatInfo(info.id, info.title))
                .navigation()
        } else {
            ChatActivity.startChatCheckMyself(ChatActivity.buildC2CChatInfo(info.id, info.title), null)
        }
    }

    private fun showMoreFeatures() {
        val menu = PopMainTalkMenuBinding.inflate(LayoutInflater.from(requireContext()))
        menu.rv.layoutManager = LinearLayoutManager(requireContext())
        val adapter = MoreFeatureAdapter()
        menu.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            popupWindow?.dismiss()
            when (adapter.data[position].feature) {
                FEATURE_SCAN -> startActivity("/main/qrcodeScanner")
                FEATURE_CREATE_GROUP -> startActivity("/talk/selectGroupType")
                FEATURE_ADD_FRIEND -> startActivity("/talk/friendAdd")
            }
        }
        // Measured before showing so that measuredWidth is known. The x offset ivAdd.width -
        // measuredWidth lines up the right edges: with a 48 px icon and a 300 px menu, the offset
        // is -252.
        menu.root.measure(0, 0)
        // Each tap on "+" replaces this reference with the newly shown window, which is the one
        // later dismissed.
        popupWindow = PopWindowUtil.solve7PopupWindow(
            menu.root, viewBinding.ivAdd, viewBinding.ivAdd.width - menu.root.measuredWidth, 0
        )
    }

    override fun showGroupType(data: List<GroupTypeInfoRes>) {
        // If an imGroupId appears twice in the reply, the later entry wins.
        val types = data.associate { it.imGroupId to it.groupType }
        // Without an adapter there is nothing to update.
        val adapter = viewBinding.conversationLayout.conversationList.adapter ?: return
        for (i in 0 until adapter.itemCount) {
            val info = adapter.getItem(i)
            // Conversations missing from the reply keep their current groupType.
            types[info.id]?.let { info.groupType = it }
        }
        // The whole list is redrawn, because any row may have changed.
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        // Removing the same watcher instance stops counts from reaching the listener after the
        // view is gone.
        ConversationManagerKit.getInstance().removeUnreadWatcher(unreadWatcher)
        popupWindow?.dismiss()
        super.onDestroyView()
    }
}
