/*
 * Base for chat screens built on the IM UIKit ChatLayout that each subclass supplies through
 * getChatLayout. initCommonIM wires the message list's click, long-press, delete-confirmation and
 * selection-cap callbacks. initMessageSelectionOption wires the multi-select bar: its cancel,
 * one-by-one forward and merge-forward buttons. The forward buttons open the contact selector with
 * a request code, and onActivityResult sends the chosen messages through ForwardHelper, then
 * leaves selection mode by clicking the cancel button. Selection, deletion and forwarding all read
 * the list from getCustomData when a subclass overrides it, and otherwise from the chat provider.
 */
package com.brirato.dingdong.ui.main.talk

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Regular
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.business.im.ForwardHelper
import com.brirato.dingdong.business.im.custom.CustomMessageDispatcher
import com.brirato.dingdong.business.im.custom.CustomMessageListener
import com.brirato.dingdong.business.im.custom.messagebean.AppMessageCommonExtBean
import com.brirato.dingdong.business.im.custom.messagebean.ApplicationMsgShareDrawerExtBean
import com.brirato.dingdong.business.im.push.BrandUtil
import com.brirato.dingdong.commonpresenter.OrganizationPresenter
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.ui.Main_MainActivity
import com.brirato.dingdong.ui.main.work.MyApplicationMVPView
import com.brirato.dingdong.ui.main.work.OrgPresenter
import com.brirato.dingdong.ui.main.work.OrganizationMVPView
import com.brirato.dingdong.util.AndroidBug5497Workaround
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_net.network.bean.AppInfoBean
import com.taltatia.library_net.network.bean.OrgFrameworkBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

const val maxForwardMessageCount = 100

/**
 * Implements CustomMessageListener, and is passed as that listener to CustomMessageDispatcher in
 * initCommonIM.
 */
abstract class BaseChatActivity<V : ViewBinding> : IBaseActivity<V>(), CustomMessageListener, OrganizationMVPView, MyApplicationMVPView {


    /**
     * 聊天布局
     */
    abstract fun getChatLayout(): ChatLayout

    /**
     * Lateinit with no assignment here: a subclass must set it before the switch dialog is
     * confirmed, or the access throws.
     */
    lateinit var orgPresenter: OrgPresenter
    /**
     * Also lateinit. It is read inside the coroutine of onAppMessageDetailButtonClick, so it must
     * be set before an application message from the current school is tapped.
     */
    lateinit var organizationPresenter: OrganizationPresenter

    override fun onGetOrganization(list: List<OrgFrameworkBean.OrganizeInfoListDTO>?) {
        super.onGetOrganization(list)
    }

    override fun onGetApplicationList(list: MutableList<AppInfoBean>?) {
        super.onGetApplicationList(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only when BrandUtil.isBrandHuawei() is true is the window set to resize for the soft
        // keyboard and AndroidBug5497Workaround applied.
        if (BrandUtil.isBrandHuawei()) {
            window.run {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                AndroidBug5497Workaround.assistActivity(this@BaseChatActivity)
            }
        }
    }

    override fun onEvent(event: EventMessage<*>?) {
        // Event code 200010 carries a message id as a String; any other data type fails the cast.
        // The index found in getMessageList is used as the provider position, so both must list
        // the same messages in the same order.
        if (event?.code == 200010) {
            val msgId = event.data as String
            getMessageList()?.forEachIndexed { index, it ->
                if (it.id == msgId) {
                    getChatLayout().chatManager?.currentProvider?.remove(index)
                }
            }
        }
        // Called for every event, handled or not, so the base class still sees it.
        super.onEvent(event)
    }

    /**
     * 被强制退出群聊时回到主页面
     */
    fun onGroupForceExit() {
        if (mActivity == null) return
        // The false argument keeps Main_MainActivity itself and finishes only the activities above
        // it.
        ActivityUtils.finishToActivity(Main_MainActivity::class.java, false)
    }

    protected fun initCommonIM() {
        val cl = getChatLayout()
        // initDefault runs before any listener is attached. Logout goes to onLogout, and custom
        // messages are drawn by CustomMessageDispatcher with this activity as listener.
        cl.initDefault()
        cl.setLoginOutListener { onLogout() }
        cl.messageLayout.setOnCustomMessageDrawListener(CustomMessageDispatcher(this))
        cl.messageLayout.setExternalPopActionClickListener(
            object : MessageLayout.ExternalOnPopActionClickListener {
                // Nothing is deleted here. The dialog is not cancelable, so the user must choose,
                // and only confirm removes the message.
                override fun onDeleteMessageClick(position: Int, msg: MessageInfo): Boolean {
                    val deleteDialog = TextAlertDialog(
                        getString(R.string.confirm_delete),
                        null,
                        getString(R.string.delete),
                        getString(R.string.cancel)
                    )
                    deleteDialog.isCancelable = false
                    deleteDialog.setListener(object : BaseDialog.BaseDialogListener {
                        override fun confirm() {
                            // position and msg are the values captured at click time, used when
                            // the user confirms.
                            cl.deleteMessage(position, msg)
                        }

                        override fun cancel() {

                        }
                    })
                    deleteDialog.setConfirmTextColor(resource2Color(R.color.state_text_color1))
                    deleteDialog.show(supportFragmentManager, "199")
                    return true
                }
            })
        cl.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                // The menu index is one less than the adapter position: a long press at position 5
                // opens the menu for index 4. onTextSelected uses the same offset.
                cl.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                // Three checks can stop navigation in turn: the subclass hook, a sender of
                // "administrator", and ids that Regular.isNotUserMessage rejects. Only then is the
                // profile opened for a result.
                if (forbidIconSkip()) {
                    return
                }
                val id = messageInfo.fromUser
                if (TextUtils.equals("administrator", id)) {
                    return
                }
                if (Regular.isNotUserMessage(id)) {
                    return
                }

                startActivityParams("/main/friendProfile")
                    .withString("ID", id)
                    .navigation(this@BaseChatActivity, REQUEST_PROFILE)
            }

            override fun onUserIconLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                this@BaseChatActivity.onUserIconLongClick(view, messageInfo)
            }

