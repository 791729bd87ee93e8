/*
 * Gives chat screens their shared behaviour once a subclass supplies a ChatLayout: message taps,
 * resend and re-edit, multi-select forwarding, app-message and join-school detail flows, and
 * event-driven message updates. initCommonIM wires the message list callbacks and
 * initMessageSelectionOption wires the selection bar, so both must run after getChatLayout can
 * return the layout. Forwarding opens a contact selector with one of three request codes and
 * finishes in onActivityResult, which filters the targets, forwards through the lazily built
 * ForwardHelper and shows a summary. The muted flag and muteType, set through setCurMute and the
 * muteType setter, block resend, re-edit and forwarding. onCreate attaches the organization and
 * intercept presenters and registers the message listener that onDestroy removes.
 */
package com.brirato.dingdong.im

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.component.face.FaceManager
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.ForwardHelper
import com.brirato.dingdong.biz.ForwardResultItemBean
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.generateTransferMsg
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.biz_im.presenter.IMsgInterceptPresenterImpl
import com.brirato.dingdong.biz_org.OrganizationPresenter
import com.brirato.dingdong.biz_work.OrganizationMVPView
import com.brirato.dingdong.biz_work.OrganizationPresenterImpl
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.drawer.CustomMessageDispatcher
import com.brirato.dingdong.im.drawer.CustomMessageListener
import com.brirato.dingdong.im.drawer.bean.AppMessageCommonExtBean
import com.brirato.dingdong.im.drawer.bean.JoinOrNotSchoolMsgBean
import com.brirato.dingdong.im.group.chat.GroupChatActivity
import com.brirato.dingdong.im.merge.MergeMessageListActivity
import com.brirato.dingdong.providers.MainModuleProvider
import com.brirato.dingdong.util.BrandUtil
import com.brirato.dingdong.util.navigation
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.OpenUtil
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.network.bean.OrgFrameworkBean
import com.taltatia.library_net.network.bean.SchoolInfoBean
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okio.utf8Size

//单次转发消息的最大条数
const val maxForwardMessageCount = 100

