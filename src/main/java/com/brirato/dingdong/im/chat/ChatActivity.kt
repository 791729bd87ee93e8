/*
 * Runs a one-to-one or group chat screen and gates sending and calling on the other party's
 * relationship, account state and the local mute state. On each resume, loadRelationship starts a
 * chain of lookups. First the relationship type, then the user or friend profile (title, phone,
 * closed-account flag), then the same-organisation answer. getSame ends the chain, and any call
 * that prepareCall queued is started there. onInput checks the stored words, flags and
 * relationship on every outgoing message. checkMuteStatus re-reads the ban and schedules its own
 * refresh when the ban ends.
 */
package com.brirato.dingdong.im.chat

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendCheckResult
import com.tencent.imsdk.v2.V2TIMFriendInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.liteav.trtccalling.model.TUICalling
import com.tencent.qcloud.tim.uikit.component.AudioPlayer
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.ISensitivePresenter
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.isCloseAccount
import com.brirato.dingdong.biz.SensorsHelper
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_im.bean.RiskContentMsgBean
import com.brirato.dingdong.im.BaseChatActivity
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityChatBinding
import com.brirato.dingdong.im.friendprofile.IGroupPresenter
import com.brirato.dingdong.im.group.chat.getBanDuration
import com.brirato.dingdong.im.group.chat.isBanned
import com.brirato.dingdong.im.group.chat.RiskContentPresenter
import com.brirato.dingdong.im.presenter.IRelationshipPresenter
import com.brirato.dingdong.im.presenter.RelationshipPresenter
import com.taltatia.library_base.base.MvpView
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.FindUserAccountBean
import com.taltatia.library_net.network.bean.SensitiveWordBean
import kotlinx.coroutines.launch

/**
 * Reached through the "/talk/chat" route. The activity is its own listener for input interception,
 * relationship results, sensitive-word results and network changes, so those callbacks all update
 * the fields below.
 */