            override fun onTextMessageUrlSingleClick(url: String?) {
                // Rapid repeat taps are dropped before the web page opens with the link and a
                // visible title.
                if (FastClickUtil.isFastClick()) {
                    return
                }
                startActivityParams("/web/comweb").with(Bundle().apply {
                    putString("INTENT_PLUGIN_WEB_URL", url)
                    putBoolean("SHOW_TITLE", true)
                }).navigation()
            }

            override fun onTextMessageAtSingleSlick(toUser: String?) {
                // The keyboard is hidden even when the at-all marker makes the method return
                // without opening a profile.
                hideKeyboard()
                if (toUser == "__kImSDK_MesssageAtALL__") {
                    return
                }
                startActivityParams("/main/friendProfile")
                    .withString("ID", toUser)
                    .navigation(this@BaseChatActivity, REQUEST_PROFILE)
            }

            override fun onMergeMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                // The whole MessageInfo is passed as a Serializable extra for the merge viewer.
                startActivityParams("/main/MERGE_MESSAGE")
                    .withSerializable("CHAT_BEAN_KEY", messageInfo)
                    .navigation()
            }

            override fun onTextSelected(view: View?, position: Int, msg: MessageInfo?) {
                cl.messageLayout.setSelectedPosition(position)
                cl.messageLayout.showItemPopMenu(position - 1, msg, view)
            }

            override fun beforeMessageSelected(
                view: View?,
                position: Int,
                msg: MessageInfo?
            ): Boolean {
                // This counts the messages already selected, and a null list counts as 0. With 99
                // selected it returns false; with 100 it shows the 100-message limit toast and
                // returns true.
                return if ((getMessageList()?.filter { it.isSelected }?.size ?: 0) >= 100) {
                    showMessage("最多选择100条消息")
                    true
                } else {
                    false
                }
            }

        })
    }

    /**
     * @param v       inputPanel
     */
    protected fun initMessageSelectionOption(v: View) {
        // The option bar and cancel button are looked up in the activity, while the forward
        // buttons and menu come from the passed panel v. Both of the first two start hidden.
        val vgMessageOption = findViewById<View>(R.id.vgMessageOption)
        val cancelBtn = findViewById<TextView>(R.id.btnCancel)
        val forwardIndividualBtn = v.findViewById<TextView>(R.id.btnEachForward)
        val forwardMergeBtn = v.findViewById<TextView>(R.id.btnMergeForward)
        val menuView = v.findViewById<View>(R.id.iv_menu)
        // The menu's and the input layout's visibilities are captured once, here, and cancel
        // restores each to its own earlier state.
        val visibility = menuView.visibility
        val inputVisibility = getChatLayout().inputLayout.visibility
        vgMessageOption.visibility = View.GONE
        cancelBtn.visibility = View.GONE
        getChatLayout().setOnMessageLayoutListener(object : AbsChatLayout.OnMessageLayoutListener {
            // Entering selection mode swaps the input UI for the option bar.
            override fun onOpenSelectionMode() {
                vgMessageOption.visibility = View.VISIBLE
                cancelBtn.visibility = View.VISIBLE
                menuView.visibility = View.GONE
                getChatLayout().inputLayout.visibility = View.GONE
            }

            // Forwarding a single message from the pop menu stores it in waitForwardMsg. It uses
            // its own request code, so onActivityResult forwards only that message.
            override fun onPopMenuForwardMessage(position: Int, data: MessageInfo?) {
                waitForwardMsg = data
                startActivityParams("/org/ContactTargetSelector")
                    .navigation(this@BaseChatActivity, requestEachForwardSingle)
            }
        })
        // This is the single exit from selection mode; endSelectionMode triggers it by
        // performClick. It restores the visibilities captured above and clears every selected
        // flag.
        cancelBtn.setOnClickListener {
            getChatLayout().messageLayout.endSelectionMode()
            vgMessageOption.visibility = View.GONE
            cancelBtn.visibility = View.GONE
            menuView.visibility = visibility
            getChatLayout().inputLayout.visibility = inputVisibility

            clearSelectedState()
        }

        forwardIndividualBtn.setOnClickListener {
            if (FastClickUtil.isFastClick(it)) {
                return@setOnClickListener
            }
            // A null message list becomes empty, so the user gets the empty-selection toast.
            val selectedList = getMessageList()?.filter { it.isSelected } ?: listOf()
            if (selectedList.isEmpty()) {
                showMessage(R.string.forward_empty_toast)
                return@setOnClickListener
            }
            // The one-by-one forward is capped at FORWARD_MSG_NUM_LIMIT: 31 selected shows the tip
            // and stops, while 30 proceeds. Merge forward has only the 100-selection cap.
            if (selectedList.size > FORWARD_MSG_NUM_LIMIT) {
                showMessage(getString(R.string.one_by_one_message_more_tips))
                return@setOnClickListener
            }
            startActivityParams("/org/ContactTargetSelector")
                .navigation(this@BaseChatActivity, requestEachForward)
        }

        forwardMergeBtn.setOnClickListener {
            if (FastClickUtil.isFastClick(it)) {
                return@setOnClickListener
            }
            val selectedList = getMessageList()?.filter { it.isSelected } ?: listOf()
            if (selectedList.isEmpty()) {
                showMessage(R.string.forward_empty_toast)
                return@setOnClickListener
            }
            startActivityParams("/org/ContactTargetSelector")
                .navigation(this@BaseChatActivity, requestMergeForward)
        }
    }

    private fun clearSelectedState() {
        // Reads from the same source as getMessageList and resets each item's selected flag.
        val dataList = getCustomData() ?: getChatLayout().chatManager?.currentProvider?.originalDataSource
        dataList?.forEach { it.setSelect(false) }
    }

    /**
     * Hook for subclasses. A non-null list replaces the provider's data for selection, forwarding,
     * clearing and event removal.
     */
    open fun getCustomData(): List<MessageInfo>? {
        return null
    }

    internal fun getMessageList(): List<MessageInfo>? {
        // Returns null when there is no custom data and the chat manager or its provider is null.
        val dataList = getCustomData() ?: getChatLayout().chatManager?.currentProvider?.originalDataSource
        return dataList
    }


    /**
     * 是否禁止点击头像跳转
     */
    protected open fun forbidIconSkip(): Boolean {
        return false
    }

    /**
     * Empty hook, called from the avatar long-press callback with that message.
     */
    protected open fun onUserIconLongClick(view: View?, messageInfo: MessageInfo?) {
    }

    override fun onAppMessageDetailButtonClick(applicationMessageExtBean: AppMessageCommonExtBean) {

        // 首先判断是否是当前学校的应用
        if (UserAccessor.getCurrentUserInfo().mainSchoolId
            != applicationMessageExtBean.schoolId
        ) {
            TextAlertDialog(
                "处理该消息需切换到“${applicationMessageExtBean.schoolName}”校区，确定要切换吗？",
                null,
                resourceString(R.string.confirm),
                resourceString(R.string.cancel)
            ).also {

                it.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        orgPresenter.switchOrganization(
                            applicationMessageExtBean.schoolId,
                            applicationMessageExtBean.organizeId
                        )
                    }

                    override fun cancel() {}
                })
            }.show(supportFragmentManager)

        } else {
            // The coroutine is tied to the activity lifecycle. A null result from isAvailableApp
            // shows nothing beyond the loading indicator.
            lifecycleScope.launch {
                showLoading()
                val available =
                    organizationPresenter.isAvailableApp(applicationMessageExtBean.applicationId)
                available?.let {
                    if (it) {
                        // The share-drawer type is checked first and only gets a not-yet-available
                        // message. Any other type opens its androidUrl in the web page.
                        if (applicationMessageExtBean is ApplicationMsgShareDrawerExtBean) {
                            showMessage("此功能暂未开放")
                        } else {
                            Bundle().also { bundle ->
                                bundle.putString("INTENT_PLUGIN_WEB_URL", applicationMessageExtBean.androidUrl)
                                ARouter.getInstance().build("/web/comweb").with(bundle)
                                    .navigation()
                            }
                        }
                    } else {
                        // A false result means no permission, shown in a single-button dialog.
                        TextAlertDialog(
                            "暂无应用权限，请联系管理员添加",
                            null,
                            resourceString(R.string.know),
                            null
                        ).also {
                            it.show(this@BaseChatActivity.supportFragmentManager)
                        }
                    }
                }
                // Reached after every outcome above, including the null result.
                hideLoading()
            }
        }
    }

    override fun onSwitchSuccess() {
        // Every activity is finished before home starts, so home is left alone on the stack after
        // the switch.
        ActivityUtils.finishAllActivities()
        startActivity("/main/index")
    }

    override fun onSwitchFail(errorStatus: Int) {
        // Only errorStatus 12 shows a message, saying the user is not in that campus; any other
        // status is ignored.
        if (errorStatus == 12) {
            showMessage("您不在该校区中，暂无法切换校区查看")
        }
    }

    /**
     * Set by the pop-menu forward and read only for requestEachForwardSingle. It is not cleared
     * afterwards.
     */
    var waitForwardMsg: MessageInfo? = null
    /**
     * Upper bound for one-by-one forwarding of a multi-selection.
     */
    private val FORWARD_MSG_NUM_LIMIT = 30

    /**
     * These request codes are compared in onActivityResult to pick the forward mode, so they must
     * stay distinct.
     */
    val REQUEST_PROFILE = 21
    val requestEachForward = 199
    val requestMergeForward = 299
    val requestEachForwardSingle = 201

    /**
     * Lazy, so getChatLayout is first called at the first forward, after the subclass layout
     * exists.
     */
    val forwardHelper by lazy { ForwardHelper(getChatLayout()) }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results carrying data, for one of the three forward codes, are handled.
        if (resultCode == RESULT_OK &&
            (requestCode == requestEachForward
                    || requestCode == requestMergeForward
                    || requestCode == requestEachForwardSingle)
            && data != null) {
            MainScope().launch {
                val returnTargets =
                    data.getSerializableExtra("DATA_RESULT") as MutableList<TargetInfo>?
                showLoading()
                var selectMsgSize = 0
                var successNum = 0
                if (!returnTargets.isNullOrEmpty()) {
                    // 得到多选消息
                     if (requestCode == requestMergeForward
                        || requestCode == requestEachForward) {

                        val selectedMsgs =
                            getMessageList()?.filter { it.isSelected }
                        // Expected sends: merge sends one message per target, so 2 targets expect
                        // 2. One-by-one sends each message to each target, so 3 messages and 2
                        // targets expect 6.
                        selectMsgSize =
                            if (requestCode == requestMergeForward) {
                                returnTargets.size
                            } else {
                                (selectedMsgs?.size?: 0) * returnTargets.size
                            }


                        // With no selected messages nothing is sent and successNum stays 0.
                        successNum = if (!selectedMsgs.isNullOrEmpty()) {
                            if (requestCode == requestMergeForward) {
                                forwardHelper.forwardMerge(selectedMsgs, returnTargets)
                            } else {
                                forwardHelper.forwardOneByOne(selectedMsgs, returnTargets)
                            }
                        } else {
                            0
                        }
                        // Multi-select forwards always leave selection mode here. The
                        // single-message path does not.
                        endSelectionMode()
                    } else if (requestCode == requestEachForwardSingle) {
                        // A single pop-menu message expects one send per target.
                        selectMsgSize = returnTargets.size
                        waitForwardMsg?.also {
                            successNum = forwardHelper.forwardOneByOne(listOf(it), returnTargets)
                        }
                    }
                }
                hideLoading()
                // No toast when no targets came back. For example, 4 of 6 succeeding gives the
                // partial-failure text, 0 gives failure, and all 6 give success. A count above the
                // expected one passes an empty string.
                if (selectMsgSize > 0) {
                    when {
                        successNum == 0 -> "转发失败"
                        successNum < selectMsgSize -> "部分消息转发失败"
                        successNum == selectMsgSize -> "转发成功"
                        else -> ""
                    }.also(this@BaseChatActivity::showMessage)
                }
            }
        }
    }

    internal fun endSelectionMode() {
        // The safe call covers a layout without btnCancel. Clicking it runs the cancel handler's
        // full restore.
        findViewById<TextView>(R.id.btnCancel)?.performClick()
    }

    override fun useEventBus(): Boolean {
        // Opts this activity in to the event bus; onEvent's message removal relies on it.
        return true
    }

}
