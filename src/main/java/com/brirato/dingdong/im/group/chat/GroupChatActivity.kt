/*
 * Runs one group chat screen. It sets up the chat layout, checks messages before they are sent,
 * and keeps the input bar's mute state, the notice bar and the risk warning banner in step with
 * server data. Most data comes back through callbacks: refreshGroupData asks the presenters for
 * group info, role and unread notice, and their replies arrive in showInfo, onGetGroupRole and
 * showNotice, while showInfo in turn asks for the mute list that onGetMuteInfo handles.
 * updateMuteState combines the mute list, the group ban and the account ban into one input state,
 * and each place that changes these fields calls it afterwards. Timers posted on the root view and
 * on a Handler run these checks again when a ban, mute or warning runs out. Member details load
 * only when needed and are shared through mChatInfo, so features that need them go through
 * requestGroupMembers.
 */
package com.brirato.dingdong.im.group.chat

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tencent.imsdk.v2.V2TIMGroupAtInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.login.UserModel
import com.tencent.liteav.trtccalling.model.TUICalling
import com.tencent.liteav.trtccalling.ui.audiocall.TRTCAudioCallActivity
import com.tencent.liteav.trtccalling.ui.videocall.TRTCVideoCallActivity
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.MessageFilter
import com.tencent.qcloud.tim.uikit.modules.chat.base.WaitListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.message.CloudCustomDataBean
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.GroupTypeViewUtil
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.ISensitivePresenter
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.SensorsHelper
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_im.bean.RiskContentMsgBean
import com.brirato.dingdong.im.BaseChatActivity
import com.brirato.dingdong.im.MFAD
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.chat.FilterBean
import com.brirato.dingdong.im.databinding.ActivityGroupChatBinding
import com.brirato.dingdong.im.friendprofile.GroupMVPView
import com.brirato.dingdong.im.friendprofile.IGroupPresenter
import com.brirato.dingdong.im.group.notice.GroupNoticeMvpView
import com.brirato.dingdong.im.group.notice.GroupNoticePresenter
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectActivity
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectAtMemberFragment
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectListener
import com.brirato.dingdong.im.read.ReadOverviewFragment
import com.brirato.dingdong.im.read.ReadOverviewFragment4OldMsg
import com.brirato.dingdong.im.util.PopWindowUtil
import com.brirato.dingdong.im.util.RiskGroupClickManager
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.ImMuteBean
import com.taltatia.library_net.network.bean.SensitiveWordBean
import com.taltatia.library_net.network.param.ChatNoticeBean
import com.taltatia.library_net.network.param.GroupNoticeListRes
import ui.parentchild.adapter.CheckCompleteListener
import kotlinx.coroutines.launch
import kotlin.math.max

/**
 * Registered under a router path. It is the view for several presenters and also the chat layout's
 * input interceptor, message filter, network listener and member-select listener, so most entry
 * points are callbacks that those parts invoke.
 */