abstract class BaseChatActivity<V : ViewBinding> : IBaseActivity<V>(),
    CustomMessageListener, OrganizationMVPView {

    /**
     * Set by onJoinSchoolMsgClickDetail and read later in onGetSchool, when the school list
     * request it started returns.
     */
    private var joinSchoolMessage: JoinOrNotSchoolMsgBean? = null

    // 单条转发时待发送的消息
    private var pendingForwardMessage: MessageInfo? = null

    /**
     * Read by isCurMute and by the resend, re-edit and forward handlers; written only through
     * setCurMute, which also passes it to the message layout.
     */
    private var muted = false
    /**
     * Input layout visibility captured in initMessageSelectionOption and restored by
     * exitSelectionMode.
     */
    private var inputPrev = View.VISIBLE
    /**
     * Limit for one-by-one forwarding: 30 selected messages may be forwarded, 31 are refused in
     * onEachForwardClick.
     */
    private val maxForwardCount = 30

    private var orgSwitchPresenter = OrganizationPresenterImpl()
    /**
     * Separate presenter from the biz_org package, used only for the isAvailableApp check on app
     * messages.
     */
    private var appPermissionPresenter: OrganizationPresenter =
        com.brirato.dingdong.biz_org.OrganizationPresenterImpl()

    /**
     * These codes let onActivityResult tell which forward flow returned; the profile code is
     * passed when opening friend profiles.
     */
    private val mergeForwardRequestCode = 299
    private val eachForwardRequestCode = 199
    private val singleForwardRequestCode = 201
    private val friendProfileRequestCode = 21

    /**
     * Defers building the helper until getForwardHelper is first called, so getChatLayout is not
     * called while the activity is being constructed.
     */
    private val forwardHelperLazy = lazy { ForwardHelper(getChatLayout()) }

    /**
     * Filters the chosen contact targets before any forward; attached in onCreate.
     */
    var msgInterceptPresenter = IMsgInterceptPresenterImpl()

    /**
     * 1 selects the personal-mute toast, 2 the group-mute toast, and the default -1 shows neither.
     * The setter passes the value to the message layout before storing it.
     */
    var muteType: Int = -1
        set(value) {
            getChatLayout()?.messageLayout?.setMuteType(value)
            field = value
        }

    /**
     * Called from listeners, onPause, event handling and the lazy ForwardHelper, so the layout
     * must be available by the time any of these run.
     */
    abstract fun getChatLayout(): ChatLayout

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Called for each new message delivered to the SDK listener registered in onCreate; empty by
     * default.
     */
    open fun onRecvNewMessage(msg: V2TIMMessage) {
    }

    open fun onUserIconLongClick(view: View?, messageInfo: MessageInfo?) {
    }

    open fun onReadTextClick(messageInfo: MessageInfo?) {
    }

    /**
     * Passed to the message layout in initCommonIM to control whether read state is shown.
     */
    open fun showReadState(): Boolean {
        return true
    }

    /**
     * Subclasses may return custom time text for a message; returning null supplies none.
     */
    open fun onMsgListSetMsgTime(messageInfo: MessageInfo?): String? {
        return null
    }

    /**
     * Returning true makes avatar taps open nothing.
     */
    open fun forbidIconSkip(): Boolean {
        return false
    }

    /**
     * initDefault runs first; the logout, custom draw, pop action and item click listeners are
     * attached only after it.
     */
    fun initCommonIM() {

        val a = getChatLayout()
        a.initDefault()
        a.setLoginOutListener {
            onLogout()
        }

        //聊天面板设置
        a.messageLayout.setShowReadState(showReadState())
        // Custom message types are drawn by a dispatcher that calls back into this activity as its
        // CustomMessageListener.
        a.messageLayout.setOnCustomMessageDrawListener(CustomMessageDispatcher(this))
        a.messageLayout.setExternalPopActionClickListener(object :
            MessageLayout.ExternalOnPopActionClickListener {
            // Shows a non-cancelable confirm dialog and returns true; the message is deleted only
            // when the user confirms.
            override fun onDeleteMessageClick(position: Int, msg: MessageInfo?): Boolean {
                val alertDialog =
                    TextAlertDialog.newInstance(
                        getString(R.string.confirm_delete_msg),
                        null,
                        getString(R.string.confirm),
                        getString(R.string.cancel)
                    )
                alertDialog.isCancelable = false
                alertDialog.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        a.deleteMessage(position, msg)
                    }

                    override fun cancel() {

                    }
                })
                alertDialog.show(supportFragmentManager, "199")
                return true
            }
        })
        a.messageLayout.setOnItemClickListener(object : MessageLayout.OnItemClickListener {

            override fun beforeMessageSelected(
                view: View?,
                position: Int,
                msg: MessageInfo?
            ): Boolean {
                // With 100 messages already selected, tapping another returns true, blocks the
                // selection and shows the limit toast; with 99 it is allowed.
                val needStop = (getSelectedMessages()?.filter { it.isSelected }?.size ?: 0) >= 100
                if (needStop) {
                    showMessage("合并转发消息已达上限100条，暂无法转发")
                }
                return needStop
            }

            //重新发起通话
            override fun onCallTextClick(messageInfo: MessageInfo?) {
                // Type 144 starts a new audio call and 145 a video call; a null message or any
                // other type does nothing.
                if (messageInfo != null && messageInfo.msgType == 144) {
                    getChatLayout().inputLayout.startAudioCall()
                } else if (messageInfo != null && messageInfo.msgType == 145) {
                    getChatLayout().inputLayout.startVideoCall()
                }
            }

            override fun onFailMsgResendClick(message: MessageInfo?) {
                // While muted, resend is refused with a toast picked by muteType and no dialog
                // appears.
                if (muted) {
                    if (muteType == 1) {
                        ToastUtil.show("您已被禁言，不可发送消息")
                    } else if (muteType == 2) {
                        ToastUtil.show("群聊已被禁言，不可发送消息")
                    }
                    return
                }

                // The message is resent only after confirmation in a non-cancelable dialog.
                val alertDialog = TextAlertDialog.newInstance(
                    null,
                    getString(com.brirato.dingdong.common.R.string.confirm_resend_msg),
                    getString(R.string.yes),
                    getString(R.string.cancel)
                )
                alertDialog.isCancelable = false
                alertDialog.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        getChatLayout().sendMessage(message, false)
                    }

                    override fun cancel() {

                    }
                })
                alertDialog.show(supportFragmentManager, "CheckPassDialog")

            }

            override fun onRevokeMsgReedit(msg: MessageInfo?) {
                // Re-editing a revoked message is blocked while muted in the same way as
                // resending.
                if (muted) {
                    if (muteType == 1) {
                        ToastUtil.show("您已被禁言，不可发送消息")
                    } else if (muteType == 2) {
                        ToastUtil.show("群聊已被禁言，不可发送消息")
                    }
                    return
                }
                val inputEdit = getChatLayout().inputLayout.inputText
                // The revoked text element, or null when absent, is filtered and appended, so text
                // already in the input box is kept.
                val extra = msg?.timMessage?.textElem?.text
                inputEdit.append(MessageInfoUtil.filterGarbledString(extra) ?: "")

                // Re-renders the whole input text so emoji codes in the appended part are shown as
                // emoji.
                FaceManager.handlerEmojiText(
                    inputEdit,
                    inputEdit.text.toString(),
                    true
                )
                KeyboardUtils.showSoftInput(inputEdit)
                inputEdit.requestFocus()
                val handler = Handler(Looper.getMainLooper())
                // Scrolls the list to the end 300 ms after the keyboard is requested.
                handler.postDelayed({
                    getChatLayout().scrollToEnd()
                }, 300)
            }

            //合并消息详情
            override fun onMergeMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                // Opens the merged message detail route with the whole MessageInfo serialized.
                startActivityParams("/talk/MERGE_MESSAGE")
                    .withSerializable("CHAT_BEAN_KEY", messageInfo)
                    .navigation()
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                if (forbidIconSkip()) {
                    return
                }

                val chatUserId = messageInfo.fromUser
                // The administrator sender and senders that Regular.isNotUserMessage rejects open
                // no profile.
                if (TextUtils.equals("administrator", chatUserId)) return

                if (Regular.isNotUserMessage(chatUserId)){//判断是不是应用等非用户发出的消息
                    return
                }
                // Opened for a result with friendProfileRequestCode.
                startActivityParams("/talk/friendProfile")
                    .withString("ID", chatUserId)
                    .navigation(this@BaseChatActivity, friendProfileRequestCode)
            }

            override fun onUserIconLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
                onUserIconLongClick(view, messageInfo)
            }

            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                a.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onTextSelected(view: View?, position: Int, messageInfo: MessageInfo?) {
                //弹出菜单
                a.messageLayout.setSelectedPosition(position)
                // Stores the selected position first, then shows the same pop menu as a long
                // click, given the position minus one.
                a.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onTextMessageAtSingleSlick(userId: String?) {
                hideKeyboard()
                // Hides the keyboard first; the __kImSDK_MesssageAtALL__ id opens no profile.
                if (userId == "__kImSDK_MesssageAtALL__") return
                startActivityParams("/talk/friendProfile")
                    .withString("ID", userId)
                    .navigation(this@BaseChatActivity, friendProfileRequestCode)
            }

            override fun onTextMessageUrlSingleClick(s: String?) {
                // Ignores rapid repeat taps, then hands the URL to an external opener with a
                // wildcard MIME type.
                if (FastClickUtil.isFastClick()) return
                OpenUtil(this@BaseChatActivity).openFileExternal(Uri.parse(s),"*/*");
            }

            override fun onReadTextClick(messageInfo: MessageInfo?) {
                this@BaseChatActivity.onReadTextClick(messageInfo)
            }

            override fun onSetMsgTime(msg: MessageInfo?): String? {
                return onMsgListSetMsgTime(msg)
            }
        })
    }

    /**
     * v must contain the forward buttons and the menu icon; the option bar and cancel button are
     * looked up on the activity. Menu and input visibility are captured before anything is hidden,
     * so exitSelectionMode can restore them, and both selection controls start hidden.
     */
    fun initMessageSelectionOption(v: View) {
        val vgMessageOption: View = findViewById(R.id.vgMessageOption)
        val btnMessageOptionCancel: TextView = findViewById(R.id.btnCancel)
        val btnEachForward: TextView = v.findViewById(R.id.btnEachForward)
        val btnMergeForward: TextView = v.findViewById(R.id.btnMergeForward)
        val menu: View = v.findViewById(R.id.iv_menu)

        val menuVisibilityPrev = menu.visibility
        inputPrev = getChatLayout().inputLayout.visibility

        vgMessageOption.visibility = View.GONE
        btnMessageOptionCancel.visibility = View.GONE

        getChatLayout().setOnMessageLayoutListener(object : AbsChatLayout.OnMessageLayoutListener {

            // Pop-menu forward of one message: it is remembered in pendingForwardMessage and the
            // selector opens, and onActivityResult reads it back for singleForwardRequestCode.
            override fun onPopMenuForwardMessage(position: Int, data: MessageInfo?) {
                if (isCurMute()) {
                    if (muteType == 1) {
                        ToastUtil.show("您已被禁言，不可发送消息")
                    } else if (muteType == 2) {
                        ToastUtil.show("群聊已被禁言，不可发送消息")
                    }
                    return
                }
                pendingForwardMessage = data
                startActivityParams("/org/ContactTargetSelector")
                    .navigation(this@BaseChatActivity, singleForwardRequestCode)
            }

            // Selection mode cannot start while muted; otherwise the option bar and cancel appear
            // and the menu and input are hidden.
            override fun onOpenSelectionMode() {
                if (isCurMute()) {
                    if (muteType == 1) {
                        ToastUtil.show("您已被禁言，不可发送消息")
                    } else if (muteType == 2) {
                        ToastUtil.show("群聊已被禁言，不可发送消息")
                    }
                    return
                }
                vgMessageOption.visibility = View.VISIBLE
                btnMessageOptionCancel.visibility = View.VISIBLE
                menu.visibility = View.GONE
                getChatLayout().inputLayout.visibility = View.GONE
            }
        })
        btnMessageOptionCancel.setOnClickListener { exitSelectionMode(vgMessageOption, btnMessageOptionCancel, menu, menuVisibilityPrev, it) }
        btnEachForward.setOnClickListener { onEachForwardClick(it) }
        btnMergeForward.setOnClickListener { onMergeForwardClick(it) }
    }

    /**
     * Ends selection in the layout, hides the option bar and cancel button, restores the captured
     * menu and input visibility, then clears every selected flag.
     */
    private fun exitSelectionMode(view: View, view1: TextView, menu: View, menuVisibilityPrev: Int, view3: View) {
        getChatLayout().messageLayout.endSelectionMode()
        view.visibility = View.GONE
        view1.visibility = View.GONE
        menu.visibility = menuVisibilityPrev
        getChatLayout().inputLayout.visibility = inputPrev

        clearSelectedMessages()
    }

    /**
     * Simulates a tap on the cancel button so exitSelectionMode runs with the values bound in
     * initMessageSelectionOption; if the button is not found nothing happens.
     */
    fun clickCancelButton(){
        findViewById<TextView>(R.id.btnCancel)?.performClick()
    }

    /**
     * Only checks that between one and maxForwardCount messages are selected; the forward itself
     * runs after the selector returns to onActivityResult.
     */
    private fun onEachForwardClick(view: View) {
        if (FastClickUtil.isFastClick(view)) {
            return
        }
        val mergeList = getSelectedMessages()?.filter { it.isSelected }
        if (mergeList.isNullOrEmpty()) {
            showMessage(R.string.forward_empty_toast)
            return
        }

        if (mergeList.size > maxForwardCount) {
            showMessage("逐条转发消息已达上限${maxForwardCount}条，暂无法转发")
            return
        }
        startActivityParams("/org/ContactTargetSelector")
            .navigation(this, eachForwardRequestCode)
    }

    /**
     * Unlike one-by-one forwarding there is no count check here; the 100-message selection cap is
     * the only limit.
     */
    private fun onMergeForwardClick(view: View) {
        if (FastClickUtil.isFastClick(view)) {
            return
        }
        val mergeList = getSelectedMessages()?.filter { it.isSelected }
        if (mergeList.isNullOrEmpty()) {
            showMessage(R.string.forward_empty_toast)
            return
        }
        startActivityParams("/org/ContactTargetSelector")
            .navigation(this, mergeForwardRequestCode)
    }

    // 类型为 0 的消息，其内容的 UTF-8 长度不能超过 12288 字节
    fun checkStringSize(messageInfo: MessageInfo?): Boolean {
        if (messageInfo == null) {
            return true
        }
        // Example: a type 0 message whose extra is 4096 three-byte characters is exactly 12288
        // bytes and passes; one more character fails. Any other type passes whatever its size.
        return messageInfo.msgType != 0 || messageInfo.extra.toString().utf8Size() <= 12288L
    }

    fun isCurMute() = muted

    /**
     * A subclass that returns its own list here makes it replace the provider's data for both
     * selecting and clearing.
     */
    open fun getCustomData(): List<MessageInfo>? {
        return null
    }

    fun getForwardHelper() = forwardHelperLazy.value

    /**
     * Custom data is used when non-null; otherwise the provider's original data, which is null
     * when the chat manager or provider is missing.
     */
    fun getSelectedMessages() = getCustomData()
        ?: getChatLayout().chatManager?.currentProvider?.originalDataSource

    /**
     * Same precedence as getSelectedMessages: when custom data exists only it is cleared, because
     * forEach yields Unit and the elvis branch is skipped.
     */
    fun clearSelectedMessages() {
        getCustomData()?.forEach {
            it.isSelect = false
        } ?: getChatLayout().chatManager?.currentProvider?.originalDataSource?.forEach {
            it.isSelect = false
        }
    }

    /**
     * Only a successful result for one of the three forward codes with non-null data starts
     * forwarding; every other result stops after super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == mergeForwardRequestCode
                || requestCode == eachForwardRequestCode
                || requestCode == singleForwardRequestCode
            ) {
                if (data != null) {
                    // Runs in a coroutine started on MainScope; loading is hidden on both the
                    // empty-target path and the normal path.
                    MainScope().launch {
                        val targets = data.getSerializableExtra("DATA_RESULT")
                                as MutableList<ContactTarget>?
                        val forwardMessages: List<ForwardResultItemBean>?
                        var totalTarget = 0
                        showLoading()

                        // No targets: the summary is built with zero targets and no forwarded
                        // items.
                        if (targets.isNullOrEmpty()){
                            hideLoading()
                            showMessage(generateTransferMsg(null,totalTarget,0,null))
                            return@launch
                        }

                        // Forwarding goes only to the filtered targets, while the full filter
                        // response and the unfiltered target count go into the summary.
                        val respond = msgInterceptPresenter.filterTarget(targets.toMutableList())
                        val originList = respond.filterData.toMutableList()

                        if (requestCode == eachForwardRequestCode || requestCode == mergeForwardRequestCode) {
                            val list = getSelectedMessages()?.filter { it.isSelected }
                            // Merge sends one message per target, one-by-one sends each selected
                            // message to each target: 3 targets and 4 selected messages give 12
                            // for one-by-one but 3 for merge.
                            totalTarget = if (requestCode == mergeForwardRequestCode) {
                                targets.size
                            } else {
                                targets.size * (list?.size ?: 0)
                            }
                            forwardMessages = if (list.isNullOrEmpty()) {
                                null
                            } else if (requestCode != mergeForwardRequestCode) {
                                getForwardHelper()
                                    .forwardOneByOne(list, originList)
                            } else {
                                getForwardHelper().forwardMerge(list, originList)
                            }
                            // Leaves selection mode after forwarding, which also clears the
                            // selected flags.
                            clickCancelButton()


                        } else if (requestCode == singleForwardRequestCode) {
                            totalTarget = targets.size
                            // Forwards the message remembered from the pop menu, passing true only
                            // on this path; with nothing remembered, no items are forwarded.
                            forwardMessages = pendingForwardMessage?.let {
                                getForwardHelper().forwardOneByOne(
                                    listOf(it), originList, true
                                )
                            }


                        } else {
                            forwardMessages = null
                        }
                        hideLoading()
                        // Summary combines the forwarded results, the expected total, the number
                        // of chosen targets and the filter response.
                        showMessage(generateTransferMsg(forwardMessages,totalTarget,targets.size,respond))
                    }
                }
            }
        }
    }

    // *******************跳转
    override fun onJoinSchoolMsgClickDetail(data: JoinOrNotSchoolMsgBean) {
        // The school list arrives later in onGetSchool, which needs this stored message to choose
        // the school.
        joinSchoolMessage = data
        orgSwitchPresenter.getAllSchool()
    }

    // *******************AppMessage
    override fun onAppMessageDetailButtonClick(
        applicationMessageExtBean: AppMessageCommonExtBean,
        messageInfo: MessageInfo
    ) {
        // 是不是自己发的
        val sentByMe = messageInfo.fromUser == UserAccessor.getCurrentUserInfo().businessId

        // 检查组织id
        if (applicationMessageExtBean.authType == 2) {
            // authType 2 requires the sharing organization to equal the user's main organization,
            // with dialog wording that depends on whether the user sent the message; when it
            // matches, the school check below is skipped.
            if (!TextUtils.equals(
                    applicationMessageExtBean.organizeId,
                    UserAccessor.getCurrentUserInfo().mainOrganizeId
                )
            ) {
                TextAlertDialog.newInstance(
                    if (!sentByMe) "您与分享人不在同一组织，暂无法查看" else "当前组织与应用分享组织不一致，暂无法查看",
                    null,
                    resourceString(R.string.know),
                    null
                ).show(supportFragmentManager)
                return
            }
        } else if (UserAccessor.getCurrentUserInfo().mainSchoolId != applicationMessageExtBean.schoolId) {
            // Other auth types require the user's main school; on mismatch the user may confirm a
            // switch, whose result comes back through onSwitchSuccess or onSwitchFail.
            val schoolName = applicationMessageExtBean.schoolName
            val dialog = TextAlertDialog.newInstance(
                "处理该消息需切换到“${schoolName}”校区，确定要切换吗？",
                null,
                resourceString(R.string.confirm),
                resourceString(R.string.cancel)
            )
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    orgSwitchPresenter.switchOrganization(
                        applicationMessageExtBean.schoolId,
                        applicationMessageExtBean.organizeId
                    )
                }

                override fun cancel() {
                }
            })
            dialog.show(supportFragmentManager)
            return
        }
        lifecycleScope.launch {
            showLoading()
            // A null result shows nothing and only hides loading; true opens the Android URL or
            // explains why it cannot, and false shows a no-permission dialog.
            val available = appPermissionPresenter.isAvailableApp(applicationMessageExtBean.applicationId)
            available?.let {
                if (it) {
                    // Without an Android URL the dialog text depends on whether a PC URL exists.
                    if (applicationMessageExtBean.androidUrl.isNullOrEmpty()) {
                        TextAlertDialog.newInstance(
                            if (!applicationMessageExtBean.pcUrl.isNullOrEmpty()) "该应用暂不支持移动端，请前往示例学堂电脑端查看详情" else "功能开发中敬请期待",
                            null,
                            resourceString(R.string.know2),
                            null
                        ).show(supportFragmentManager)
                    } else {
                        val bundle = Bundle()
                        // The web route reads the Android URL from the INTENT_PLUGIN_WEB_URL key.
                        bundle.putString("INTENT_PLUGIN_WEB_URL", applicationMessageExtBean.androidUrl)
                        ARouter.getInstance().build("/web/comweb")
                            .with(bundle)
                            .navigation(this@BaseChatActivity)
                    }
                } else {
                    TextAlertDialog.newInstance(
                        "暂无应用权限，请联系组织管理员开通",
                        null,
                        resourceString(R.string.know),
                        null
                    ).show(supportFragmentManager)
                }
            }
            hideLoading()
        }
    }

    override fun onEvent(event: EventMessage<*>?) {
        val code = event?.code
        val data = event?.data
        // The payload is a message id; wherever an entry of the selected-message list has that id,
        // the provider entry at the same index is removed. Every event is then passed to super.
        if (code == 200010) {
            data as String
            getSelectedMessages()?.let {
                it.forEachIndexed { index, messageInfo ->
                    if (messageInfo.id == data) {
                        getChatLayout().chatManager?.currentProvider?.remove(index)
                    }
                }
            }

        } else if (code == 20010) {
            // Only plain and group chat screens handle this event; the payload is an array whose
            // first element is a message id.
            if (this is ChatActivity || this is GroupChatActivity) {
                data as Array<Any>
                val messageInfo =
                    getChatLayout().chatManager?.currentProvider?.dataSource?.find { it.id == data[0] }
                messageInfo?.let {
                    // With a second element, that V2TIMMessage replaces the stored one and
                    // supplies the time, and status becomes 2; with only the id, status becomes 3.
                    // Percent is reset to 0 either way before the provider refreshes the item.
                    if (data.size > 1) {
                        val message = data[1] as V2TIMMessage
                        it.percent = 0
                        it.status = 2
                        it.msgTime = message.timestamp
                        it.timMessage = message

                    } else {
                        it.status = 3
                        it.percent = 0
                    }
                    getChatLayout().chatManager?.currentProvider?.updateMessageInfo(it)
                }
            }
        }
        super.onEvent(event)
    }

    override fun onGetOrganization(list: List<OrgFrameworkBean.OrganizeInfoListDTO>?) {
        super.onGetOrganization(list)
    }

    override fun onGetSchool(data: List<SchoolInfoBean>?) {
        // Keeps the last school whose business id equals the stored message's school id; with no
        // match or null data a toast is shown.
        var itemBean:
                SchoolInfoBean? = null
        data?.filter {
            it.schoolBusinessId == joinSchoolMessage?.schoolId
        }?.let {
            if (it.isNotEmpty()) {
                itemBean = it.last()
            }
        }
        if (itemBean != null) {
            startActivityParams("/my/myOrgDetail").withSerializable(
                "BUNDLE_ME_ORG_INFO",
                itemBean
            ).navigation()
        } else {
            showMessage("用户不在当前组织")
        }
    }

    open fun onGroupForceExit() {
        // Returns to the main activity class from MainModuleProvider, finishing the activities
        // above it but not that activity.
        if (mActivity != null) {
            val mainClass =
                navigation(MainModuleProvider::class.java).getMainAcClass()
            ActivityUtils.finishToActivity(mainClass, false)
        }
    }

    override fun onSwitchFail(code: Int) {
        // Only code 12 shows a toast; any other failure code is silent.
        when (code) {
            12 -> {
                showMessage("您不在该组织中，暂无权限查看")
            }
        }
    }

    override fun onSwitchSuccess() {
        // A successful switch clears the whole activity stack and starts again at the index route.
        ActivityUtils.finishAllActivities()
        startActivity("/mian2/index")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orgSwitchPresenter.onAttach(this)
        msgInterceptPresenter.onAttach(this)
        // Only Huawei devices get resize mode, which lets the keyboard push the layout up.
        if (BrandUtil.isBrandHuawei()) {
            // 仅改华为手机键盘顶起布局
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        // Registered here and removed in onDestroy, so the listener lives only as long as the
        // activity.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
    }

    override fun onPause() {
        super.onPause()
        // Merge message lists save no draft; every other chat saves its input draft when paused.
        if (this is MergeMessageListActivity) return
        getChatLayout().inputLayout.saveDraft()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Request 991 shows a microphone permission dialog whose confirm opens system settings;
        // any other code goes to super.
        if (requestCode == 991) {
            val a = TextAlertDialog.newInstance(
                "麦克风权限设置",
                "使用语音消息需要开启系统麦克风权限",
                "去设置",
                resourceString(R.string.cancel)
            )
            a.setListener(object : BaseDialog.BaseDialogListener {

                override fun confirm() {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)
                    a.dismiss()
                }

                override fun cancel() {
                }
            })
            a.show(supportFragmentManager, "CheckPassDialog")
        } else {
            super.onPermissionsDenied(requestCode, perms)
        }
    }

    /**
     * Updates the message layout first, then the flag that isCurMute returns.
     */
    fun setCurMute(muted: Boolean) {
        getChatLayout()?.messageLayout?.setMute(muted)
        this.muted = muted
    }

    /**
     * Calls the SDK base method, then the activity's open onRecvNewMessage hook.
     */
    private val advancedMsgListener: V2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            super.onRecvNewMessage(msg)
            this@BaseChatActivity.onRecvNewMessage(msg)
        }
    }
}
