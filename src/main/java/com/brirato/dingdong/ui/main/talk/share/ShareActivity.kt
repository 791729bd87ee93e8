/*
 * Receives content shared from another app through a VIEW or SEND intent and lets the user choose
 * a chat to send it to. On start, checkShare copies the incoming URI to a local path in sharePath
 * and keeps its MIME type in shareType. The conversation list is then loaded, with three system
 * conversations removed and unknown group types filled in from a server lookup. A target can be
 * tapped in the list or returned from the friend, group, search or organisation pickers through
 * onActivityResult or onNewIntent, and each route leads to showDialog. On confirmation it builds
 * an image, video or file message and sends it with shareToGroup or shareToPersonal, which finish
 * the activity on success.
 */
package com.brirato.dingdong.ui.main.talk.share

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Constants
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.business.im.custom.IMConversationCommonHolder
import com.brirato.dingdong.callback.NothingCallback
import com.brirato.dingdong.databinding.ActivityShareSelectBinding
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.ui.main.organization.FragOrgMvpPresenter
import com.brirato.dingdong.ui.main.organization.FragOrgMvpView
import com.brirato.dingdong.ui.main.organization.SchoolListAdapter
import com.brirato.dingdong.ui.main.organization.SchoolListAdapterCallback
import com.brirato.dingdong.ui.main.organization.SchoolListMVPView
import com.brirato.dingdong.ui.main.organization.SchoolListPresenter
import com.brirato.dingdong.ui.main.organization.classes.buildData
import com.brirato.dingdong.ui.main.talk.MessageMvpView
import com.brirato.dingdong.ui.main.talk.MessagePresenter
import com.brirato.dingdong.ui.main.talk.chat.ChatActivity
import com.brirato.dingdong.ui.main.talk.group.chat.GroupChatActivity
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.FriendBean
import com.taltatia.library_net.network.bean.GetClassListBean
import com.taltatia.library_net.network.bean.GetDeptFrameBean
import com.taltatia.library_net.network.bean.GetMyDeptInfoBean
import com.taltatia.library_net.network.bean.GetSchoolListBean
import com.taltatia.library_net.network.bean.GroupTypeInfoRes
import com.taltatia.library_net.network.bean.ResGroupBean
import com.taltatia.library_net.utils.LogUtils
import java.io.File
import java.io.Serializable