@Route(path = "/talk/chat")
open class ChatActivity : BaseChatActivity<ActivityChatBinding>(), MvpView, ChatMVPView,
    AbsChatLayout.InputInterceptor, IRelationshipPresenter.RelationshipMVPView, ISensitivePresenter.SensitiveMVPView,
    NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Injected by the router, but initView overwrites it from the conversation type, so the
     * injected value does not last.
     */
    @Autowired(name = "IS_FROM_GROUP")
    @JvmField
    var isFromGroup = false

    /**
     * Message the history is loaded around in onResume. It is cleared right after use, so later
     * resumes load without it.
     */
    @Autowired(name = "LAST_MESSAGE_INFO")
    @JvmField
    var lastMessageInfo: MessageInfo? = null

    // 聊天会话信息
    @Autowired(name = "CHAT_BEAN_KEY")
    @JvmField
    var mChatInfo: ChatInfo? = null

    // 发起通话前暂存的参数，待关系查询结果返回后再发起
    var callClass: Class<*>? = null
    /**
     * Set together with callClass and willCall by prepareCall. It becomes the "userIDs" extra of
     * the call intent in getSame.
     */
    var callUserIDs: Array<String>? = null
    /**
     * When true, the next getSame either starts the queued call or clears itself and shows why the
     * call is refused.
     */
    var willCall = false
    /**
     * The "make call" entry currently in the input's more-actions panel. It is kept so
     * onCanCallResult can remove it before adding a fresh one.
     */
    private var callAction: InputMoreActionUnit? = null
    /**
     * Empty or null until onGetWords delivers the list. Until then onInput skips the word check.
     */
    private var sensitiveWords: List<SensitiveWordBean>? = null
    /**
     * Decoded from the profile's "mobile" bytes with Kotlin's default UTF-8. It is dialled in
     * getSame when toCall is set.
     */
    private var callPhone: String? = null
    /**
     * Seeded in initView and kept current by onConnected and onDisconnected. When false,
     * loadRelationship and onInput do no checks.
     */
    private var connected = false
    /**
     * When true, getSame dials callPhone once a friend or same-organisation relationship is
     * confirmed, then resets it.
     */
    var toCall = false
    /**
     * -10 means getSame has not answered yet. getSame sets 1 for same organisation and 0
     * otherwise.
     */
    private var sameOrgStatus: Int = -10
    /**
     * Starts at -10 and takes the lookup's resultType. Only the value 3 makes isFriendRelation
     * true.
     */
    var relationshipCode: Int = -10
    /**
     * Set when a user or friend search returns at least one profile. It is never reset to false.
     */
    private var userFound = false
    /**
     * Taken from the first profile's custom info. When true, onInput blocks sending and a queued
     * call is refused.
     */
    private var accountClosed = false

    @JvmField
    var chatPresenter: ChatPresenter?=null

    private var relationshipPresenter: IRelationshipPresenter? = null

    @JvmField
    var sensitivePresenter: ISensitivePresenter? = null

    @JvmField
    var iGroupPresenter: IGroupPresenter?=null

    /**
     * Used only inside checkMuteStatus. It must be initialised before the first resume, or the
     * lateinit access throws.
     */
    lateinit var riskContentPresenter: RiskContentPresenter

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityChatBinding {
        return ActivityChatBinding.inflate(layoutInflater)
    }

    /**
     * The binding is non-null only after inflation, so this must not be called before the view is
     * created.
     */
    override fun getChatLayout(): ChatLayout = viewBinding!!.chatLayout

    /**
     * The conversation info comes from router injection or, failing that, the raw intent extra. It
     * must be present, or the !! throws.
     */
    override fun initView() {
        if (mChatInfo == null) {
            mChatInfo =
                intent.getSerializableExtra("CHAT_BEAN_KEY") as ChatInfo?
        }
        isFromGroup = mChatInfo!!.type == V2TIMConversation.V2TIM_GROUP
        connected = NetworkUtils.isConnected()
        // Paired with the unregister in onDestroy. Without it, connected would stay at its initial
        // value.
        NetworkUtils.registerNetworkStatusChangedListener(this)

        viewBinding!!.rvAppMessageFilter.visibility = View.GONE
        setupChatLayout()
        initMessageSelectionOption(viewBinding!!.root)
        // sensitivePresenter must be assigned before initView. The words arrive later through
        // onGetWords.
        sensitivePresenter!!.loadSensitiveWords()
    }


    /**
     * Wires the top-bar menu, the tracking callbacks for audio and video calls, the loading
     * indicator and this activity as input interceptor.
     */
    fun setupChatLayout() {
        initCommonIM()
        viewBinding!!.vgTopBar.ivMenu.setOnClickListener { v: View -> onMenuClick(v) }
        viewBinding!!.vgTopBar.ivMenu.visibility = View.VISIBLE
        viewBinding!!.vgTopBar.ivMenu.setImageResource(R.drawable.ic_menu)
        val params = viewBinding!!.vgTopBar.ivMenu.layoutParams
        params.width = resources.getDimension(R.dimen.dp_24).toInt()
        params.height = resources.getDimension(R.dimen.dp_24).toInt()
        viewBinding!!.vgTopBar.ivMenu.layoutParams = params

        getChatLayout().inputLayout
            .setOnOperationCallback(object: InputLayout.OnOperationCallback {
                override fun onAudioCall() {
                    SensorsHelper.trackMessageSend(mChatInfo!!.type == V2TIMConversation.V2TIM_C2C, false)
                }

                override fun onVideoCall() {
                    SensorsHelper.trackMessageSend(mChatInfo!!.type == V2TIMConversation.V2TIM_C2C, true)
                }

            })
        
        // The layout needs the conversation info before later calls that act on its input and
        // message parts.
        getChatLayout().setChatInfo(mChatInfo)
        getChatLayout().titleBar.visibility = View.GONE
        getChatLayout().messageLayout.setAvatarRadius(Constants.UISize.ChatImageCorner)
        getChatLayout().inputLayout.disableSendFileAction(false)
        getChatLayout().inputLayout.disableAudioInput(false)
        getChatLayout().inputLayout.disableVideoRecordAction(false)
        getChatLayout().setSearchLoading(object : ChatLayout.SearchLoading {
            override fun show() {
                showLoading()
            }

            override fun hide() {
                hideLoading()
            }
        })
        // If the layout reports a missing chat ID, the screen simply closes.
        getChatLayout().setNoTIMIDListener { exitActivity() }
        getChatLayout().inputLayout
            .setMoreItemBackground(R.drawable.shape_bg_circle_white_8)
        getChatLayout().setInputInterceptor(this)

        getChatLayout().inputLayout.enableAudioCall()
        getChatLayout().inputLayout.enableVideoCall()

        // Both branches do the same thing: the menu is hidden for the "customerservice" ID whether
        // the chat is a group or a one-to-one chat.
        if (mChatInfo!!.type == V2TIMConversation.V2TIM_GROUP) {
            if (mChatInfo!!.id == "customerservice") {
                viewBinding!!.vgTopBar.ivMenu.visibility = View.GONE
            }
        } else {
            if (mChatInfo!!.id == "customerservice") {
                viewBinding!!.vgTopBar.ivMenu.visibility = View.GONE
            }
        }
        // The input's call buttons do not call directly. They hand the target class and user IDs
        // to prepareCall for a relationship check first.
        getChatLayout().inputLayout.setCheckFriendsListener { cls: Class<*>?, userIDs: Array<String> ->
            prepareCall(cls, userIDs)
        }
    }

    /**
     * Stores the call request and restarts the relationship lookup. The call is actually started
     * later in getSame once the chain finishes. If no presenter exists yet, for example because
     * loadRelationship ran while offline, a network error is shown instead.
     */
    private fun prepareCall(cls: Class<*>?, userIDs: Array<String>) {
        if (relationshipPresenter == null) {
            showMessage(R.string.network_error)
            return
        }
        callClass = cls
        callUserIDs = userIDs
        willCall = true
        relationshipPresenter!!.searchUserRelationship(mChatInfo!!.id)
    }

    override fun onGetWords(sensitiveWordBeans: List<SensitiveWordBean>?) {
        sensitiveWords = sensitiveWordBeans
    }

    /**
     * Returning true blocks the message after showing a reason. Returning false lets it through.
     * Checks run in this order: sensitive words (text messages only, msgType 0), closed account,
     * relationship, then length. For example, the text "abc spam" with a stored word "spam" is
     * stopped at the first check.
     */
    override fun onInput(messageInfo: MessageInfo): Boolean {
        // While offline, no checks run and the message is not intercepted here.
        if (!connected) {
            return false
        }

        if (messageInfo.msgType == 0) {
            if (!Utils.CollectionUtil.isEmpty(sensitiveWords)) {
                val messageText = if (!TextUtils.isEmpty(messageInfo.extra as String)) messageInfo.extra as String else ""
                if (!TextUtils.isEmpty(messageText)) {
                    for (sensitiveWord in sensitiveWords!!) {
                        if (!TextUtils.isEmpty(sensitiveWord.name)) {
                            if (messageText.contains(sensitiveWord.name)) {
                                showMessage(R.string.send_fail_message_contain_sensitive_words)
                                return true
                            }
                        }
                    }
                }
            }
        }

        if(accountClosed) {
            showMessage(R.string.user_close_can_not_send_msg)
            return true
        }

        // Sending needs either a friend relationship (code 3) or the same organisation (status 1).
        // Before getSame answers, sameOrgStatus is -10, so a non-friend is blocked.
        if (!isSameOrg && !isFriendRelation) {
            showMessage(R.string.cannot_chat_with_other_party)
            return true
        }

        if (!checkStringSize(messageInfo)) {
            ToastUtil.showWithIcon("消息内容过长，无法发送", R.drawable.icon_warning_outlined)
            return true
        }
        // Only messages that pass every check are counted as sent.
        SensorsHelper.trackMessageSend(mChatInfo!!.type == V2TIMConversation.V2TIM_C2C, messageInfo.msgType)
        return false
    }

    /**
     * Group chats open the group info screen by ID. One-to-one chats open the user detail screen
     * with the whole ChatInfo. Rapid repeat taps are dropped.
     */
    fun onMenuClick(view: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (isFromGroup) {
            startActivityParams("/talk/groupInfo")
                .withString("ID", mChatInfo!!.id)
                .navigation(this, requestCode)
        } else {
            startActivityParams("/talk/USER_DETAIL")
                .withSerializable("CHAT_BEAN_ID", mChatInfo)
                .navigation(this, requestCode)
        }
    }

    fun onCallPhoneClick(phone: String?, view: View?) {
        if (FastClickUtil.isFastClick()) {
            return
        }
        CommonUtils.callPhone(this, phone)
    }

    fun exitActivity() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        getChatLayout().exitChat()
    }

    /**
     * The default back handling runs first. Chats of the group type also route to "/mian2/index"
     * with CLEAR_TOP and NEW_TASK.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isFromGroup) {
            startActivityParams("/mian2/index")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        }
    }

    /**
     * Regaining the network redoes the whole relationship chain, because results may have been
     * missed while offline.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        connected = true
        loadRelationship()
    }

    public override fun onDisconnected() {
        connected = false
    }

    /**
     * Android calls this before onResume, so a new anchor message set here is used by the load in
     * onResume. The current messages are cleared first so the new load starts empty.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lastMessageInfo = intent.getSerializableExtra("LAST_MESSAGE_INFO") as MessageInfo?
        if (lastMessageInfo != null) {
            getChatLayout().clearMessage()
        }
    }

    //自定义消息的handler
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        // Re-reads the mute state when a parsed custom message has type 34, the bean's msgType is
        // 0 or 1, and noticeObject is 0. All other messages only get the base handling.
        super.onRecvNewMessage(msg)
        val customBean = Regular.analysisCustomMessageBean(msg, RiskContentMsgBean::class.java)
        customBean?.let {
            if(it.first == 34) {
                val msgType = (it.second as RiskContentMsgBean).msgType
                if(msgType == 0 || msgType == 1) {
                    if((it.second as RiskContentMsgBean).noticeObject == 0) {
                        checkMuteStatus()
                    }
                }
            }

        }

    }

    override fun onPause() {
        super.onPause()
        AudioPlayer.getInstance().stopPlay()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the relationship, call permission and mute state are refreshed
        // each time the screen returns.
        loadRelationship()

        getChatLayout().load(lastMessageInfo)
        lastMessageInfo = null
    }

    /**
     * ===============================================================
     * [IRelationshipPresenter.RelationshipMVPView]
     * ===============================================================
     */
    override fun onSearchRelationshipResult(ui: V2TIMFriendCheckResult) {
        // Friends get the friend-profile lookup and everyone else the user-profile lookup. Both
        // paths then continue to getSameOrg.
        relationshipCode = ui.resultType
        if (!isFriendRelation) {
            relationshipPresenter!!.searchUser(mChatInfo!!.id)
        } else {
            relationshipPresenter!!.searchFriend(mChatInfo!!.id)
        }
        checkStatusReady()
    }

    override fun onSearchRelationshipResultError(errCode: Int) {
        showMessage("该用户暂未开通聊天功能")
    }

    /**
     * Only the first profile is read. Whether or not one is found, the chain continues to
     * getSameOrg, so getSame still runs for unknown users.
     */
    override fun onSearchUserResult(ui: List<V2TIMUserFullInfo>) {
        if(Utils.CollectionUtil.isNotEmpty(ui)) {
            userFound = true
            val friendDetail = ui[0]
            friendDetail.customInfo["mobile"]?.let {
                callPhone = String(it)
            }
            accountClosed = isCloseAccount(friendDetail.customInfo)
            mChatInfo!!.chatName = Regular.getChatUserDisplayName(friendDetail)

            updateTitle()
        }
        relationshipPresenter!!.getSameOrg(mChatInfo!!.id)
        checkStatusReady()
    }

    override fun onSearchUserInternalServiceResult2(ui: FindUserAccountBean) {
    }

    override fun onSearchUserNothing() {
    }

    /**
     * Same as onSearchUserResult, but it reads the friend's embedded user profile. The display
     * name comes from the friend-result overload.
     */
    override fun onSearchFriendResult(ui: List<V2TIMFriendInfoResult>) {
        if(Utils.CollectionUtil.isNotEmpty(ui)) {
            userFound = true
            val friendDetail = ui[0]
            friendDetail.friendInfo.userProfile.customInfo["mobile"]?.let {
                callPhone = String(it)
            }
            accountClosed = isCloseAccount(friendDetail.friendInfo.userProfile.customInfo)
            mChatInfo!!.chatName = Regular.getChatUserDisplayName(friendDetail)

            updateTitle()
        }
        relationshipPresenter!!.getSameOrg(mChatInfo!!.id)
        checkStatusReady()
    }

    fun checkStatusReady() {
        if (sameOrgStatus != -10
            && relationshipCode != 10
        ) {
            if(userFound) {

            } else {

            }
        }
    }


    fun updateTitle() {
        setTitle(mChatInfo!!.chatName)
    }

    override fun onSearchFriendNothing() {
    }

    /**
     * Shows the call action only when canCall is true and the mobile number is not empty. The old
     * action is removed before a new one is added, so the panel never holds two.
     */
    override fun onCanCallResult(canCall: Boolean?, mobile: String?) {
        if (canCall != null && canCall && !TextUtils.isEmpty(mobile)) {
            getChatLayout().inputLayout.removeAction(callAction)
            callAction = InputMoreActionUnit()
            callAction!!.titleId = R.string.make_call
            callAction!!.iconResId = R.drawable.msg_icon_call
            callAction!!.setOnClickListener { view: View -> onCallPhoneClick(mobile, view) }
            getChatLayout().inputLayout.addAction(callAction)
        } else {
            getChatLayout().inputLayout.removeAction(callAction)
        }
    }

    /**
     * When offline, only the title changes and no presenter is created. Otherwise a new
     * RelationshipPresenter replaces any previous one on every call, then the relationship chain,
     * the call-permission check and the mute check start together.
     */
    fun loadRelationship() {
        if (!connected) {
            setTitle(getString(R.string.network_error))
            return
        }
        relationshipPresenter = RelationshipPresenter()
        relationshipPresenter!!.onAttach(this)
        relationshipPresenter!!.searchUserRelationship(mChatInfo!!.id)
        chatPresenter!!.canCall(mChatInfo!!.id)

        checkMuteStatus()
    }

    /**
     * Runs in lifecycleScope, so the work is dropped when the activity is destroyed. Mute comes
     * from isBanned on the current login user's banDuration, and the input shows the mute text
     * while muted.
     */
    fun checkMuteStatus() {
        lifecycleScope.launch {
            val loginUser = V2TIMManager.getInstance().loginUser
            val riskContentBan = riskContentPresenter.getUserBanInfo(loginUser)
            setCurMute(isBanned(riskContentBan?.banDuration))
            muteType = 1

            getChatLayout().inputLayout.setMute(isCurMute(), "您已被禁言")

            val banDuration = getBanDuration(riskContentBan?.banExpirationTime, riskContentBan?.banDuration)

            // Any pending refresh is cancelled first, so repeated checks leave at most one
            // scheduled refresh.
            viewBinding!!.root.removeCallbacks(refreshMuteAction)

            // A positive result is used as a delay in milliseconds. For example, 60000 rechecks
            // the mute after one minute. Zero, negative values and Long.MAX_VALUE schedule
            // nothing.
            if (banDuration > 0 && banDuration != Long.MAX_VALUE) {
                viewBinding!!.root.postDelayed(refreshMuteAction, banDuration)
            }
        }
    }

    // 同一个 Runnable 实例，保证 removeCallbacks 能移除之前的定时刷新
    private val refreshMuteAction = Runnable { checkMuteStatus() }

    val isFriendRelation: Boolean
        get() = relationshipCode == 3

    val isSameOrg: Boolean
        get() = sameOrgStatus == 1

    /**
     * Last step of the relationship chain. The do-while(false) block lets each branch leave with
     * break, so at most one action runs. The order is: a queued in-app call, then a queued phone
     * call, then the refusal message. For example, willCall true with relationshipCode 3 launches
     * callClass with role CALL and the stored user IDs.
     */
    override fun getSame(ui: Boolean?) {
        // ui is assumed non-null. A null answer throws here.
        sameOrgStatus = if (ui!!) 1 else 0
        checkStatusReady()
        do {
            if (willCall && callClass != null && callUserIDs != null
                && (isFriendRelation || isSameOrg)
            ) {
                val intent = Intent(mActivity, callClass)
                intent.putExtra("role", TUICalling.Role.CALL)
                intent.putExtra("userIDs", callUserIDs)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                mActivity.startActivity(intent)
                willCall = false
                break
            }

            if(toCall && (isFriendRelation || isSameOrg)) {
                CommonUtils.callPhone(this, callPhone)
                toCall = false
                break
            }

            // Reached when a call was queued but could not start, because the relationship failed
            // or the call class or IDs were missing. The flag is cleared so the next lookup does
            // not start the call, and the reason is shown when the account is closed or no
            // relationship exists.
            if(willCall) {
                willCall = false
                if(accountClosed) {
                    showMessage(R.string.user_close_can_not_send_msg)
                    break
                } else if(!isFriendRelation && !isSameOrg) {
                    showMessage( R.string.cannot_chat_with_other_party)
                    break
                }
            }

        } while (false)
    }

    /**
     * ===============================================================
     * [IRelationshipPresenter.RelationshipMVPView] end
     * ===============================================================
     */

    companion object {

        /**
         * Builds a one-to-one ChatInfo. The name may be null, and the one-argument overload passes
         * null.
         */
        @Deprecated("不再需要传name")
        @JvmStatic
        fun buildC2CChatInfo(userID: String, name: String?): ChatInfo {
            val chatInfo = ChatInfo()
            chatInfo.id = userID
            chatInfo.chatName = name
            chatInfo.type = V2TIMConversation.V2TIM_C2C
            return chatInfo
        }

        @JvmStatic
        fun buildC2CChatInfo(userID: String): ChatInfo {
            return buildC2CChatInfo(userID, null)
        }

        /**
         * Chooses the screen by ID. System accounts go to the system message screen with no anchor
         * message. The current user's own ID goes to the self-chat screen, and everyone else to
         * this chat route. The last two reuse an existing instance through CLEAR_TOP.
         */
        @JvmStatic
        fun startChatCheckMyself(chatInfo: ChatInfo, messageInfo: MessageInfo?) {
            if (Regular.isSystemAccount(chatInfo.id)) {
                ARouter.getInstance().build("/talk/systemMessage")
                    .withSerializable("CHAT_BEAN_KEY", chatInfo).navigation()
            } else if (TextUtils.equals(
                    chatInfo.id, UserAccessor.getCurrentUserInfo().businessId
                )
            ) {
                ARouter.getInstance().build("/talk/mySelf")
                    .withSerializable("CHAT_BEAN_KEY", chatInfo)
                    .withSerializable("LAST_MESSAGE_INFO", messageInfo)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
            } else {
                ARouter.getInstance().build("/talk/chat")
                    .withSerializable("CHAT_BEAN_KEY", chatInfo)
                    .withSerializable("LAST_MESSAGE_INFO", messageInfo)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation()
            }
        }
    }
    /**
     * Request code passed to both menu navigations in onMenuClick.
     */
    private val requestCode = 21
}
