/*
 * Builds a profile screen for the user whose ID arrives in the route extras, picking its info rows
 * and action buttons by whether that ID is the logged-in IM user, a closed account, a friend or a
 * stranger. initView binds IUIHelper and calls loadUserInfo, which clears the helper and then
 * either fills rows from the locally cached current user or, inside a lifecycle coroutine, queries
 * the IM and user presenters and adds rows through applyUserInfo, addOrganizationInfo and
 * addRelationButtons in that order. Taps come back through the IUIHelper.Listener callbacks and
 * lead to navigation, a confirm dialog, a phone call or an image preview. The fields filled during
 * loading (userOrganizeInfo, relationType, username, displayName, friendRemark) are read later by
 * these click handlers and by onActivityResult, so they hold only what the most recent load
 * produced.
 */
package com.brirato.dingdong.im.friendprofile

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.previewlibrary.PreviewPicUtil
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_login.presenter.UserPresenter
import com.brirato.dingdong.biz_login.presenter.UserPresenterImpl
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.chat.ChatActivity
import com.brirato.dingdong.im.databinding.ActivityFriendProfileBinding
import com.brirato.dingdong.im.presenter.IApplyFriendPresenter
import com.brirato.dingdong.im.presenter.IMPresenter
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.FriendApplyBean
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean
import com.taltatia.library_net.network.param.TerminateFriendParam
import kotlinx.coroutines.launch

/**
 * The route path and the Autowired names IS_FROM_GROUP and ID are the keys other screens must use
 * to open this profile.
 */