class ShareActivity : IBaseActivity<ActivityShareSelectBinding>(),
    FragOrgMvpView,
    SchoolListMVPView,
    MyGroupMvpView,
    MessageMvpView {

    lateinit var presenter: FragOrgMvpPresenter<FragOrgMvpView>

    lateinit var schoolListPresenter: SchoolListPresenter

    lateinit var groupPresenter: MyGroupPresenter

    /**
     * Must be assigned before the conversation provider callback fires, because that callback
     * calls getGroupType on it. Its answers arrive in showGroupType.
     */
    lateinit var groupTypeP: MessagePresenter

    /**
     * Filled by refreshFriends and handed to the friend picker as it stands. It starts as an empty
     * list, so the picker gets a list even before any friends load.
     */
    var friendsList: MutableList<ContactItemBean>? = mutableListOf()

    /**
     * Set by showGroupList, possibly to null, and passed to the same picker route with type 1.
     */
    var groupList: List<ContactItemBean>? = null

    /**
     * Kept from the check-group-type callback so that checkGroupType can patch groupType on its
     * items and push it back to the layout.
     */
    var provider: ConversationProvider? = null

    /**
     * Ids of group conversations whose type is still -1, rebuilt on every provider callback.
     */
    var ids: MutableList<String>? = null

    var groupTypeList: List<GroupTypeInfoRes>? = null

    /**
     * Local path of the shared content, set by checkShare. It stays null when nothing was shared
     * or the share was refused. shareType holds the raw intent MIME type and picks the message
     * kind in showDialog.
     */
    var sharePath: String? = null
    var shareType: String? = null

    override fun initView() {
        viewBinding.conversationLayout.titleBar.visibility = View.GONE

        setTitle("分享")

        // Share handling and conversation loading happen only for a logged-in user. checkShare
        // runs before load, so sharePath is set before any conversation can be tapped.
        if (UserAccessor.isLogin()) {
            checkShare()
            initIMConversation()
            viewBinding.conversationLayout.load()

            // Both picker buttons open the same route with request code 1. The group variant adds
            // type 1 and passes groupList instead of friendsList, and the chosen conversation
            // comes back through onActivityResult.
            viewBinding.llMyFriends.setOnClickListener {
                startActivityParams("/talk/myFriend")
                    .withSerializable("data", friendsList as Serializable)
                    .navigation(mActivity, 1)
            }

            viewBinding.llMyGroup.setOnClickListener {
                startActivityParams("/talk/myFriend")
                    .withSerializable("data", groupList as Serializable)
                    .withInt("type", 1)
                    .navigation(mActivity, 1)
            }
        } else {
            onLogout()
        }

        // Gaining focus or tapping the box opens the same search route with type 1 and request
        // code 1.
        findViewById<EditText>(R.id.et_search).setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                startActivityParams("/main/search")
                    .withInt("type", 1)
                    .navigation(mActivity, 1)
        }

        findViewById<View>(R.id.et_search).setOnClickListener {
            startActivityParams("/main/search")
                .withInt("type", 1)
                .navigation(mActivity, 1)
        }

        // Finishes every GroupChatActivity and ChatActivity found in the current activity list.
        val allActivities = ActivityUtils.getActivityList()
        for (ac in allActivities) {
            if (ac is GroupChatActivity)
                ActivityUtils.finishActivity(ac)
            if (ac is ChatActivity)
                ActivityUtils.finishActivity(ac)
        }
    }

    /**
     * Stores the list even when it is null, but updates the count label only for a non-null list.
     * For example, three groups show "3个".
     */
    override fun showGroupList(mData: List<ContactItemBean>?) {
        groupList = mData

        val size = mData?.size ?: return

        viewBinding.tvMyGroupNum.text = "${size}个"
    }

    /**
     * Shows the count and appends each friend, converted to a ContactItemBean, to friendsList.
     * Repeated calls add to what is already there.
     */
    override fun refreshFriends(list: List<FriendBean>?) {
        list?.let {
            viewBinding.tvMyFriendsNum.text = "${it.size}个"
        }
        list!!.forEach {
            friendsList?.add(ContactItemBean().covertFriendBean(it))
        }
    }

    /**
     * Attaches a vertical list of schools whose callbacks open the organisation share screens.
     * Every branch except the specific-class one uses request code 199 with selection mode on.
     */
    override fun onGetSchoolList(data: List<GetSchoolListBean>) {
        viewBinding.rvSchoolList.apply {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            this.layoutManager = layoutManager
            val adapter = SchoolListAdapter(data)

            adapter.schoolListAdapterCallback =
                object : SchoolListAdapterCallback() {
                    override fun onItemDeptFrameClick(p: Int) {
                        // The department tree starts with a single root crumb that has business id
                        // "0" and the dept_frame label.
                        startActivityParams("/org/FRAMEWORK_DEPT2_SHARE")
                            .withSerializable(
                                "DEPT_NAVIGATION_LIST", mutableListOf(
                                    GetDeptFrameBean.DeptListBean().also {
                                        it.deptBusinessId = "0"
                                        it.deptName = resourceString(R.string.dept_frame)
                                    }
                                ) as Serializable
                            )
                            .withString("SCHOOL_ID", data[p].id)
                            .withString("TENANT_ID", data[p].organizeId)
                            .withBoolean("IS_SELECTION_MODE", true)
                            .navigation(mActivity, 199)
                    }

                    override fun onItemMyDeptClick(
                        p: Int,
                        ip: Int
                    ) {
                        // The sub-item's attachData must be a list of department DTOs, and each
                        // one becomes a crumb with its id and name. If the safe cast yields null,
                        // the return ends the click without navigating.
                        startActivityParams("/org/FRAMEWORK_DEPT2_SHARE")
                            .withSerializable(
                                "DEPT_NAVIGATION_LIST", (data[p].stretchData[ip] as GetSchoolListBean.StretchData)
                                    .run {

                                        attachData as? List<GetMyDeptInfoBean.DeptDTOListBean>
                                    }?.run {

                                        map {
                                            GetDeptFrameBean.DeptListBean().also { dto ->
                                                dto.deptBusinessId = it.deptId
                                                dto.deptName = it.deptName
                                            }
                                        }
                                    } as? Serializable ?: return
                            )
                            .withString("SCHOOL_ID", data[p].id)
                            .withString("TENANT_ID", data[p].organizeId)
                            .withBoolean("IS_SELECTION_MODE", true)
                            .navigation(mActivity, 199)
                    }

                    // Only the school id is passed here, with no tenant id and no navigation list.
                    override fun onItemClassFrameClick(p: Int) {
                        startActivityParams("/org/FRAMEWORK_GRADE_LIST_SHARE")
                            .withString("SCHOOL_ID", data[p].id)
                            .withBoolean("IS_SELECTION_MODE", true)
                            .navigation(mActivity, 199)
                    }

                    // attachData is cast to ClassDataBean with a plain cast, so any other type
                    // throws. The crumb list holds a grade entry built from gradeBusinessId and a
                    // class entry built from className and businessId. The screen is started
                    // without a request code, so no result returns to onActivityResult.
                    override fun onItemSpecificClassClick(
                        p: Int,
                        ip: Int
                    ) {
                        (data[p].stretchData[ip] as GetSchoolListBean.StretchData)
                            .run { attachData as GetClassListBean.ClassDataBean }
                            .run {

                                startActivityParams("/org/FRAMEWORK_CLASS_STUDENT_LIST_SHARE")
                                    .withSerializable("DEPT_NAVIGATION_LIST", mutableListOf<Any>().also { list ->
                                        list.add(buildData("todo", gradeBusinessId))
                                        list.add(buildData(className, businessId))
                                    } as Serializable)
                                    .withString("SCHOOL_ID", data[p].id)
                                    .navigation()
                            }
                    }

                }
            this.adapter = adapter
        }
    }


    /**
     * Makes the target group the kit's current chat and then sends the message through shareFile.
     * The GroupInfo copies the conversation id, id and title from the list item and uses type 2,
     * while shareToPersonal uses type 1.
     */
    fun shareToGroup(conversationInfo: ConversationInfo, info: MessageInfo?) {
        val groupChatManagerKit = GroupChatManagerKit.getInstance()
        val g = GroupInfo()
        g.setConversationID(conversationInfo.conversationId)
        g.setId(conversationInfo.id)
        g.setChatName(conversationInfo.title)
        g.setType(2)
        groupChatManagerKit.setCurrentChatInfo(g)

        // Marks the message as a group message to match the target. A null info is passed on as it
        // is.
        info?.isGroup = true
        // Both outcomes destroy the chat and hide the loading view. Only success finishes the
        // activity, so after a failure the screen stays open for another attempt.
        groupChatManagerKit.shareFile(info, false, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                LogUtils.e(data.toString())
                groupChatManagerKit.destroyChat()
                hideLoading()
                finish()
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                hideLoading()
                groupChatManagerKit.destroyChat()
                // Codes are tested in order. Any code of 9508 or above except 80002 gets the
                // network message, so 80002 falls through to its own branch further down. For
                // example, 10000 hits the first branch, 9507 the second and 7005 the third, and
                // any unlisted code gets the generic failure toast.
                if (errCode >= 9508 && errCode != 80002) {
                    ToastUtil.toastLongMessage("发送失败，网络错误")
                } else if (errCode == 9507 || errCode == 9506) {
                    ToastUtil.toastLongMessage("发送失败，请求过于频繁，请稍后再试")
                } else if (errCode == 7005) {
                    ToastUtil.toastLongMessage("发送失败，文件过大，请限制在100M以内")
                } else if (errCode == 80002) {
                    ToastUtil.toastLongMessage("发送文字数量超过系统上限")
                } else if (errCode == 6008) {
                    ToastUtil.toastLongMessage("文件传输上传失败，请检查网络是否连接，如果上传的是图片，确认图片能够正常打开")
                } else {
                    ToastUtil.toastLongMessage("发送失败")
                }
            }
        })
    }

    /**
     * One-to-one counterpart of shareToGroup: it sets a ChatInfo of type 1 as the current chat and
     * sends through sendMessage instead of shareFile. Every error shows the same generic toast.
     */
    fun shareToPersonal(conversationInfo: ConversationInfo, info: MessageInfo?) {
        val chatManager = C2CChatManagerKit.getInstance()
        val c = ChatInfo()
        c.setConversationID(conversationInfo.conversationId)
        c.setId(conversationInfo.id)
        c.setChatName(conversationInfo.title)
        c.setType(1)
        chatManager.setCurrentChatInfo(c)

        info?.isGroup = false
        chatManager.sendMessage(info, false, object : IUIKitCallBack {
            override fun onSuccess(data: Any) {
                chatManager.destroyChat()
                LogUtils.e(data.toString())
                hideLoading()
                finish()
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                hideLoading()
                chatManager.destroyChat()
                ToastUtil.toastLongMessage("发送失败")
            }
        })
    }

    /**
     * Returns null when no frame can be read or when any step throws. The retriever is released in
     * finally on every path, including the early null return.
     */
    private fun buildVideoMessage(mUri: String?): MessageInfo? {
        val mmr = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        return try {
            mmr.setDataSource(mUri)
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) //时长单位 ms
            // Takes the first sync frame at or after time 0 as the thumbnail, and its width and
            // height become the video's size in the message.
            bitmap = mmr.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC)
            if (bitmap == null) {
                LogUtils.e("buildVideoMessage() bitmap is null")
                return null
            }
            // The thumbnail is saved to a file under the "JCamera" name, and that file's path goes
            // into the message next to the video path.
            val snapshot = FileUtil.saveBitmap("JCamera", bitmap)
            MessageInfoUtil.buildVideoMessage(
                snapshot,
                mUri,
                bitmap.width,
                bitmap.height,
                duration.toLong()
            )
        } catch (e: Exception) {
            LogUtils.e("MediaMetadataRetriever exception $e")
            null
        } finally {
            mmr.release()
        }
    }

    /**
     * Acts only when the intent has a MIME type and its action is VIEW or SEND. Otherwise
     * sharePath stays null.
     */
    fun checkShare() {
        val intent = intent
        val action = intent.action
        shareType = intent.type
        if (shareType != null && (action == Intent.ACTION_VIEW || action == Intent.ACTION_SEND)) {
            // The URI is read from the intent data first and then from EXTRA_STREAM, which is
            // where SEND intents carry it.
            var uri = intent.data
            if (uri == null) {
                uri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
                if (uri == null) {
                    showMessage("不支持当前格式")
                    return
                }
            }
            // A file URI that points into this app's own data directory is refused before any copy
            // is made.
            if (ContentResolver.SCHEME_FILE == uri.scheme && isInsideAppData(uri.path)) {
                showMessage("不支持当前格式")
                return
            }
            // Copying through FileUtil is tried first. If it throws, the exception is only printed
            // and sharePath is left empty for the fallback below.
            try {
                sharePath = FileUtil.saveUriToFile(mActivity, uri)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The fallback uses the raw URI path with the "/external_files" segment rewritten, so
            // "/external_files/Download/a.pdf" becomes "/storage/emulated/0/Download/a.pdf". The
            // result is checked against the data directory again and cleared if it lies inside.
            if (TextUtils.isEmpty(sharePath)) {
                sharePath = uri.path
                sharePath = sharePath!!.replace("/external_files", "/storage/emulated/0")
                if (isInsideAppData(sharePath)) {
                    sharePath = null
                    showMessage("不支持当前格式")
                    return
                }
            }
        }
    }

    /**
     * Compares canonical paths, so ".." segments and symlinks are resolved before the check. A
     * match needs equality or the data directory plus a separator as a prefix, so ".../app2" does
     * not count as inside ".../app". A null path counts as outside, and any resolution error
     * counts as inside, which makes callers refuse the share.
     */
    private fun isInsideAppData(path: String?): Boolean {
        if (path == null) return false
        return try {
            val dataDir = File(applicationInfo.dataDir).canonicalPath
            val target = File(path).canonicalPath
            target == dataDir || target.startsWith(dataDir + File.separator)
        } catch (e: Exception) {
            true
        }
    }

    private fun initIMConversation() {
        viewBinding.conversationLayout.initDefault()
        viewBinding.conversationLayout.setCheckGroupTypeListener { provider ->
            this.provider = provider
            // Each provider callback starts a fresh id list and removes three fixed system ids
            // from the provider's own data source through the iterator. The remaining unknown-type
            // group ids go to getGroupType, even when the list is empty.
            ids = ArrayList()
            val iterator =
                this.provider?.dataSource?.listIterator()

            // System conversations cannot be share targets; collect groups whose type is still unknown
            while (iterator?.hasNext() == true) {
                val item: ConversationInfo = iterator.next()
                if ("usersystemmessage" == item.id || "schoolmessage" == item.id || "applicationmessage" == item.id) {
                    iterator.remove()
                } else {
                    if (item.isGroup && item.groupType == -1)
                        (ids as ArrayList<String>).add(item.id)
                }
            }

            // The answer arrives in showGroupType, which applies the types to this same provider.
            groupTypeP.getGroupType(ids as ArrayList<String>)
        }

        // Rapid repeated taps are dropped through FastClickUtil before the confirm dialog opens.
        viewBinding.conversationLayout.conversationList.setOnItemClickListener { _, _, info ->
            if (FastClickUtil.isFastClick())
                return@setOnItemClickListener
            showDialog(info)
        }

        // Swipe actions pin or delete conversations directly through the layout.
        viewBinding.conversationLayout.conversationList.setOnSlideMenuFunctionClickListener(
            object : ConversationListLayout.OnSlideMenuFunctionClickListener {
                override fun onSetTopClick(
                    position: Int,
                    conversationInfo: ConversationInfo
                ) {
                    viewBinding.conversationLayout.setConversationTop(position, conversationInfo)
                }

                override fun onDeleteClick(
                    position: Int,
                    conversationInfo: ConversationInfo
                ) {
                    viewBinding.conversationLayout.deleteConversation(position, conversationInfo)
                }
            })
        viewBinding.conversationLayout.conversationList.setItemAvatarRadius(Constants.UISize.ChatImageCorner)
        viewBinding.conversationLayout.conversationList.setConversationCommonHolderCreator {
            IMConversationCommonHolder(it)
        }

        // Shows the empty placeholder when the conversation list is empty and the content
        // otherwise. This is skipped when loadService is null.
        viewBinding.conversationLayout.setConversationListener { t ->
            loadService?.also {
                if (Utils.CollectionUtil.isEmpty(t)) {
                    it.showCallback(NothingCallback::class.java)
                } else {
                    it.showSuccess()
                }
            }
        }

        GroupChatManagerKit.getInstance()
    }

    /**
     * Asks for confirmation using the target's title, with wording for either a group or a person.
     * Cancel does nothing.
     */
    private fun showDialog(conversationInfo: ConversationInfo) {
        val text = StringBuilder()
        if (conversationInfo.isGroup) {
            text.append("您确定发送到" + conversationInfo.title + "群吗?")
        } else {
            text.append("您确定发送给" + conversationInfo.title + "吗?")
        }
        val textAlertDialog = TextAlertDialog(text.toString(), "", getString(R.string.confirm), getString(R.string.cancel))
        textAlertDialog.show(supportFragmentManager, "share")
        textAlertDialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                showLoading()
                var info: MessageInfo? = null
                if (!TextUtils.isEmpty(shareType) && shareType != null && shareType!!.startsWith("image/")) {
                    info = MessageInfoUtil.buildImageMessage(Uri.fromFile(File(sharePath)), false)
                } else if (!TextUtils.isEmpty(shareType)) {
                    if (shareType != null && shareType!!.startsWith("video/")) {
                        info = buildVideoMessage(sharePath)
                    } else {
                        info = MessageInfoUtil.buildFileMessage(sharePath)
                    }
                } else {
                    info = MessageInfoUtil.buildFileMessage(sharePath)
                }
                // The conversation's isGroup flag picks the sender, which also sets the matching
                // isGroup flag on the message.
                if (conversationInfo.isGroup) {
                    shareToGroup(conversationInfo, info)
                } else {
                    shareToPersonal(conversationInfo, info)
                }
            }

            override fun cancel() {}
        })
    }

    /**
     * Stores the returned types and applies them to the current provider at once.
     */
    override fun showGroupType(data: List<GroupTypeInfoRes>) {
        this@ShareActivity.groupTypeList = data
        checkGroupType()
    }

    /**
     * For each conversation and each returned entry, the sixth component is read as the group type
     * and the eighth as the id, and the type is copied in where the ids match. The provider is
     * then set on the layout so the new types show. This runs only after groupTypeList is set, and
     * provider must already exist, since the lookup is requested from the provider callback.
     */
    private fun checkGroupType() {
        groupTypeList?.let {
            val list = provider?.dataSource
            list!!.forEach { c ->
                groupTypeList!!.forEach { g ->
                    val groupType = g.component6()
                    val id = g.component8()
                    if (TextUtils.equals(c.id, id))
                        c.groupType = groupType
                }
            }
            provider?.also {
                viewBinding.conversationLayout.setData(it)
            }
        }
    }

    /**
     * Every request code is handled the same way: any OK result must carry a ConversationInfo
     * under "data", which then opens the confirm dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val conversationInfo = data?.getSerializableExtra("data")
            showDialog(conversationInfo as ConversationInfo)
        }
    }

    /**
     * A new intent carrying a ConversationInfo under "data" opens the confirm dialog for it, and
     * any other intent is ignored. sharePath is not recomputed here, so the earlier share is the
     * one sent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val conversationInfo = intent.getSerializableExtra("data") as? ConversationInfo ?: return
        showDialog(conversationInfo)
    }

    /**
     * Group data is not used here; groupList is filled through showGroupList instead.
     */
    override fun refreshGroup(list: List<ResGroupBean>?) {
    }
}
