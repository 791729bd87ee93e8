/*
 * Picks forward targets from recent conversations or from search results, in single or multiple
 * mode. Recent conversations come from ConversationManagerKit. The provider listener removes three
 * system conversations and any user whose IM profile reports a closed account, then shows the
 * rest. Typing a keyword replaces the recent list with a two-tab pager of
 * TargetSearchResultFragment instances for contacts and groups, wired to this activity's
 * callbacks. In single mode a tap confirms and returns one ContactTarget. In multiple mode taps
 * toggle entries in the top-level selectedTargets list, capped at MAX_NUM, and the bottom bar and
 * every list are resynced from that list. The result goes back under DATA_RESULT with RESULT_OK.
 */
package com.brirato.dingdong.org.ui

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.biz_im.presenter.TARGET_TYPE_C2C
import com.brirato.dingdong.biz_im.presenter.TARGET_TYPE_GROUP
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.hideRightText
import com.brirato.dingdong.base.setRightTextStyle
import com.brirato.dingdong.biz.isCloseAccount
import com.brirato.dingdong.biz.adapter.ExtendFragmentPagerItemAdapter
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityForwardTarget2Binding
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_base.utils.Utils
import java.io.Serializable

/**
 * Upper bound on selectedTargets in multiple mode, enforced when rows of the recent list are
 * tapped.
 */
const val MAX_NUM = 10

/**
 * Top-level, so it outlives any single activity instance. onDestroy and switching into multiple
 * mode clear it, and every sync method reads it as the source of truth.
 */
val selectedTargets: MutableList<ContactTarget> = ArrayList()

/**
 * Reads isSelected and writes through setSelect on the conversation object itself, so the flag
 * lives on the adapter's data items.
 */
var ConversationInfo.isTargetSelected: Boolean
    get() = isSelected
    set(value) {
        setSelect(value)
    }


@Route(path = "/org/ContactTargetSelector")
class ContactTargetSelectorActivity2 : IBaseActivity<ActivityForwardTarget2Binding>() {

    /**
     * Set once searchTargets has built the pager; nothing resets it.
     */
    private var tabsInitialized = false
    /**
     * Assigned by the pager adapter's creation callback, so it stays null until the search tabs
     * create position 0.
     */
    private var contactFragment: TargetSearchResultFragment? = null
    /**
     * Current mode. It is copied into the adapter and fragments by setMultipleMode and when the
     * fragments are created.
     */
    private var multiple = false
    /**
     * Guards the one-time click and arrow setup in synchronized2Bottom.
     */
    private var bottomInitialized = false
    private var groupFragment: TargetSearchResultFragment? = null

    /**
     * Configures paging, subscribes providerListener, builds the recent-conversation adapter and
     * starts the first load. initView calls it once, and onDestroy removes the listener again.
     */
    fun loadConversations() {
        viewBinding.smart.setEnableRefresh(false)
        viewBinding.smart.setEnableLoadMore(true)
        viewBinding.smart.setOnLoadMoreListener {
            // Both outcomes only end the load-more animation; this callback does not touch the
            // list.
            ConversationManagerKit.getInstance().loadMore(object :IUIKitCallBack{
                override fun onSuccess(data: Any?) {
                    viewBinding.smart.finishLoadMore()
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    viewBinding.smart.finishLoadMore()
                }
            })
        }

        ConversationManagerKit.getInstance().addProviderListener(providerListener)
        val recyclerView = viewBinding.rvResentConversation
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        RecentConversationAdapter2(mutableListOf()).also {
            it.setOnItemClickListener { _, _, position ->
                it.data[position].let { info ->
                    if (!multiple) {
                        singleFinishResult(
                            ContactTarget(
                                id = it.data[position].id,
                                type = if (info.isGroup) TARGET_TYPE_GROUP else TARGET_TYPE_C2C,
                                info.title,
                                info.headUrl
                            )
                        )
                    } else {
                        // Adding is refused at MAX_NUM, but deselecting still works. For example,
                        // with 10 selected, a tap on a selected row removes it.
                        if (selectedTargets.size >= MAX_NUM && !info.isSelected) {
                            showMessage("转发联系人和群组已达上限")
                            return@setOnItemClickListener
                        }
                        // The flag is flipped first and selectedTargets then follows it. Removal
                        // matches by id, so every entry with that id is dropped.
                        info.isTargetSelected = !info.isTargetSelected
                        if (info.isTargetSelected) {
                            selectedTargets.add(
                                ContactTarget(
                                    id = it.data[position].id,
                                    type = if (info.isGroup) TARGET_TYPE_GROUP else TARGET_TYPE_C2C,
                                    info.title,
                                    info.headUrl
                                )
                            )
                        } else {
                            selectedTargets.removeAll { target ->
                                target.id == it.data[position].id
                            }
                        }
                        // Only this row is redrawn, then the bottom bar recounts.
                        it.notifyItemChanged(position)
                        synchronized2Bottom()
                    }
                }
            }
            recyclerView.adapter = it
        }
        // The first load's provider is pushed through providerListener by hand, so the initial
        // list gets the same filtering and display as later changes.
        ConversationManagerKit.getInstance().startLoad(
            object : IUIKitCallBack {
                override fun onSuccess(data: Any) {
                    providerListener.onDataChanged(data as ConversationProvider)
                }

                override fun onError(module: String, errCode: Int, errMsg: String) {
                    ToastUtil.instance
                        .showLong(getString(R.string.load_msg_error))
                }
            }
        )
    }