@Route(path = "/talk/friendProfile")
class FriendProfileActivity2 : IBaseActivity<ActivityFriendProfileBinding>(),
    IApplyFriendPresenter.ApplyFriendMVPView, IUIHelper.Listener {
    /**
     * The relation, button and body item codes are handed to IUIHelper and come back unchanged in
     * onBodyItemClick and onButtonGroupClick, so each code within a group must stay distinct.
     */
    companion object {
        const val TYPE_IS_FRIEND = 1  // 是好友
        const val TYPE_NOT_FRIEND = 2 // 非好友
        const val TYPE_IS_ME = 3      // 自己

        const val BUTTON_TYPE_DELETE_FRIEND = 1 // 删除好友
        const val BUTTON_TYPE_CALL = 2          // 拨打电话
        const val BUTTON_TYPE_IMAGE = 3         // 查看图片
        const val BUTTON_TYPE_CHAT = 4          // 发起聊天
        const val BUTTON_TYPE_ADD_FRIEND = 5    // 添加好友

        const val BODY_ITEM_TYPE_COMPLAIN = 12         // 投诉项
        const val BODY_ITEM_TYPE_SET_REMARK = 11       // 设置备注
        const val BODY_ITEM_TYPE_OTHER_BASE_INFO = 13  // 其他基本信息
        const val BODY_ITEM_TYPE_AVATAR = 14           // 头像
        const val BODY_ITEM_TYPE_SHOW_NAME = 15        // 显示名称
        const val BODY_ITEM_TYPE_REAL_NAME = 20        // 用户名
        const val BODY_ITEM_TYPE_MOBILE = 19           // 手机号

        /**
         * Set as this screen's result once a remark is saved, so the opener can tell that the
         * remark changed.
         */
        const val RESULT_CODE_UPDATE_REMARK = 20022
    }

    @JvmField
    @Autowired(name = "IS_FROM_GROUP")
    var isFromGroup = false

    @JvmField
    @Autowired(name = "ID")
    var userID: String? = null

    /**
     * Stays 0 until a load decides it; the closed-account path never assigns it.
     */
    var relationType: Int = 0

    // 界面相关
    private var uiHelper: IUIHelper? = null

    // P
    lateinit var imPresenter: IMPresenter
    lateinit var userPresenter: UserPresenter
    lateinit var applyFriendPresenter: IApplyFriendPresenter<IApplyFriendPresenter.ApplyFriendMVPView>

    // 相关变量
    private var userOrganizeInfo: GetUserOrganizeInfoBean? = null

    /**
     * The two request codes let onActivityResult tell a return from the remark screen from a
     * return from the apply screen.
     */
    private val remarkRequestCode = 100
    private val applyRequestCode = 101

    /**
     * username becomes the chatName passed to the remark and apply screens, displayName is sent to
     * the complaint screen, and friendRemark prefills the remark editor.
     */
    private var username: String? = null
    private var displayName: String? = null
    private var friendRemark: String? = null

    override fun initView() {
        userPresenter = UserPresenterImpl()

        // Throws if the binding has not been created before initView runs.
        uiHelper = IUIHelper.attach(viewBinding!!)
        uiHelper?.setListener(this)

        loadUserInfo()
    }

    private fun showUserNotExist() {
        showMessage(R.string.user_not_exist)
        finish()
    }

    private fun loadUserInfo() {
        // Clearing first keeps a reload, triggered after a friend application, from adding every
        // row a second time.
        uiHelper!!.clear()
        // When the ID is the logged-in IM user, the profile is built from cached data with no
        // network call and only a chat button.
        if (userID == V2TIMManager.getInstance().loginUser) {
            // 自己 忽略按钮信息
            relationType = TYPE_IS_ME

            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_SHOW_NAME,
                UserAccessor.getCurrentUserInfo().nickName
            )

            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_AVATAR,
                UserAccessor.getCurrentUserInfo().avatar
            )

            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_REAL_NAME,
                getString(R.string.name),
                UserAccessor.getCurrentUserInfo().username
            )

            uiHelper!!.addButton(BUTTON_TYPE_CHAT)
        } else {
            // A missing ID ends the screen before any coroutine starts.
            if (userID == null) {
                showUserNotExist()
                return
            }
            lifecycleScope.launch {
                // Three outcomes: null means the lookup failed and is shown as a missing user,
                // true leads to the closed-account placeholders, and false loads the full
                // organization profile.
                val isClosed = imPresenter.isCloseAccount(userID!!)
                if (isClosed == null) {
                    showUserNotExist()
                    return@launch
                }

                if (isClosed == true) {
                    // 注销账号
                    checkFriendship()
                } else {
                    // The complaint row is added only for active accounts other than the current
                    // user.
                    uiHelper!!.addBaseInfoBody(
                        BODY_ITEM_TYPE_COMPLAIN
                    )
                    // A null bean from the organization lookup also counts as a missing user and
                    // closes the screen.
                    val bean: GetUserOrganizeInfoBean? =
                        userPresenter.getUserInfoInOrganization(userID!!)
                    if (bean == null) {
                        showUserNotExist()
                        return@launch
                    }
                    userOrganizeInfo = bean
                    relationType = if (bean.isIsFriend) {
                        // 已经是好友
                        TYPE_IS_FRIEND
                    } else {
                        // 非好友
                        TYPE_NOT_FRIEND
                    }
                    if (relationType != TYPE_IS_ME) {
                        applyUserInfo(bean)
                    }
                    // Runs after applyUserInfo has returned, which may have suspended while the IM
                    // remark lookup was in progress.
                    addOrganizationInfo(bean)
                    if (relationType != TYPE_IS_ME) {
                        addRelationButtons()
                    }
                }
            }
        }
    }

    /**
     * Display name falls back to username when nickName is empty, e.g. nickName "" and username
     * "li" give displayName "li". Username and mobile rows appear only when those fields are
     * non-null, and the remark lookup runs last.
     */
    private suspend fun applyUserInfo(bean: GetUserOrganizeInfoBean?) {
        if (bean == null) {
            return
        }

        uiHelper!!.addBaseInfoBody(
            BODY_ITEM_TYPE_SHOW_NAME,
            bean.nickName
        )
        username = bean.username
        displayName = if (!TextUtils.isEmpty(bean.nickName)) {
            bean.nickName
        } else {
            bean.username
        }
        uiHelper!!.addBaseInfoBody(
            BODY_ITEM_TYPE_AVATAR,
            bean.avatar
        )
        bean.username?.let {
            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_REAL_NAME,
                getString(R.string.name),
                it
            )
        }
        bean.mobile?.let {
            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_MOBILE,
                getString(R.string.phone_number),
                it
            )
        }
        loadFriendRemark(bean.isIsFriend)
    }

    /**
     * Only friends get an IM remark lookup; a null search result adds no remark row and leaves
     * friendRemark unchanged.
     */
    private suspend fun loadFriendRemark(isFriend: Boolean) {
        if (isFriend) {
            val result = imPresenter.searchFriendFromIM(userID!!)
            if (result != null) {
                friendRemark = result.friendInfo.friendRemark
                uiHelper!!.addBaseInfoBody(
                    BODY_ITEM_TYPE_SET_REMARK,
                    friendRemark
                )
            }
        }
    }

    private fun addRelationButtons() {
        // Without organization info (closed accounts, failed loads) no buttons are added.
        val info = userOrganizeInfo ?: return

        // Friends always get chat and delete. A non-friend from the same school gets chat and add,
        // while a non-friend from outside the school gets only add.
        if (info.isIsSameSchool) {
            // 校内用户
            if (relationType == TYPE_IS_FRIEND) {
                uiHelper!!.addButton(BUTTON_TYPE_CHAT)
                uiHelper!!.addButton(BUTTON_TYPE_DELETE_FRIEND)
            } else if (relationType == TYPE_NOT_FRIEND) {
                uiHelper!!.addButton(BUTTON_TYPE_CHAT)
                uiHelper!!.addButton(BUTTON_TYPE_ADD_FRIEND)
            }
        } else {
            // 校外用户
            if (relationType == TYPE_IS_FRIEND) {
                uiHelper!!.addButton(BUTTON_TYPE_CHAT)
                uiHelper!!.addButton(BUTTON_TYPE_DELETE_FRIEND)
            } else if (relationType == TYPE_NOT_FRIEND) {
                // 校外用户不能开启聊天
                uiHelper!!.addButton(BUTTON_TYPE_ADD_FRIEND)
            }
        }
    }

    private fun addOrganizationInfo(bean: GetUserOrganizeInfoBean) {
        // Each non-empty list becomes one row with its entries joined by newlines; null or empty
        // lists add nothing.
        if (bean.schoolList != null && bean.schoolList.isNotEmpty()) {
            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_OTHER_BASE_INFO,
                "学校", bean.schoolList?.joinToString("\n") { it.schoolName }
            )
        }
        if (bean.deptList != null && bean.deptList.isNotEmpty()) {
            Utils.CollectionUtil.join(bean.deptList, "\n")
            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_OTHER_BASE_INFO,
                "部门", bean.deptList.joinToString("\n")
            )
        }
        if (bean.friendClassList != null && bean.friendClassList.isNotEmpty()) {
            // A class entry concatenates section, grade and class names with no separator, so "A",
            // "B", "C" becomes "ABC".
            uiHelper!!.addBaseInfoBody(
                BODY_ITEM_TYPE_OTHER_BASE_INFO,
                "班级",
                bean.friendClassList.joinToString("\n") {
                    "${it.sectionName}${it.gradeName}${it.className}"
                }
            )
        }
    }

    /**
     * The editor is prefilled with the existing remark, else the organization username, else an
     * empty string; the saved value returns through onActivityResult under remarkRequestCode.
     */
    private fun openSetRemark() {
        val info = ChatInfo()
        info.id = userID
        info.chatName = username
        val remark = if (TextUtils.isEmpty(friendRemark)) {
            if (userOrganizeInfo != null) userOrganizeInfo!!.username else ""
        } else {
            friendRemark
        }
        startActivityParams("/talk/setFriendRemark")
            .withString("REMARK", remark)
            .withSerializable("CHAT_BEAN_KEY", info)
            .navigation(this, remarkRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved remark updates the row in place and sets the result code. A successful friend
        // application instead reloads the whole profile, since rows and buttons depend on the
        // relation.
        if (requestCode == remarkRequestCode && resultCode == RESULT_OK) {
            friendRemark = data!!.getStringExtra("SET_REMARK_VALUE")
            uiHelper!!.updateRemark(friendRemark)
            setResult(RESULT_CODE_UPDATE_REMARK)
        } else if (requestCode == applyRequestCode && resultCode == RESULT_OK) {
            loadUserInfo()
        }
    }

    /**
     * These presenter callbacks need no handling on this screen.
     */
    override fun getApplyInfoSuccess(bean: FriendApplyBean) {
    }

    override fun onApplyResult(result: Boolean, message: String) {
    }

    override fun onHandleResult(result: Boolean, message: String) {
    }

    override fun onBodyItemClick(what: Int) {
        // Rapid repeat taps are dropped so a navigation or call is not started twice.
        if (FastClickUtil.isFastClick()) {
            return
        }

        when (what) {
            BODY_ITEM_TYPE_SET_REMARK -> openSetRemark()
            BODY_ITEM_TYPE_COMPLAIN -> {
                startActivityParams("/talk/complain_reason")
                    .withString("NAME", displayName)
                    .navigation()
            }
            BODY_ITEM_TYPE_MOBILE -> {
                val mobile = Utils.SafetyUtil.safetyGet { userOrganizeInfo!!.mobile }
                // An empty or unavailable mobile number shows a message instead of dialing.
                if (!TextUtils.isEmpty(mobile)) {
                    CommonUtils.callPhone(this, mobile)
                } else {
                    showMessage(R.string.cannot_query_user_mobile_number)
                }
            }
        }
    }

    override fun onButtonGroupClick(buttonFunction: Int) {
        if (FastClickUtil.isFastClick()) {
            return
        }

        handleButtonAction(buttonFunction)
    }

    private fun handleButtonAction(buttonFunction: Int) {
        when (buttonFunction) {
            BUTTON_TYPE_DELETE_FRIEND -> {
                // Deletion only happens after confirmation. The parameter uses the current user's
                // businessId as both adder and sender and this profile's ID as the target, and the
                // outcome arrives in onDeleteFriendResult.
                val dialog = TextAlertDialog.newInstance(
                    getString(R.string.confirm_delete_friend),
                    null,
                    getString(R.string.yes),
                    getString(R.string.cancel)
                )
                dialog.setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        // 删除好友
                        val param = TerminateFriendParam()
                        param.addPeopleId = UserAccessor.getCurrentUserInfo().businessId
                        param.addedPersonIds = arrayOf(userID)
                        param.fromAccount = UserAccessor.getCurrentUserInfo().businessId
                        param.toAccount = userID
                        applyFriendPresenter.deleteFriend(param)
                    }

                    override fun cancel() {
                    }
                })
                dialog.show(supportFragmentManager, "TextAlertDialog")
            }
            BUTTON_TYPE_CALL -> {
                val mobile = Utils.SafetyUtil.safetyGet { userOrganizeInfo!!.mobile }
                if (!TextUtils.isEmpty(mobile)) {
                    CommonUtils.callPhone(this, mobile)
                } else {
                    showMessage(R.string.cannot_query_user_mobile_number)
                }
            }
            BUTTON_TYPE_IMAGE -> {
                // The current user previews the cached avatar; for others the avatar comes from
                // the loaded organization info and is null if that never loaded.
                if (relationType == TYPE_IS_ME) {
                    PreviewPicUtil.previewImage(
                        viewBinding?.ivUserHead,
                        UserAccessor.getCurrentUserInfo().avatar
                    )
                } else {
                    PreviewPicUtil.previewImage(
                        viewBinding?.ivUserHead,
                        userOrganizeInfo?.avatar
                    )
                }
            }
            BUTTON_TYPE_CHAT -> {
                // Starts a one-to-one chat built from userID.
                ChatActivity.startChatCheckMyself(
                    ChatActivity.buildC2CChatInfo(userID!!),
                    null
                )
            }
            BUTTON_TYPE_ADD_FRIEND -> {
                // Opens the application screen under applyRequestCode, so a RESULT_OK return
                // reloads the profile.
                val info = ChatInfo()
                info.id = userID
                info.chatName = username
                startActivityParams("/talk/applyFriend")
                    .withSerializable("CHAT_BEAN_KEY", info)
                    .navigation(this, applyRequestCode)
            }
        }
    }

    override fun onDeleteFriendResult(result: Boolean, message: String) {
        // Only a successful deletion closes the screen; on failure the message is ignored and the
        // profile stays open.
        if (result) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 注销用户：显示占位信息，并依据 IM 接口检查是否仍为好友以加载备注
     */
    private suspend fun checkFriendship() {
        // Placeholder rows stand in for the closed account's avatar, name and display name.
        uiHelper!!.addBaseInfoBody(
            BODY_ITEM_TYPE_AVATAR,
            ""
        )
        uiHelper!!.addBaseInfoBody(
            BODY_ITEM_TYPE_REAL_NAME,
            getString(R.string.name),
            "已注销账号"
        )
        uiHelper!!.addBaseInfoBody(
            BODY_ITEM_TYPE_SHOW_NAME,
            "已注销用户"
        )

        // The result is a map keyed by user ID; a missing key or false counts as not a friend, so
        // no remark row is added.
        val result = imPresenter.isFriend(listOf(userID!!))
        loadFriendRemark(result[userID!!] == true)
    }
}