@Route(path = "/talk/groupChat")
class GroupChatActivity :
    BaseChatActivity<ActivityGroupChatBinding>(),
    GroupChatMVPView,
    AbsChatLayout.InputInterceptor,
    GroupNoticeMvpView,
    GroupMVPView,
    NetworkUtils.OnNetworkStatusChangedListener,
    OnItemClickListener,
    GroupMemberSelectListener,
    MessageFilter,
    ISensitivePresenter.SensitiveMVPView {

    /**
     * Group presenter used for info, role, member and mute requests. Every use dereferences it
     * with !!, so it must be set before initView or refreshGroupData runs.
     */
    @JvmField
    var iGroupPresenter: IGroupPresenter? = null

    /**
     * The router injects this value, but initView always overwrites it with true.
     */
    @Autowired(name = "IS_FROM_GROUP")
    @JvmField
    var isFromGroup = false

    /**
     * Message to position the history at. onResume passes it to chatLayout.load and then clears
     * it, so later resumes pass null. onNewIntent replaces it.
     */
    @Autowired(name = "LAST_MESSAGE_INFO")
    @JvmField
    var lastMessageInfo: MessageInfo? = null

    /**
     * Group on screen. The router injects it, or initChatLayout reads it from the intent. showInfo
     * replaces it with fresh data, and onGetMembers fills its memberDetails. requestGroupMembers
     * treats that field as the loaded flag.
     */
    @Autowired(name = "CHAT_BEAN_KEY")
    @JvmField
    var mChatInfo: GroupInfo? = null

    @JvmField
    var noticePresenter: GroupNoticePresenter? = null

    @JvmField
    var presenter: GroupChatPresenter? = null

    @JvmField
    var sensitivePresenter: ISensitivePresenter? = null

    /**
     * Request code for the group info screen. onActivityResult only matches the audio and video
     * codes, so a result for this code starts no call.
     */
    private val groupInfoRequestCode = 21

    /**
     * Set from NetworkUtils callbacks. While it is false, refreshGroupData shows a network-error
     * title instead of requesting data, and onInput skips its checks.
     */
    private var networkConnected = false

    /**
     * Per-member mute entries, with mutedUntil in server seconds. onGetMuteInfo fills the list and
     * onYouMute edits it. updateMuteState and scheduleMuteExpiry read it.
     */
    private var muteList: MutableList<ImMuteBean>? = null

    /**
     * Set from outside through setRiskContentPresenter. refreshBanStates and refreshRiskWarning
     * throw if it was never set, because reading an unset lateinit property throws.
     */
    private lateinit var riskContentPresenter: RiskContentPresenter

    /**
     * Filled by onGetWords after sensitivePresenter loads. When it is null or empty, onInput skips
     * the word check.
     */
    private var sensitiveWords: List<SensitiveWordBean>? = null

    var v2TIMGroupAtInfos: List<V2TIMGroupAtInfo>? = null

    /**
     * Member picker for mentions. onBackPressed closes it first while it is showing, and
     * onSelectCompleted dismisses it.
     */
    internal var atMemberFragment: GroupMemberSelectAtMemberFragment? = null

    private var popupWindow: PopupWindow? = null

    /**
     * These three flags are written by refreshBanStates: a ban on the whole group, a ban on this
     * user within the group, and an account ban. updateMuteState reads them.
     */
    private var groupBanned = false

    private var userBanned = false

    private var accountBanned = false

    /**
     * Registered with GroupChatManagerKit in initView and removed in onDestroy. Only the self-mute
     * event does anything.
     */
    private val groupNumberChangedHandler: GroupChatManagerKit.GroupNumberChangedHandler = object : GroupChatManagerKit.GroupNumberChangedHandler {

        // Replaces the current user's entry in muteList with a new end time of server time plus
        // muteSeconds. For example, server time 1000 and 600 seconds gives an end of 1600 and a
        // mute-list reload 600 s later. A zero or negative duration only removes the old entry, so
        // the next updateMuteState finds no mute for the user.
        override fun onYouMute(muteSeconds: Long) {
            val existingMuteInfo = muteList?.find { it.memberAccount == V2TIMManager.getInstance().loginUser }
            if (muteList != null) {
                if (existingMuteInfo != null) {
                    muteList!!.remove(existingMuteInfo)
                }
            } else {
                muteList = ArrayList()
            }
            val muteEndTime = V2TIMManager.getInstance().serverTime + muteSeconds
            if (isAfterServerTime(muteEndTime)) {
                muteList!!.add(ImMuteBean(V2TIMManager.getInstance().loginUser, muteEndTime))
                scheduleMuteExpiry()
            }
            updateMuteState()
        }

        override fun onGroupDismiss() {}

        override fun onKickYou() {}

        override fun onYouCreated() {}

        override fun onYouQuit() {}
    }

    /**
     * The single pending listener for requestGroupMembers. A second request made before the
     * members arrive replaces the first. The listener stays set after it runs, so each later
     * onGetMembers runs it again.
     */
    private var checkCompleteCallback: CheckCompleteListener? = null

    /**
     * Kept as fields so the same instances can be removed before reposting and, for the ban
     * refresh, in onDestroy.
     */
    private val refreshBanStatesCallback = Runnable { refreshBanStates() }

    private val hideRiskWarningCallback = Runnable { viewBinding.llRiskWarning.gone() }

    fun getRiskContentPresenter(): RiskContentPresenter = riskContentPresenter

    /**
     * Reports to GroupChatManagerKit that the user was removed from this group, using this group's
     * id.
     */
    override fun beKicked() {
        GroupChatManagerKit.getInstance().notifyKickedFromGroup(mChatInfo!!.id)
    }

    override fun getChatLayout(): ChatLayout {
        return viewBinding.chatLayout
    }

    /**
     * mChatInfo must already be injected here, because its businessGroupType is read before
     * initChatLayout runs. networkConnected is seeded from the current state before the change
     * listener registers, so the first send check does not depend on a callback.
     */
    override fun initView() {
        // Written to a class-level field of MessageContentHolder, so it applies to message holders
        // in general, not only to this screen's.
        MessageContentHolder.chatType = mChatInfo!!.businessGroupType
        isFromGroup = true
        networkConnected = NetworkUtils.isConnected()
        NetworkUtils.registerNetworkStatusChangedListener(this)
        initChatLayout()
        val rootView = viewBinding.root
        initMessageSelectionOption(rootView)
        sensitivePresenter!!.loadSensitiveWords()
        GroupChatManagerKit.getInstance().addGroupNumberChanged(groupNumberChangedHandler)
        viewBinding.chatLayout.setMessageFilter(this)
        // Closing the banner records the click for this group. refreshRiskWarning checks that
        // record, so the banner stays hidden until onRecvNewMessage clears it for a new warning.
        viewBinding.ivCloseRiskWarning.setOnClickListener { view ->
            viewBinding.llRiskWarning.gone()
            RiskGroupClickManager.setClick(mChatInfo?.id)
        }
    }

    /**
     * True when memberDetails holds a member of type 300 whose account equals the current user's
     * businessId. It returns false when the details are null or empty, so the result depends on
     * members having been loaded.
     */
    fun isManager(): Boolean {
        val memberDetails = mChatInfo!!.memberDetails
        return if (!Utils.CollectionUtil.isEmpty(memberDetails)) {
            memberDetails.any { member ->
                member.memberType == 300 && TextUtils.equals(member.account, UserAccessor.getCurrentUserInfo().businessId)
            }
        } else false
    }

    /**
     * -1 is Activity.RESULT_OK. The picked members come back as a GroupInfo, and their accounts
     * fill userIDs index by index, with empty accounts stored as null; for example, accounts [a,
     * "", c] give [a, null, c]. The request code picks audio or video calling. If no group came
     * back, userIDs stays null and the call screen still starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == -1) {
            val selectGroupIM = data!!.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT) as GroupInfo?
            val userModels = ArrayList<UserModel>()
            var userIDs: Array<String?>? = null
            if (selectGroupIM != null && selectGroupIM.memberDetails != null) {
                userIDs = arrayOfNulls(selectGroupIM.memberDetails.size)
                val groupMemberInfos = selectGroupIM.memberDetails
                for (i in groupMemberInfos.indices) {
                    val groupMemberInfo = groupMemberInfos[i] as GroupMemberInfo
                    val userModel = UserModel()
                    userModel.userId = groupMemberInfo.account
                    userModel.userName = groupMemberInfo.nickName
                    userModel.userSig = TUIKitConfigs.getConfigs().generalConfig.userSig
                    userModels.add(userModel)
                    userIDs[i] = if (!TextUtils.isEmpty(groupMemberInfo.account)) groupMemberInfo.account else null
                }
            }
            if (requestCode == Constants.IntentKey.GET_GROUP_MEMBER_AUDIO) {
                val intent = Intent(this@GroupChatActivity, TRTCAudioCallActivity::class.java)
                intent.putExtra("role", TUICalling.Role.CALL)
                intent.putExtra("isFromGroup", true)
                intent.putExtra("userIDs", userIDs)
                intent.putExtra("groupId", mChatInfo!!.id)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } else if (requestCode == Constants.IntentKey.GET_GROUP_MEMBER_VIDEO) {
                val intent = Intent(this@GroupChatActivity, TRTCVideoCallActivity::class.java)
                intent.putExtra("role", TUICalling.Role.CALL)
                intent.putExtra("isFromGroup", true)
                intent.putExtra("userIDs", userIDs)
                intent.putExtra("groupId", mChatInfo!!.id)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * A back press first closes the open member picker and only leaves the screen when the picker
     * is not showing.
     */
    override fun onBackPressed() {
        if (atMemberFragment != null && atMemberFragment!!.isShowing()) {
            atMemberFragment!!.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reconnecting triggers a full refresh. Disconnecting only clears the flag.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        networkConnected = true
        refreshGroupData()
    }

    /**
     * Undoes the registrations made in initView and initChatLayout. It also removes the pending
     * mute-list and ban timers so they do not fire after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        viewBinding.chatLayout.removeWaitListener(waitListener)
        viewBinding.chatLayout.exitChat()
        GroupChatManagerKit.getInstance().removeGroupNumberChanged(groupNumberChangedHandler)
        cancelMuteExpiry()
        viewBinding.root.removeCallbacks(refreshBanStatesCallback)
    }

    override fun onDisconnected() {
        networkConnected = false
    }

    /**
     * Event codes 20007, 20009 and 20010 trigger a full refresh. Code 20011 reloads only the group
     * info. Other codes are ignored here.
     */
    override fun onEvent(event: EventMessage<*>?) {
        super.onEvent(event)
        when (event?.code) {
            20007, 20010, 20009 -> refreshGroupData()
            20011 -> iGroupPresenter!!.getGroupInfo(mChatInfo!!.id)
        }
    }

    /**
     * Removes administrator avatar-change messages and group risk warning messages from each list
     * the chat layout passes in.
     */
    override fun onFilter(messageInfoList: List<MessageInfo>): List<MessageInfo>? {
        return Utils.CollectionUtil.select(messageInfoList) { messageInfo ->
            !Regular.isAdministratorChangeAvatarMsg(messageInfo) && !Regular.isGroupRiskWarningMsg(messageInfo.timMessage)
        }
    }

    /**
     * Publishes the user's role and real name through MessageInfoUtil.roleBean, a shared static
     * field that each call overwrites.
     */
    override fun onGetGroupRole(roleName: String, realName: String) {
        val roleBean = CloudCustomDataBean()
        roleBean.realName = realName
        roleBean.roleName = roleName
        MessageInfoUtil.roleBean = roleBean
    }

    /**
     * Reply to getGroupMember. It caches the members on mChatInfo and then runs the listener saved
     * by requestGroupMembers, if there is one.
     */
    override fun onGetMembers(memberDetails: List<GroupMemberInfo>) {
        mChatInfo!!.memberDetails = memberDetails
        if (checkCompleteCallback != null) {
            checkCompleteCallback!!.onCheckComplete()
        }
    }

    /**
     * Uses the server's list as the local mute list, then recomputes the mute state and
     * reschedules the expiry reload. Because of the cast, onYouMute later edits this same list
     * object.
     */
    override fun onGetMuteInfo(muteList: List<ImMuteBean>) {
        this.muteList = muteList as MutableList<ImMuteBean>
        updateMuteState()
        scheduleMuteExpiry()
    }

    override fun onGetWords(sensitiveWordBeans: List<SensitiveWordBean>?) {
        sensitiveWords = sensitiveWordBeans
    }

    /**
     * Runs before each send, and returning true stops the message, as the two rejection branches
     * show. When offline it returns false at once and skips both checks. Text is rejected if it
     * contains any non-empty sensitive word as a plain, case-sensitive substring; for example, the
     * word "ab" rejects "xaby". Messages that pass are tracked along with whether the group type
     * is 1.
     */
    override fun onInput(messageInfo: MessageInfo): Boolean {
        if (!networkConnected) {
            return false
        }
        if (messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT && !Utils.CollectionUtil.isEmpty(sensitiveWords)) {
            val text = messageInfo.extra as String
            if (!TextUtils.isEmpty(text)) {
                val content = messageInfo.extra as String
                if (!TextUtils.isEmpty(content)) {
                    for (wordBean in sensitiveWords!!) {
                        if (!TextUtils.isEmpty(wordBean.name) && content.contains(wordBean.name)) {
                            showMessage(R.string.send_fail_message_contain_sensitive_words)
                            return true
                        }
                    }
                }
            }
        }
        // The length check applies to every message type that got past the word check, not only to
        // text.
        if (!checkStringSize(messageInfo)) {
            ToastUtil.showWithIcon("消息内容过长，无法发送", R.drawable.icon_warning_outlined)
            return true
        }
        SensorsHelper.trackMessageSend(mChatInfo!!.type == 1, messageInfo.msgType)
        return false
    }

    /**
     * Filter chips work as a single choice: every FilterBean is cleared, the tapped one is
     * selected, and performFilter rebuilds the list. Scrolling stops first, and taps inside the
     * fast-click window are ignored.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!FastClickUtil.isFastClick()) {
            viewBinding.chatLayout.messageLayout.stopScroll()
            val filterBeans = adapter.data
            val filter = filterBeans[position] as FilterBean
            for (filterBean in filterBeans) {
                (filterBean as FilterBean).selected = false
            }
            filter.selected = true
            adapter.notifyDataSetChanged()
            viewBinding.chatLayout.performFilter()
        }
    }

    /**
     * When the screen is reopened with a target message, the current messages are cleared. The
     * onResume that follows, as the Android lifecycle orders it, then loads history around the new
     * target.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lastMessageInfo = intent.getSerializableExtra("LAST_MESSAGE_INFO") as MessageInfo?
        if (lastMessageInfo != null) {
            viewBinding.chatLayout.clearMessage()
        }
    }

    /**
     * Stops any voice message that is playing when the screen leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        AudioPlayer.getInstance().stopPlay()
    }

    /**
     * Messages sent without a read receipt need the member list, so the old-message overview waits
     * for requestGroupMembers. Messages with a receipt open the per-message overview at once. Null
     * or non-group messages are ignored.
     */
    override fun onReadTextClick(messageInfo: MessageInfo?) {
        hideKeyboard()
        if (messageInfo != null && messageInfo.isGroup) {
            if (messageInfo.timMessage != null && !messageInfo.timMessage.isNeedReadReceipt) {
                requestGroupMembers(object : CheckCompleteListener {
                    override fun onCheckComplete() {
                        val readOverviewFragment = ReadOverviewFragment4OldMsg(mChatInfo!!)
                        readOverviewFragment.show(this@GroupChatActivity)
                    }
                })
            } else {
                val readOverviewFragment = ReadOverviewFragment(mChatInfo!!.businessGroupType, messageInfo)
                readOverviewFragment.show(this)
            }
        }
    }

    /**
     * Acts only on RiskContentMsgBean custom messages whose parsed type is 34. Sub-type 2 for this
     * group clears the closed flag and fetches the warning again, so a new warning shows even
     * after the user closed the old one. Any other sub-type fetches the ban states again, whatever
     * group it names.
     */
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        super.onRecvNewMessage(msg)
        val pair = Regular.analysisCustomMessageBean(msg, RiskContentMsgBean::class.java)
        if (pair != null && pair.first == 34) {
            if (pair.second.msgType == 2) {
                val it = pair.second
                if (it?.imGroupId == mChatInfo?.id) {
                    RiskGroupClickManager.setClick(mChatInfo?.id, false)
                    refreshRiskWarning()
                }
            } else {
                refreshBanStates()
            }
        }
    }

    /**
     * Refreshes group data on every resume, then loads history around lastMessageInfo and clears
     * it.
     */
    override fun onResume() {
        super.onResume()
        refreshGroupData()
        viewBinding.chatLayout.load(lastMessageInfo)
        lastMessageInfo = null
    }

    /**
     * Each picked member's display name falls back to the account when it is empty. Accounts and
     * names go to updateInputText as parallel lists in the same order.
     */
    override fun onSelectCompleted(result: List<GroupMemberInfo>) {
        if (atMemberFragment != null) {
            atMemberFragment!!.dismiss()
        }
        val members: MutableList<String> = ArrayList()
        val memberShowNames: MutableList<String> = ArrayList()
        for (groupMemberInfo in result) {
            members.add(groupMemberInfo.account)
            var nickShowName = Regular.getGroupShowName(groupMemberInfo)
            if (TextUtils.isEmpty(nickShowName)) {
                nickShowName = groupMemberInfo.account
            }
            memberShowNames.add(nickShowName)
        }
        viewBinding.chatLayout.inputLayout.updateInputText(memberShowNames, members)
    }

    /**
     * A muted member who is neither owner nor admin gets no action. In a home-school group, a long
     * press on a parent's avatar opens the menu. Otherwise the members are loaded first, and the
     * sender is mentioned only if still in the group; if not, a message is shown.
     */
    override fun onUserIconLongClick(view: View?, messageInfo: MessageInfo?) {
        if (messageInfo == null) {
            return
        }
        if (!mChatInfo!!.isOwner && !mChatInfo!!.isAdministrator && isCurMute()) {
            return
        }
        if (Regular.isHomeSchoolGroup(mChatInfo) && Regular.isParent(messageInfo)) {
            showLongPressMenu(view, messageInfo)
        } else {
            requestGroupMembers(object : CheckCompleteListener {
                override fun onCheckComplete() {
                    val filter = Utils.CollectionUtil.select(mChatInfo!!.memberDetails) { input: GroupMemberInfo ->
                        TextUtils.equals(messageInfo.fromUser, input.account)
                    }
                    if (!Utils.CollectionUtil.isEmpty(filter)) {
                        atMemberWithDelay(messageInfo)
                        return
                    }
                    showMessage("该成员已不在群聊")
                }
            })
        }
    }

    /**
     * Once members are loaded, mentions the sender of info in the input box, and does nothing for
     * the current user's own messages. Voice input switches to text mode first. The "@" is
     * appended while setTriggerAt is false, and the flag is set back to true before
     * updateInputText adds the name.
     */
    fun atMemberWithDelay(info: MessageInfo) {
        requestGroupMembers(object : CheckCompleteListener {
            override fun onCheckComplete() {
                val fromUser = info.fromUser
                if (V2TIMManager.getInstance().loginUser == fromUser) {
                    return
                }
                val members: MutableList<String> = ArrayList()
                val memberShowNames: MutableList<String> = ArrayList()
                members.add(fromUser)
                memberShowNames.add(getMemberShowName(info))
                val layout = viewBinding!!.chatLayout
                layout.inputLayout.switch2TextModeIfVoiceMode()
                layout.inputLayout.setTriggerAt(false)
                layout.inputLayout.inputText.append("@")
                layout.inputLayout.setTriggerAt(true)
                layout.inputLayout.updateInputText(memberShowNames, members)
            }
        })
    }

    /**
     * The chat layout gets an 8dp top margin only while the notice bar is visible, so callers must
     * set clNotice's visibility before calling this.
     */
    fun updateNoticeMargin() {
        val layoutParams = viewBinding.chatLayout.layoutParams as ViewGroup.MarginLayoutParams
        if (viewBinding.clNotice.visibility == View.GONE) {
            layoutParams.topMargin = 0
        } else {
            layoutParams.topMargin = resources.getDimension(R.dimen.dp_8).toInt()
        }
        viewBinding.chatLayout.layoutParams = layoutParams
    }

    /**
     * Runs after readGroupNotice succeeds and hides the notice bar together with its margin.
     */
    override fun readSuccess() {
        viewBinding.clNotice.visibility = View.GONE
        updateNoticeMargin()
    }

    /**
     * Runs the listener at once when members are cached. Otherwise it saves the listener and asks
     * the presenter, and onGetMembers runs it later. A null memberDetails is the only sign that
     * members are not loaded, so an empty list counts as loaded.
     */
    fun requestGroupMembers(checkCompleteCallback: CheckCompleteListener) {
        if (mChatInfo!!.memberDetails == null) {
            this.checkCompleteCallback = checkCompleteCallback
            iGroupPresenter!!.getGroupMember(mChatInfo!!.id)
        } else {
            checkCompleteCallback.onCheckComplete()
        }
    }

    fun setRiskContentPresenter(riskContentPresenter: RiskContentPresenter) {
        this.riskContentPresenter = riskContentPresenter
    }

    /**
     * Reply to getGroupInfo. It replaces mChatInfo, so memberDetails cached on the old object are
     * no longer used. It updates the title, the group type badge and the owner and admin flags,
     * then asks for the mute list, whose reply comes to onGetMuteInfo. Read state is shown only
     * when the member count is at most READ_STATE_GROUP_MEMBER_COUNT, and the adapter is told to
     * redraw so existing rows pick up the new flags.
     */
    override fun showInfo(info: GroupInfo) {
        mChatInfo = info
        title = mChatInfo!!.chatName
        GroupTypeViewUtil.setGroupView(viewBinding.vgTopBar.tvGroupType, mChatInfo!!.businessGroupType.toString() + "", this)
        viewBinding.chatLayout.messageLayout.setOwner(mChatInfo!!.isOwner)
        viewBinding.chatLayout.messageLayout.setIsAdmin(mChatInfo!!.isAdministrator)
        iGroupPresenter!!.getMuteInfo(mChatInfo!!.id)
        viewBinding.chatLayout.messageLayout.setShowReadState(mChatInfo!!.memberCount <= Regular.READ_STATE_GROUP_MEMBER_COUNT)
        val adapter = viewBinding.chatLayout.messageLayout.adapter
        adapter?.notifyDataSetChanged()
    }

    override fun showNoticeList(data: GroupNoticeListRes?) {}

    /**
     * Hides the bar when there is no notice or its content is empty. Otherwise it shows the bar,
     * with a read button only while isRead is not 1. The content is converted from HTML, and
     * tapping it opens the notice detail with the notice passed as a Parcelable.
     */
    override fun showNotice(notice: ChatNoticeBean?) {
        if (notice == null || TextUtils.isEmpty(notice.content)) {
            viewBinding.clNotice.visibility = View.GONE
            updateNoticeMargin()
            return
        }
        viewBinding.clNotice.visibility = View.VISIBLE
        updateNoticeMargin()
        if (mChatInfo != null) {
            notice.isOwner = mChatInfo!!.isOwner
        }
        if (notice.isRead != 1) {
            viewBinding.tvNoticeRead.setVisibility(View.VISIBLE)
            viewBinding.tvNoticeRead.setOnClickListener { v ->
                noticePresenter!!.readGroupNotice(notice.id)
            }
        } else {
            viewBinding.tvNoticeRead.setVisibility(View.GONE)
        }
        viewBinding.tvNoticeTime.setText(notice.createTime)
        viewBinding.tvNotice.setVisibility(View.VISIBLE)
        val text = StringUtils.html2android(notice.content)
        viewBinding.tvNotice.text = text
        viewBinding.tvNotice.setOnClickListener { v ->
            startActivityParams("/talk/groupNoticeDetail").withParcelable("noticeInfo", notice).navigation()
        }
    }

    override fun deleteSuccess() {}

    override fun revokeSuccess() {}

    /**
     * Returning true makes the base class deliver bus events to onEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityGroupChatBinding {
        return ActivityGroupChatBinding.inflate(layoutInflater)
    }

    /**
     * Compares against the SDK's server time, which is in seconds, so muteEndTime must also be in
     * seconds.
     */
    private fun isAfterServerTime(muteEndTime: Long): Boolean {
        return muteEndTime > V2TIMManager.getInstance().serverTime
    }

    val isOwner: Boolean
        get() = mChatInfo!!.isOwner

    /**
     * Full refresh covering group info, role, unread notice, ban states and risk warning. The
     * mute-expiry timer is cancelled here and set again when the mute list arrives through
     * showInfo and onGetMuteInfo.
     */
    fun refreshGroupData() {
        if (!networkConnected) {
            title = getString(R.string.network_error)
            return
        }
        iGroupPresenter!!.getGroupInfo(mChatInfo!!.id)
        iGroupPresenter!!.getGroupRole(mChatInfo!!.id, UserAccessor.getCurrentUserInfo().businessId)
        noticePresenter!!.getNotReadNotice(mChatInfo!!.id)
        refreshBanStates()
        refreshRiskWarning()
        cancelMuteExpiry()
    }

    /**
     * Fetches the group and account ban states in a lifecycle coroutine, so the work stops with
     * the screen. Each active ban gives a getBanDuration value, and the largest one schedules the
     * next refresh; for example, 300000 and 7200000 schedule it after 7200000 ms. A result of zero
     * or Long.MAX_VALUE schedules nothing. Any earlier pending refresh is removed first, so at
     * most one is queued.
     */
    fun refreshBanStates() {
        lifecycleScope.launch {
            val groupBanState = riskContentPresenter.getGroupBanState(mChatInfo!!.id)
            groupBanned = isBanned(groupBanState?.sysBan?.banDuration)
            var maxDelayMs: Long = 0
            if (groupBanned) {
                maxDelayMs = getBanDuration(groupBanState?.sysBan?.banExpirationTime, groupBanState?.sysBan?.banDuration)
            }
            userBanned = isBanned(groupBanState?.userBan?.banDuration)
            if (userBanned) {
                val userDelay = getBanDuration(groupBanState?.userBan?.banExpirationTime, groupBanState?.userBan?.banDuration)
                maxDelayMs = max(maxDelayMs, userDelay)
            }
            val accountBanState = riskContentPresenter.getUserBanInfo(V2TIMManager.getInstance().loginUser)
            accountBanned = isBanned(accountBanState?.banDuration)
            if (accountBanned) {
                val accountDelay = getBanDuration(accountBanState?.banExpirationTime, accountBanState?.banDuration)
                maxDelayMs = max(maxDelayMs, accountDelay)
            }
            viewBinding.root.removeCallbacks(refreshBanStatesCallback)
            if (maxDelayMs > 0 && maxDelayMs != Long.MAX_VALUE) {
                viewBinding.root.postDelayed(refreshBanStatesCallback, maxDelayMs)
            }
            updateMuteState()
        }
    }

    /**
     * Shows the banner unless no warning came back, the warning belongs to another group, or the
     * user closed it. Runs in a lifecycle coroutine, like refreshBanStates.
     */
    fun refreshRiskWarning() {
        lifecycleScope.launch {
            val groupWarn = riskContentPresenter.getGroupWarn(mChatInfo!!.id)
            if (groupWarn?.imGroupId != mChatInfo?.id || RiskGroupClickManager.isClick(mChatInfo?.id)) {
                viewBinding.llRiskWarning.gone()
                return@launch
            }
            viewBinding.tvWarningContent.text = groupWarn?.content
            viewBinding.llRiskWarning.visible()
            // createTime is in milliseconds while server time is in seconds, hence the * 1000. For
            // example, a warning created 20 h ago is hidden in 4 h. If the day has already passed,
            // the delay is negative and the callback runs on the next loop pass.
            val createTime = TimeUtils.string2Millis(groupWarn?.createTime, "yyyy-MM-dd HH:mm:ss")
            // The warning is hidden once it is a day old
            val delay = createTime + 24 * 60 * 60 * 1000 - V2TIMManager.getInstance().serverTime * 1000
            viewBinding.root.removeCallbacks(hideRiskWarningCallback)
            viewBinding.root.postDelayed(hideRiskWarningCallback, delay)
        }
    }

    /**
     * Works in priority order. An account or group ban mutes the user: the group reason wins, and
     * muteType is 2 for a group ban and 1 for an account ban. Otherwise, for non-owners, an
     * unexpired mute-list entry for the current user mutes with muteType 1. Failing that,
     * userBanned sets muteType 2 and mutes only non-administrators. Owners finish unmuted with
     * muteType -1.
     */
    fun updateMuteState() {
        setCurMute(accountBanned || groupBanned)
        val muteReason = if (groupBanned) "本群已被禁言" else "您已被禁言"
        viewBinding.chatLayout.inputLayout.setMute(isCurMute(), muteReason)
        muteType = if (groupBanned) 2 else if (accountBanned) 1 else -1
        if (isCurMute()) {
            return
        }
        muteType = -1
        if (mChatInfo != null && !mChatInfo!!.isOwner) {
            var isCurMuteLocal = false
            if (muteList != null) {
                // Only the first entry for the current user counts. An entry with a null
                // mutedUntil leaves the user unmuted.
                for (muteInfo in muteList!!) {
                    val memberAccount = muteInfo.memberAccount
                    val muteEndTime = muteInfo.mutedUntil
                    if (memberAccount == V2TIMManager.getInstance().loginUser) {
                        if (muteEndTime != null) {
                            isCurMuteLocal = isAfterServerTime(muteEndTime)
                        }
                        break
                    }
                }
            }
            if (isCurMuteLocal) {
                viewBinding.chatLayout.inputLayout.setMute(true, "您已被群管理禁言")
                setCurMute(true)
                muteType = 1
                return
            }
            if (userBanned) {
                muteType = 2
            }
            isCurMuteLocal = !mChatInfo!!.isAdministrator && userBanned
            setCurMute(isCurMuteLocal)
            viewBinding.chatLayout.inputLayout.setMute(isCurMuteLocal, "全员禁言")
        }
    }

    /**
     * On the user's own message it skips the menu and opens the CHECK_CHILDREN route with the user
     * and group ids. Otherwise it builds a popup where feature 1 mentions the sender and feature 2
     * opens the same route for the sender. The popup closes after any item is tapped.
     */
    fun showLongPressMenu(view: View?, info: MessageInfo) {
        hideKeyboard()
        if (V2TIMManager.getInstance().loginUser == info.fromUser) {
            val postcard = startActivityParams("/talk/CHECK_CHILDREN")
                .withString("ID", info.fromUser)
            postcard.withString("ID2", mChatInfo!!.id)
                .navigation()
            return
        }
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.pop_talk_menu, null)
        val rv = inflate.findViewById<RecyclerView>(R.id.rv)
        val layoutManager = LinearLayoutManager(activityContext)
        layoutManager.offsetChildrenVertical(1)
        rv.layoutManager = layoutManager
        val moreFeatureAdapter = LongPressHeadAdapter()
        rv.adapter = moreFeatureAdapter
        moreFeatureAdapter.setOnItemClickListener { _, _, i ->
            val keyFeature = (moreFeatureAdapter.data[i] as MFAD).feature
            if (keyFeature == 1) {
                atMemberWithDelay(info)
            } else if (keyFeature == 2) {
                val postcard = startActivityParams("/talk/CHECK_CHILDREN").withString("ID", info.fromUser)
                postcard.withString("ID2", mChatInfo!!.id)
                    .navigation()
            }
            popupWindow?.dismiss()
        }
        // measure(0, 0) uses UNSPECIFIED specs, which gives the menu's natural width. The width
        // minus the avatar's width, and -70, are the offsets passed to PopWindowUtil.
        inflate.measure(0, 0)
        val measuredWidth = inflate.measuredWidth
        popupWindow = PopWindowUtil.popupWindow(inflate, view, measuredWidth - view!!.width, -70)
    }

    /**
     * Finds the member by sender account with a linear search, and passes null to getGroupShowName
     * for an unknown sender. If the lookup throws, for example because members are not loaded, the
     * name comes from the TIM message instead.
     */
    fun getMemberShowName(messageInfo: MessageInfo): String {
        return try {
            val memberDetails = mChatInfo!!.memberDetails
            val fromUser = messageInfo.fromUser
            var groupMemberInfo: GroupMemberInfo? = null
            for (i in memberDetails.indices) {
                if (fromUser == memberDetails[i].account) {
                    groupMemberInfo = memberDetails[i]
                    break
                }
            }
            Regular.getGroupShowName(groupMemberInfo)
        } catch (e: Exception) {
            Regular.getGroupShowNameWithIdentity(messageInfo.timMessage)
        }
    }

    /**
     * Sets the shared MessageInfoUtil.isGroup flag and reads mChatInfo from the intent if it was
     * not injected. It then configures the chat layout: the menu button opening group info, the
     * chat info with the mention list from the intent, input features, interceptor, wait listener
     * and input callbacks.
     */
    private fun initChatLayout() {
        MessageInfoUtil.isGroup = true
        if (mChatInfo == null) {
            mChatInfo = intent.getSerializableExtra("CHAT_BEAN_KEY") as GroupInfo?
        }
        initCommonIM()
        viewBinding!!.vgTopBar.ivMenu.setOnClickListener { view ->
            if (FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Opens group info for a result under groupInfoRequestCode, passing the whole current
            // GroupInfo.
            startActivityParams("/talk/groupInfo").withSerializable("ID", mChatInfo)
                .navigation(this, groupInfoRequestCode)
        }
        viewBinding.vgTopBar.ivMenu.visibility = View.VISIBLE
        viewBinding.vgTopBar.ivMenu.setImageResource(R.drawable.ic_menu)
        val menuLayoutParams = viewBinding.vgTopBar.ivMenu.layoutParams
        menuLayoutParams.width = resources.getDimension(R.dimen.dp_24).toInt()
        menuLayoutParams.height = resources.getDimension(R.dimen.dp_24).toInt()
        viewBinding.vgTopBar.ivMenu.layoutParams = menuLayoutParams
        v2TIMGroupAtInfos = intent.getSerializableExtra("CHAT_GROUP_AT_LIST") as List<V2TIMGroupAtInfo>?
        mChatInfo!!.atInfoList = v2TIMGroupAtInfos
        viewBinding.chatLayout.setChatInfo(mChatInfo)
        viewBinding.chatLayout.titleBar.visibility = View.GONE
        viewBinding.chatLayout.messageLayout.setAvatarRadius(Constants.UISize.ChatImageCorner)
        viewBinding.chatLayout.inputLayout.disableSendFileAction(false)
        viewBinding.chatLayout.inputLayout.enableAudioCall()
        viewBinding.chatLayout.inputLayout.enableVideoCall()
        viewBinding.chatLayout.inputLayout.disableAudioInput(false)
        viewBinding.chatLayout.inputLayout.disableVideoRecordAction(false)
        viewBinding.chatLayout.inputLayout.setMoreItemBackground(R.drawable.shape_bg_circle_white_8)
        viewBinding.chatLayout.setInputInterceptor(this)
        viewBinding.chatLayout.setForeverCanLoadMore(false)
        viewBinding.chatLayout.setWaitListener(waitListener)
        // Revoke requests go out only from owners and administrators, keyed by the message's seq.
        // Requests from other users are dropped silently.
        viewBinding.chatLayout.messageLayout.setOnGroupRevokeListener { _, info ->
            if (info.isGroup) {
                if (!mChatInfo!!.isOwner && !mChatInfo!!.isAdministrator) {
                    return@setOnGroupRevokeListener
                }
                presenter!!.revokeMsg(mChatInfo!!.id, info.timMessage.seq)
            }
        }
        viewBinding.chatLayout.setSearchLoading(object : ChatLayout.SearchLoading {
            override fun hide() {
                hideLoading()
            }

            override fun show() {
                showLoading()
            }
        })
        viewBinding.chatLayout.inputLayout.setOnOperationCallback(object : InputLayout.OnOperationCallback {
            override fun onAudioCall() {
                SensorsHelper.trackMessageSend(mChatInfo!!.type == 1, false)
            }

            override fun onVideoCall() {
                SensorsHelper.trackMessageSend(mChatInfo!!.type == 1, true)
            }
        })
        viewBinding.chatLayout.inputLayout.setStartActivityListener(object : InputLayout.onStartActivityListener {
            // Type 1 opens the mention picker once members are loaded. Types 2 and 3 open the
            // member selector for a group voice or video call with INCLUDE_ME false, and
            // onActivityResult starts the call with the picked ids. The GroupInfo passed on
            // carries only the id, name and business group type.
            override fun onStartGroupMemberSelectActivity(type: Int) {
                val intent = Intent(mActivity, GroupMemberSelectActivity::class.java)
                val groupInfo = GroupInfo()
                groupInfo.id = mChatInfo!!.id
                groupInfo.chatName = mChatInfo!!.chatName
                groupInfo.businessGroupType = mChatInfo!!.businessGroupType
                intent.putExtra("groupInfo", groupInfo)
                if (type == 1) {
                    // Pick members to mention once the member list is loaded
                    requestGroupMembers(StartGroupMemberSelectCheckListener(this@GroupChatActivity))
                } else if (type == 2) {
                    intent.putExtra("selectType", 10)
                    intent.putExtra("TITLE", "群语音")
                    intent.putExtra("INCLUDE_ME", false)
                    startActivityForResult(intent, Constants.IntentKey.GET_GROUP_MEMBER_AUDIO)
                } else if (type == 3) {
                    intent.putExtra("selectType", 10)
                    intent.putExtra("TITLE", "群视频")
                    intent.putExtra("INCLUDE_ME", false)
                    startActivityForResult(intent, Constants.IntentKey.GET_GROUP_MEMBER_VIDEO)
                }
            }

            // Always returns true and starts nothing here.
            override fun handleStartGroupLiveActivity(): Boolean {
                return true
            }
        })
    }

    // Reloads the mute list when the current user's mute ends
    private val refreshMuteInfoRunnable = Runnable { iGroupPresenter!!.getMuteInfo(mChatInfo!!.id) }

    /**
     * Posts one mute-list reload at the current user's mute end, turning the gap in seconds into
     * milliseconds; for example, end 1600 and server time 1000 gives 600000 ms. An expired,
     * missing or null end posts nothing. The previous post is cancelled first. muteList must not
     * be null here.
     */
    private fun scheduleMuteExpiry() {
        cancelMuteExpiry()
        for (muteInfo in muteList!!) {
            val memberAccount = muteInfo.memberAccount
            val muteEndTime = muteInfo.mutedUntil
            if (memberAccount != null && memberAccount == V2TIMManager.getInstance().loginUser) {
                if (muteEndTime != null && muteEndTime - V2TIMManager.getInstance().serverTime > 0) {
                    handler.postDelayed(refreshMuteInfoRunnable, (muteEndTime - V2TIMManager.getInstance().serverTime) * 1000)
                }
                break
            }
        }
    }

    private fun cancelMuteExpiry() {
        handler.removeCallbacks(refreshMuteInfoRunnable)
    }

    /**
     * Before a message goes on, sets its unreadCount to the member count minus one, for example 9
     * in a group of 10, then hands the message to the continuator.
     */
    private val waitListener = WaitListener { info, continuator ->
        info.unreadCount = mChatInfo!!.memberCount - 1
        continuator.continueToDo(info)
    }

    /**
     * The no-argument constructor binds to the looper of the thread that builds the activity, and
     * refreshMuteInfoRunnable runs there.
     */
    private val handler = Handler()

    companion object {
        // Builds a minimal GroupInfo with the given id, the name, and type 2. JvmOverloads also
        // gives Java callers a version without the name, which leaves it null.
        @JvmOverloads
        fun buildGroupChatInfo(userID: String, name: String? = null): GroupInfo {
            val info = GroupInfo()
            info.id = userID
            info.chatName = name
            info.setType(2)
            return info
        }
    }
}