    /**
     * This property is initialised during construction, before initView can reach
     * loadConversations, which registers it.
     */
    private val providerListener =
        ConversationManagerKit.ProviderListener { provider ->
            // 加载近期会话列表的同时 获取一下是否为注销的账号，若为注销账号 则不展示
            val dataSource = provider.dataSource
            // The three system conversation ids are excluded before the profile lookup.
            val conversations = (dataSource.toList() as List<ConversationInfo>).filterNot {
                it.id == "usersystemmessage"
                        || it.id == "applicationmessage"
                        || it.id == "schoolmessage"
            }
            // Only one-to-one conversation ids are sent to the profile lookup; groups are not
            // queried.
            V2TIMManager.getInstance().getUsersInfo(conversations.filterNot {
                it.isGroup
            }.map { it.id }, object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(userInfos: List<V2TIMUserFullInfo>?) {
                    // A conversation is kept unless the matching profile's customInfo reports a
                    // closed account. When no profile matches, the check runs on null.
                    val filtered = conversations.filter {
                        !(userInfos?.find { fullInfo -> fullInfo.userID == it.id }?.customInfo).isCloseAccount()
                    }
                    showConversations(filtered)
                }
                // If the lookup fails, the list without the system conversations is shown
                // unfiltered by account state.
                override fun onError(code: Int, desc: String?) {
                    showConversations(conversations)
                }
            })
        }

    override fun initView() {
        setTitle(R.string.select_target)
        // Starts in single mode, which puts the 多选 action into the title bar.
        setMultipleMode(false)
        viewBinding.vgBottomDisplay.setOnClickListener {
            startActivity("/org/ContactTargetSelectorShow")
        }
        // This watcher only switches the search box background. It shows the highlighted style
        // while text is present and the tabs are not yet visible.
        viewBinding.etSearchEverywhere.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().isEmpty()) {
                    setSearchBackground(false)
                } else {
                    if (!viewBinding.tabs.isShown) {
                        setSearchBackground(true)
                    }
                }
            }

        })
        // The watcher registered through DelayResponseEditTextHelper drives the content swap.
        // Empty text restores the recent list and reapplies selection. Non-empty text reveals the
        // tabs and runs a search.
        DelayResponseEditTextHelper(viewBinding.etSearchEverywhere).setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().isEmpty()) {
                    viewBinding.vSpace.visible()
                    viewBinding.tvRecent.visible()
                    viewBinding.rvResentConversation.visible()

                    viewBinding.tabs.gone()
                    viewBinding.viewpager.gone()
                    viewBinding.vSpace2.gone()
                    syncSelectedState()
                    setSearchBackground(false)
                } else {
                    // The swap runs only while the tabs are hidden, so further keystrokes just
                    // search again.
                    if (!viewBinding.tabs.isShown) {
                        setSearchBackground(true)
                        viewBinding.vSpace.gone()
                        viewBinding.tvRecent.gone()
                        viewBinding.rvResentConversation.gone()

                        viewBinding.tabs.visible()
                        viewBinding.viewpager.visible()
                        viewBinding.vSpace2.visible()
                    }
                    searchTargets(s.toString())
                }
            }
        })
        loadConversations()
        synchronized2Bottom()
    }

    private fun searchTargets(text: String) {
        // The pager is built on the first search only. Fragment references are filled later by the
        // creation callback.
        if (!tabsInitialized) {
            val pages = FragmentPagerItems.with(this@ContactTargetSelectorActivity2)
                .add(R.string.contact, TargetSearchResultFragment::class.java)
                .add(R.string.message_group, TargetSearchResultFragment::class.java)
                .create()
            val adapter = ExtendFragmentPagerItemAdapter(supportFragmentManager, pages)
            // Runs for each created fragment and reconfigures both known fragments every time.
            // Whichever fragment is created second still gets its type, the callbacks and the
            // current multiple flag.
            adapter.onFragmentInstantCreated = { position, fragment ->
                when (position) {
                    0 -> {
                        contactFragment = fragment as TargetSearchResultFragment
                    }

                    1 -> {
                        groupFragment = fragment as TargetSearchResultFragment
                    }
                }
                contactFragment?.let {
                    it.type = 1
                    it.onSelectedMemberChanged = ::synchronized2Bottom
                    it.onItemClick = ::singleFinishResult
                    it.isMultiple = multiple
                }
                groupFragment?.let {
                    it.type = 2
                    it.onSelectedMemberChanged = ::synchronized2Bottom
                    it.onItemClick = ::singleFinishResult
                    it.isMultiple = multiple
                }
            }
            viewBinding.viewpager.adapter = adapter
            // With two pages, this keeps both fragments alive when switching tabs.
            viewBinding.viewpager.offscreenPageLimit = 2
            viewBinding.tabs.setViewPager(viewBinding.viewpager)
            tabsInitialized = true
        }
        //keyword
        groupFragment?.searchKey(text)
        // A fragment that is still null misses this keyword, as on the first search before the
        // pager has instantiated it.
        contactFragment?.searchKey(text)
    }

    /**
     * Back first clears a non-empty search, which through the watcher restores the recent list.
     * Only an empty box leaves the screen.
     */
    override fun onBackPressed() {
        if (viewBinding.etSearchEverywhere.text.toString().isEmpty()) {
            super.onBackPressed()
        } else {
            viewBinding.etSearchEverywhere.text.clear()
        }
    }

    /**
     * Clears the shared selection so the next opening starts empty, and unsubscribes from the
     * conversation manager.
     */
    override fun onDestroy() {
        super.onDestroy()
        //清除已选数据
        selectedTargets.clear()
        ConversationManagerKit.getInstance().removeProviderListener(providerListener)
    }

    /**
     * Each time the screen is shown again, the bottom bar, the recent list and the search
     * fragments are resynced from selectedTargets.
     */
    override fun onResume() {
        super.onResume()
        // 同步选中状态
        synchronized2Bottom()
        syncSelectedState()
        syncFragmentSelection()
    }

    /**
     * Replaces the recent list, then marks rows whose id is already in selectedTargets.
     */
    fun showConversations(data: List<ConversationInfo>) {
        val adapter = viewBinding.rvResentConversation.adapter as RecentConversationAdapter2
        adapter.setList(data)
        syncSelectedState()
    }

    /**
     * Switching on clears any earlier selection and resyncs everything. Switching off restores the
     * 多选 action, which calls back here with true. The adapter cast is nullable because initView
     * calls this before loadConversations attaches the adapter.
     */
    fun setMultipleMode(enable: Boolean) {
        multiple = enable
        val adapter = viewBinding.rvResentConversation.adapter as? RecentConversationAdapter2
        adapter?.isSelectable = enable
        contactFragment?.isMultiple = enable
        groupFragment?.isMultiple = enable
        if (!enable) {
            setRightTextStyle("多选") {
                setMultipleMode(true)
            }
        } else {
            hideRightText()
            selectedTargets.clear()
            synchronized2Bottom()
            syncSelectedState()
            syncFragmentSelection()
        }
    }

    private fun setSearchBackground(selected: Boolean) {
        // The highlighted search background is used only while a keyword is being entered.
        if (selected) {
            viewBinding.vgSearch.background = SkinUtil.getHoleButtonDrawable(
                this,
                R.drawable.shape_s_f5f6f7_c6_s1_main
            )
        } else {
            viewBinding.vgSearch.setBackgroundResource(R.drawable.shape_s_f5f6f7_c6)
        }
    }

    // 单选时先弹出确认，确认后返回结果并结束页面
    private fun singleFinishResult(target: ContactTarget) {
        // The dialog names the target. Confirming returns a one-element list under DATA_RESULT and
        // finishes; cancelling keeps the screen open.
        val alert =
            TextAlertDialog.newInstance(
                "",
                "您确定发送到${target.name}吗",
                getString(R.string.confirm),
                getString(R.string.cancel)
            )
        alert.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                // 返回选中结果
                setResult(RESULT_OK, Intent().apply {
                    putExtras(Bundle().apply {
                        putSerializable("DATA_RESULT", arrayListOf(target))
                    })
                })
                finish()
            }
            override fun cancel() {
            }
        })
        alert.show(supportFragmentManager, "TextAlertDialog")
    }

    /**
     * Can be called repeatedly. The first call wires the confirm button and arrow. Every call
     * hides the bar when nothing is selected, or shows the count, the names joined by 、 (the id
     * when a name is null) and the count over 10 on the button, for example 3 selected gives
     * (3/10).
     */
    private fun synchronized2Bottom() {
        if (!bottomInitialized) {
            viewBinding.btnConfirm.setOnClickListener {
                confirmExit()
            }
            //设置展示箭头颜色
            viewBinding.ivArrow.setImageDrawable(
                SkinUtil.getSvgDrawable(this, R.drawable.ic_tabbar_icon_shouqi)
            )
            bottomInitialized = true
        }
        if (selectedTargets.size == 0) {
            viewBinding.vgBottomDisplay.gone()
        } else {
            viewBinding.vgBottomDisplay.visible()
            viewBinding.tvSelectedNum.text = "已选择${selectedTargets.size}人"
            viewBinding.tvSelectedName.text =
                selectedTargets.joinToString("、") { it.name ?: it.id }
            viewBinding.btnConfirm.text =
                "${resourceString(R.string.confirm)}(${selectedTargets.size}/10)"
        }
        // The button background is reapplied on every call.
        viewBinding.btnConfirm.background = SkinUtil.getButtonDrawable(
            activityContext,
            R.drawable.shape_button_main_color_10
        )
    }

    // 恢复近期列表选中状态
    private fun syncSelectedState() {
        // Every row is reset first and then marked if its id is in selectedTargets, so rows
        // removed on other screens are unmarked too.
        val adapter = viewBinding.rvResentConversation.adapter
        adapter?.let { conv ->
            (conv as RecentConversationAdapter2).data.forEach { info ->
                info.isTargetSelected = false
                if (selectedTargets.any { it.id == info.id }) {
                    info.isTargetSelected = true
                }
            }
            conv.notifyDataSetChanged()
        }
    }

    // 同步内部 Fragment（联系人/群组）的选中状态
    private fun syncFragmentSelection() {
        contactFragment?.syncSelectionState()
        groupFragment?.syncSelectionState()
    }

    /**
     * With nothing selected, confirm closes without a result. One target is named in the dialog,
     * while more targets get a general message. The returned list is built by
     * Utils.CollectionUtil.copy from selectedTargets, which onDestroy clears after finish.
     */
    private fun confirmExit() {
        if (selectedTargets.isEmpty()) {
            finish()
            return
        }
        val alert =
            TextAlertDialog.newInstance(
                "",
                "您确定${if (selectedTargets.size == 1) "发送到${selectedTargets[0].name}" else "分别发送到已选联系人"}吗",
                getString(R.string.confirm),
                getString(R.string.cancel)
            )
        alert.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                setResult(RESULT_OK, Intent().apply {
                    putExtras(Bundle().apply {
                        putSerializable("DATA_RESULT", Utils.CollectionUtil.copy(selectedTargets) as Serializable)
                    })
                })
                finish()
            }

            override fun cancel() {
            }
        })
        alert.show(supportFragmentManager, "TextAlertDialog")
    }
}
