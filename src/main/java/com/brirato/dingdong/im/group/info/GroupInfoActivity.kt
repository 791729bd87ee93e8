/*
 * Shows and edits the settings of one IM group chat, and reads that chat's group data from two
 * sources. onResume asks presenter for a GroupInfo, which arrives in showInfo. showInfo fills in
 * the header, switches and owner-only controls, then asks imPresenter for a GroupInfoRes. That
 * record reaches showImInfo, and setDDInfo builds the member-role sections for the adapter from
 * it. Clicks, adapter callbacks, dialogs, event-bus messages and activity results send changes
 * through presenter, presenter2 and imPresenter, and their success callbacks fetch the data again.
 * Shared state (groupInfo, infoByDd, the role lists, isGroupManager, canReload) carries results
 * from one step to the next, so showInfo must run before setDDInfo.
 */
package com.brirato.dingdong.im.group.info

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.utils.GroupTypeViewUtil
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.presenter.FileUploadMVPView2
import com.brirato.dingdong.biz.presenter.FileUploadPresenter2
import com.brirato.dingdong.biz.presenter.IFileUploadPresenter2
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.dialog.BottomMenuDialog
import com.brirato.dingdong.dialog.BottomSelectListPop
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.dialog.TextInputDialog
import com.brirato.dingdong.dialog.bean.MenuItem
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityGroupInfoBinding
import com.brirato.dingdong.im.group.GroupMemberAdapter
import com.brirato.dingdong.im.group.GroupMemberIdentityBean
import com.brirato.dingdong.im.group.chat.GroupChatActivity
import com.brirato.dingdong.im.group.info.mute.IShutUpPresenter
import com.brirato.dingdong.im.group.selectmember.GroupMemberSelectActivity
import com.brirato.dingdong.im.presenter.IMPresenter
import com.brirato.dingdong.im.ui.dialog.NoticeInputDialog
import com.brirato.dingdong.im.util.GroupInfoUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.setGroupAvatar
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.rx.EventMessage
import com.taltatia.library_base.utils.CommonUtils
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.GlideEngine
import com.taltatia.library_base.utils.StringUtils
import com.taltatia.library_net.config.H5URLConfig
import com.taltatia.library_net.network.param.AddGroupMemberBean
import com.taltatia.library_net.network.param.EditGroupManagerBean
import com.taltatia.library_net.network.param.GroupInfoRes
import com.taltatia.library_net.utils.LogUtils
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Routed by ARouter at this path. The activity is its own click listener and implements both MVP
 * view interfaces, so the presenters call back into showInfo, showImInfo, editSuccess,
 * onFileUploadSuccess and similar methods here.
 */
@Route(path = "/talk/groupInfo")
class GroupInfoActivity : IBaseActivity<ActivityGroupInfoBinding>(), View.OnClickListener,
    GroupInfoMvpView, FileUploadMVPView2 {

    /**
     * IS_ADD and IS_DELETE are placeholder account values. They are put into member lists as fake
     * GroupMemberInfo entries so the adapter can draw add and delete tiles. Click handling and
     * getNowMember compare accounts against them to tell these tiles apart from real members.
     */
    companion object {
        /**
         * 群信息
         */
        const val GROUP_INFO = "groupInfo"

        /**
         * 添加群标识
         */
        const val IS_ADD = "-2"

        /**
         * 快速删除群标识
         */
        const val IS_DELETE = "-3"
    }

    /**
     * Local path of the last picked or cropped avatar image. The image is shown at once and the
     * path is passed to the upload presenter.
     */
    var url: String? = null

    /**
     * Attached in initView. A successful upload comes back through onFileUploadSuccess, which
     * passes the returned address to setGroupHead.
     */
    var iFileUploadPresenter: IFileUploadPresenter2? = null

    /**
     * 群信息
     */
    var groupInfo: GroupInfo? = null

    lateinit var shutUpPresenter: IShutUpPresenter

    /**
     * Used in setDDInfo for the friend list. Being lateinit, reading it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var imP: IMPresenter

    @JvmField
    @Autowired(name = "ID")
    var chatInfo: ChatInfo? = null

    /**
     * Server-side group record from showImInfo. While it is null, onClick ignores every click
     * apart from tracking.
     */
    var infoByDd: GroupInfoRes? = null

    /**
     * Full member lists per role, built in setDDInfo. When a role list is shown without being cut
     * down, the displayed list is this same object, so add and delete placeholder entries can end
     * up in it. That is why readers such as getNowMember and showDeleteManager filter those
     * accounts out.
     */
    var adminList: MutableList<GroupMemberInfo>? = null

    var teacherList: MutableList<GroupMemberInfo>? = null

    var studentList: MutableList<GroupMemberInfo>? = null

    var parentList: MutableList<GroupMemberInfo>? = null

    var memberList: MutableList<GroupMemberInfo>? = null

    /**
     * Adapter sections, one GroupMemberIdentityBean per role shown. Rebuilt on every setDDInfo
     * run.
     */
    var bean: MutableList<GroupMemberIdentityBean>? = null

    var adapter: GroupMemberAdapter? = null

    /**
     * Set to true in setDDInfo when the current user's id is in the server's admin identity list.
     * setDDInfo never sets it back to false, so editSuccess clears it before reloading.
     */
    var isGroupManager = false

    /**
     * A GroupInfoPresenter attached in initView. It handles loading, name, nickname, notice,
     * silence, avatar, member removal, exit and clearing history.
     */
    var presenter: GroupInfoMvpPresenter<GroupInfoMvpView>? = null

    /**
     * Handles adding members, setting managers and dissolving the group. Every call goes through a
     * safe call, so nothing is sent while it is null.
     */
    @JvmField
    var presenter2: GroupInfoPresenter2? = null
    /**
     * Loads the server group record for showImInfo and sets the invite permission.
     */
    @JvmField
    var imPresenter: GroupInfoImPresenter? = null

    /**
     * Registered in initView and removed in onDestroy, so group changes reported by the IM SDK
     * reach the header avatar while this screen is alive.
     */
    private val groupListener = object : V2TIMGroupListener() {
        override fun onGroupInfoChanged(
            groupID: String?,
            v2TIMGroupMemberChangeInfoList: MutableList<V2TIMGroupChangeInfo>?
        ) {
            super.onGroupInfoChanged(groupID, v2TIMGroupMemberChangeInfoList)
            // The change list is processed only when it is non-empty. Each entry with type 4
            // redraws the header avatar from that entry's value, and all other entries are
            // ignored.
            if (v2TIMGroupMemberChangeInfoList?.isNotEmpty() == true) {
                for (info in v2TIMGroupMemberChangeInfoList) {
                    // 群头像变更
                    if (info.type == 4) {
                        viewBinding?.groupIcon?.setGroupAvatar(info.value, resource2Dimension(R.dimen.dp_5))
                    }
                }
            }
        }
    }

    /**
     * Opting in makes the base class deliver EventMessage posts to onEvent.
     */
    override fun useEventBus(): Boolean = true

    /**
     * Registers the SDK listener and sets up the title first. It then attaches both presenters
     * before any click listener is wired, so every handler set below can reach them. It does not
     * load data; the first load happens in onResume.
     */
    override fun initView() {
        V2TIMManager.getInstance().addGroupListener(groupListener)
        viewBinding?.title?.root?.setBackgroundColor(resource2Color(R.color.transparent))
        setTitle("群设置")
        BarUtils.transparentStatusBar(this)
        // The !! throws if the binding or its title view is null.
        BarUtils.addMarginTopEqualStatusBarHeight(viewBinding?.title?.root!!)

        // Attaching this view makes upload results come back to onFileUploadSuccess.
        iFileUploadPresenter = FileUploadPresenter2().apply {
            onAttach(this@GroupInfoActivity)
        }

        // The presenter gets its own CompositeDisposable and is attached as the view.
        presenter = GroupInfoPresenter(CompositeDisposable())
        presenter?.onAttach(this)

        viewBinding?.apply {
            //群公告
            tvNotice.setOnClickListener(this@GroupInfoActivity)
            //解散 转让
            btnDissolve.setOnClickListener(this@GroupInfoActivity)
            btnHand.setOnClickListener(this@GroupInfoActivity)
            //群公告
            clNotice.setOnClickListener(this@GroupInfoActivity)
            //退出
            btnQuit.setOnClickListener(this@GroupInfoActivity)
            //置顶
            swTop.setOnCheckedChangeListener { buttonView, isChecked ->
                if (FastClickUtil.isFastClick()) {
                    // During the fast-click window the change is only tracked and nothing is sent.
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                    return@setOnCheckedChangeListener
                }
                // showInfo sets this switch in code, which also fires the listener. Requiring
                // isPressed means only a real touch sends the pin state. Nothing is sent while
                // groupInfo is still null.
                if (buttonView.isPressed) {
                    groupInfo?.let {
                        ConversationManagerKit.getInstance()
                            .setConversationTop(groupInfo?.conversationID, isChecked)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            }
        }

        // Member sections are laid out with FullyLinearLayoutManager.
        viewBinding?.rvMember?.layoutManager = FullyLinearLayoutManager(this)

        // Starts with no sections. setDDInfo fills it through setList.
        adapter = GroupMemberAdapter(R.layout.item_member_list, mutableListOf())
        // Receives the section, the index within that section's list and the clicked child view.
        // The delete icon is checked first, then the two placeholder accounts, and anything else
        // is treated as a real member.
        adapter?.setListener { bean, pos, view ->
            val info = bean.list[pos]
            info?.let {
                if (view.id == R.id.ivDelete) {
                    showDeleteManager(bean.list, pos)
                    return@setListener
                }
                if (TextUtils.equals(it.account, IS_ADD)) {
                    //添加
                    if (bean.identity == 0) {
                        // For the admin section, a size above 20 shows the limit dialog instead of
                        // the picker. For example, 21 shows the dialog and 20 opens the picker.
                        if (bean.size > 20) {
                            TextAlertDialog.newInstance(
                                "最多设置20个管理员", null,
                                "知道了", null
                            ).show(supportFragmentManager)
                            return@setListener
                        }
                        //编辑群管理员
                        editManger()
                    } else {
                        // Adds up the non-admin role lists, which may include placeholder tiles
                        // held in lists that were not cut down. For example, 500 teachers and 501
                        // members give 1001, so the limit message appears.
                        var size = teacherList?.size ?: 0
                        size += studentList?.size ?: 0
                        size += parentList?.size ?: 0
                        size += memberList?.size ?: 0
                        if (size >= 1001) {
                            showMessage("群聊成员已达上限1000人，暂无法添加新成员")
                        } else {
                            // Stops onResume from reloading on return from the selector. showInfo
                            // sets canReload back to true.
                            canReload = false
                            editMember(3)
                        }
                    }
                } else if (TextUtils.equals(it.account, IS_DELETE)) {
                    //删除
                    canReload = true
                    //查看群身份信息
                    val item = GroupMemberIdentityBean()
                    // The identity number picks the full list for that role: 0 admins, 1 teachers,
                    // 2 students, 3 parents, 4 members. Any other value leaves the item's list
                    // unset.
                    val identity = bean.identity
                    item.identity = bean.identity
                    when (identity) {
                        0 -> item.list = adminList
                        1 -> item.list = teacherList
                        2 -> item.list = studentList
                        3 -> item.list = parentList
                        4 -> item.list = memberList
                    }
                    // Opens the role list in delete mode (selectType 2). Its result comes back
                    // under DELETE_ORG_MEMBER and goes to presenter.removeMember.
                    startActivityParams("/talk/groupMemberRoleList")
                        .withSerializable("groupInfo", item)
                        .withInt("selectType", 2)
                        .withBoolean("showDelete", true)
                        .navigation(mActivity, Constants.IntentKey.DELETE_ORG_MEMBER)
                } else {
                    //查看成员具体信息
                    startActivityParams("/talk/friendProfile")
                        .withString("ID", info.account)
                        .withBoolean("IS_FROM_GROUP", true)
                        .navigation(mActivity, Constants.IntentKey.SELECT_ORG_MEMBER)
                }
            }
        }
        // Tapping a whole section opens the role list for viewing (selectType 1) with that role's
        // full list. If bean is null, identity falls back to 0 and no list is attached.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = GroupMemberIdentityBean()
            val identity = bean?.get(position)?.identity
            // The identity defaults to 0, but the when below uses the nullable value, so a missing
            // section matches no branch.
            item.identity = bean?.get(position)?.identity ?: 0
            when (identity) {
                0 -> item.list = adminList
                1 -> item.list = teacherList
                2 -> item.list = studentList
                3 -> item.list = parentList
                4 -> item.list = memberList
            }
            startActivityParams("/talk/groupMemberRoleList")
                .withSerializable("groupInfo", item)
                .withInt("selectType", 1)
                .navigation()
        }
        viewBinding?.apply {
            rvMember.setOnClickListener(this@GroupInfoActivity)
            rvMember.adapter = adapter
            //群头像
            groupIcon.setOnClickListener(this@GroupInfoActivity)
            //免打扰
            swSilent.setOnCheckedChangeListener { button, isChecked ->
                if (FastClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(button)
                    return@setOnCheckedChangeListener
                }
                if (button.isPressed) {
                    // The switch value is inverted before it is sent, so turning the switch on
                    // sends false. showInfo sets the switch from isMessageReceiveOption.
                    presenter?.setSilent(!isChecked)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(button)
            }
            //群名称
            groupDetailArea.setOnClickListener(this@GroupInfoActivity)
            //聊天记录
            llHistory.setOnClickListener(this@GroupInfoActivity)
            //群昵称
            llNickName.setOnClickListener(this@GroupInfoActivity)
            //群权限
            llJurisdiction.setOnClickListener(this@GroupInfoActivity)
            //删除聊天记录
            btnClear.setOnClickListener(this@GroupInfoActivity)
            //聊天记录
            tvSearch.setOnClickListener(this@GroupInfoActivity)
            //图片
            tvSearchImg.setOnClickListener(this@GroupInfoActivity)
            //文件
            tvSearchFile.setOnClickListener(this@GroupInfoActivity)
            //链接
            tvSearchUrl.setOnClickListener(this@GroupInfoActivity)
            llShutUp.setOnClickListener(this@GroupInfoActivity)
            // Both switches take their colours from the current skin.
            SkinUtil.setSwitchColor(swTop)
            SkinUtil.setSwitchColor(swSilent)
        }
        //当群被解散的时候
        GroupChatManagerKit.getInstance().setGroupInfoListener { groupId ->
            if (TextUtils.equals(groupId, chatInfo?.id)) {
                startActivityParams("/mian2/index")
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation()
                this.finish()
            }
        }
    }

    /**
     * Hides the quit, transfer, dissolve and permission rows together with their divider lines.
     */
    private fun hideLesson() {
        viewBinding?.apply {
            btnQuit.visibility = View.GONE
            vLineQuit.visibility = View.GONE
            btnHand.visibility = View.GONE
            vLineHand.visibility = View.GONE
            btnDissolve.visibility = View.GONE
            llJurisdiction.visibility = View.GONE
        }
    }

    /**
     * Controls whether onResume reloads. Only the add-member tile sets it to false; showInfo and
     * the delete tile set it back to true.
     */
    var canReload = true

    /**
     * Appends placeholder tiles to the given list in place; the parameter hides the field of the
     * same name. With addType 0 and a non-manager, only an add tile is appended. Otherwise a
     * delete tile is appended first when the list already has entries, then an add tile. For
     * example, three members with addType 1 give five entries: members, delete, add.
     */
    private fun addEdit(
        memberList: MutableList<GroupMemberInfo>?,
        addType: Int,
        isGroupManager: Boolean
    ) {
        memberList?.let { list ->
            val size = list.size
            /**
             * 0表示所有人，1表示群主及管理员
             */
            if (addType == 0 && !isGroupManager) {
                //编辑
                val info = GroupMemberInfo()
                info.account = IS_ADD
                list.add(info)
            } else {
                // size was read before anything was appended, so an empty list gets only the add
                // tile.
                if (size > 0) {
                    //删除
                    val info = GroupMemberInfo()
                    info.account = IS_DELETE
                    list.add(info)
                }
                //编辑
                val info = GroupMemberInfo()
                info.account = IS_ADD
                list.add(info)
            }
        }

    }

    /**
     * Presenter callback after a GroupInfo load. It updates the header, the switches, the user's
     * own nickname row and the owner-only buttons. It then stores the info in groupInfo, which
     * setDDInfo reads for ownership, and asks imPresenter for the server record.
     */
    override fun showInfo(info: GroupInfo?) {
        info?.let {
            viewBinding?.apply {
                tvNewNotice.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Opens the notice editor web page with this group's id added as the
                        // imGroupId query parameter.
                        startActivityParams("/web/comweb")
                            .withString(
                                "INTENT_PLUGIN_WEB_URL",
                                H5URLConfig.GROUP_NOTICE_URL + "?imGroupId=" + info.id
                            )
                            .withString("WEB_TITLE", "编辑群公告")
                            .withBoolean("SHOW_TITLE", true)
                            .navigation()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    }

                })
                //当前用户是否为管理员
                val collect = info.memberDetails.filter { it1 ->
                    TextUtils.equals(
                        it1.account,
                        UserAccessor.getCurrentUserInfo().businessId
                    ) && it1.isAdmin
                }
                // Users who are neither admin nor owner lose the header arrow, the menu and the
                // new-notice entry. Everyone else gets them shown again.
                if (collect.isEmpty() && !info.isOwner) {
                    ivHeadArrow.visibility = View.GONE
                    title.tvMenu.visibility = View.GONE
                    tvNewNotice.gone()
                } else {
                    title.tvMenu.visibility = View.VISIBLE
                    ivHeadArrow.visibility = View.VISIBLE
                    tvNewNotice.visible()
                }
                // The invite permission row is shown only to the owner.
                llJurisdiction.visibility = if (info.isOwner) View.VISIBLE else View.GONE
                //置顶
                groupInfo = info
                // Setting these switches fires their listeners, but isPressed is false then, so
                // nothing is written back.
                swTop.isChecked = groupInfo?.isTopChat ?: false
                swSilent.isChecked = groupInfo?.isMessageReceiveOption ?: false
                //群聊名称
                tvGroupName.text = info.groupName
                //群聊头像
                groupIcon.setGroupAvatar(info.faceUrl, resources.getDimension(R.dimen.dp_5))
                tvId.text = "群号:" + info.id

                // An empty notice leaves the previous text in place. setDDInfo later overwrites it
                // with the server's notice.
                if (!TextUtils.isEmpty(info.notice)) {
                    tvNotice.text = StringUtils.html2android(info.notice)
                }

                // Looks up the current user's own member entry by businessId to show their group
                // nickname. A memberType of 300 shows menuTextView, and nothing here hides it
                // again.
                for (info1 in info.memberDetails) {
                    if (TextUtils.equals(
                            info1.account,
                            UserAccessor.getCurrentUserInfo().businessId
                        )
                    ) {
                        //昵称
                        tvNickName.text = info1.nameCard
                        if (info1.memberType == 300) {
                            menuTextView.visibility = View.VISIBLE
                        }
                    }
                }
                // The owner gets transfer and dissolve. Everyone else gets quit instead.
                if (groupInfo?.isOwner == true) {
                    btnQuit.visibility = View.GONE
                    vLineQuit.visibility = View.GONE
                    btnHand.visibility = View.VISIBLE
                    vLineHand.visibility = View.VISIBLE
                    btnDissolve.visibility = View.VISIBLE
                } else {
                    btnQuit.visibility = View.VISIBLE
                    vLineQuit.visibility = View.VISIBLE
                    btnHand.visibility = View.GONE
                    vLineHand.visibility = View.GONE
                    btnDissolve.visibility = View.GONE
                }
            }
        }
        // Allows reloads again and chains the server-record load, so setDDInfo runs after
        // groupInfo has been set.
        canReload = true
        imPresenter?.getInfo(chatInfo?.id)
    }

    /**
     * Stores the server record and rebuilds everything that depends on it.
     */
    override fun showImInfo(infoRes: GroupInfoRes) {
        infoByDd = infoRes
        setDDInfo()
    }

    private fun setInviteJurisdiction() {
    }

    override fun showNotice(msg: String) {
        viewBinding?.tvNotice?.text = msg
    }

    /**
     * 退群成功
     */
    override fun exitSuccess() {
        // Closes the screen after the presenter reports that leaving the group succeeded.
        finish()
    }

    /**
     * 更新成功
     */
    override fun editSuccess() {
        // Cleared so setDDInfo can work out manager status again from the new data. The
        // getGroupInfo reload also leads to showInfo, which calls imPresenter.getInfo once more.
        this.isGroupManager = false
        presenter?.getGroupInfo(groupInfo?.id)
        imPresenter?.getInfo(chatInfo?.id)
    }

    /**
     * Goes to the home route with CLEAR_TOP and REORDER_TO_FRONT, closes every open
     * GroupChatActivity, then closes this screen.
     */
    override fun dissloveSuccess() {
        //到首页
        startActivityParams("/mian2/index")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            .navigation()
        ActivityUtils.finishActivity(GroupChatActivity::class.java)
        finish()
    }

    override fun onEvent(event: EventMessage<*>) {
        /**
         * 选择团队成员
         */
        if (event.code == 400000) {
            // Expects the data to be a Map whose "RESULT_MEMBERS" entry is a list of PersonBean.
            // The as? casts turn any other shape into null, and then nothing happens.
            val members =
                ((event.data as? Map<*, *>)?.get("RESULT_MEMBERS") as Serializable?) as? java.util.ArrayList<PersonBean>
            members?.let {
                val list = mutableListOf<String>()
                for (bean in it) {
                    // The !! throws if a picked person has no id.
                    list.add(bean.id!!)
                }
                // Takes the same add-member path as the SELECT_ORG_MEMBER activity result. An
                // empty pick sends nothing.
                if (list.size > 0) {
                    val bean = AddGroupMemberBean()
                    bean.groupId = groupInfo?.id
                    bean.memberList = list
                    presenter2?.addGroupMember(bean)
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.IntentKey.GET_GROUP_MEMBER) {
                //转让群主
                showAlert(data?.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT) as GroupInfo?)
            } else if (requestCode == Constants.IntentKey.SELECT_ORG_MEMBER) {
                //添加群成员
                if (data != null) {
                    // Unchecked cast of the selector's "DATA_RESULT" extra. Each id then goes into
                    // a single add-member request.
                    val members = data.getSerializableExtra("DATA_RESULT") as List<PersonBean>?
                    if (members != null) {
                        val list = mutableListOf<String>()
                        for (bean in members) {
                            list.add(bean.id!!)
                        }
                        if (list.size > 0) {
                            val bean = AddGroupMemberBean()
                            bean.groupId = groupInfo?.id
                            bean.memberList = list
                            presenter2?.addGroupMember(bean)
                        }
                    }
                }
            } else if (requestCode == Constants.IntentKey.EDIT_GROUP_MANAGER) {
                //设置群管理员
                val info = data?.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT) as GroupInfo?
                val list = info?.memberDetails
                if (list != null) {
                    // Builds the new manager list from the picked members, leaving out the current
                    // user. If nothing remains, no request is sent.
                    val accounts = mutableListOf<String>()
                    for (user in list) {
                        if (!TextUtils.equals(user.account, UserAccessor.getCurrentUserInfo().businessId)) {
                            accounts.add(user.account)
                        }
                    }
                    if (accounts.size > 0) {
                        val bean = EditGroupManagerBean()
                        bean.groupId = groupInfo?.id
                        bean.memberList = accounts
                        presenter2?.editManager(bean)
                    }
                }
            } else if (requestCode == Constants.IntentKey.DELETE_ORG_MEMBER) {
                //删除群成员
                val info = data?.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT) as GroupInfo?
                val list = info?.memberDetails
                if (list != null) {
                    // Sends the picked members' details for removal from this chat's group.
                    presenter?.removeMember(chatInfo?.id, list)
                }
            }
        }
    }

    override fun onAddGroupMemberSuc() {
        // Waits 1500 ms inside lifecycleScope before reloading, so the reload is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch {
            delay(1500)
            presenter?.getGroupInfo(groupInfo?.id)
        }
    }

    override fun onDeleteGroupMemberSuc() {
        lifecycleScope.launch {
            delay(1500)
            presenter?.getGroupInfo(groupInfo?.id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the listeners added in initView, so V2TIMManager and GroupChatManagerKit no
        // longer call into this finished activity.
        V2TIMManager.getInstance().removeGroupListener(groupListener)
        GroupChatManagerKit.getInstance().setGroupInfoListener(null)
    }

    override fun onClick(v: View) {
        // Within the fast-click window, or before the server record has loaded, a click is only
        // tracked.
        if (FastClickUtil.isFastClick() || infoByDd == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }

        val id = v.id

        viewBinding?.apply {
            /**
             * 群公告
             */
            if (tvNotice.id == id || clNotice.id == id) {
                // Opens the notice list and passes the whole current GroupInfo.
                startActivityParams("/talk/groupNoticeList")
                    .withSerializable("groupInfo", groupInfo)
                    .navigation()
            } else if (btnDissolve.id == id) {
                // Dissolving is offered only to the owner and asks for confirmation first.
                if (groupInfo?.isOwner == true) {
                    showDissolve()
                }
            } else if (btnQuit.id == id) {
                showExit()
            } else if (btnHand.id == id) {
                if (groupInfo?.isOwner == true) {
                    if (groupInfo?.isOwner == true) {
                        // Opens the member picker for a single choice (selectType 1) that leaves
                        // out the current user. The result comes back under GET_GROUP_MEMBER and
                        // goes to showAlert.
                        val intent =
                            Intent(mActivity, GroupMemberSelectActivity::class.java)
                        intent.putExtra("groupInfo", groupInfo)
                        intent.putExtra("selectType", 1)
                        intent.putExtra("INCLUDE_ME", false)
                        intent.putExtra("TITLE", "转让群主")
                        startActivityForResult(intent, Constants.IntentKey.GET_GROUP_MEMBER)
                    }
                }
            } else if (groupDetailArea.id == id) {
                //只有群主和管理员才能改群名称
                if (groupInfo?.isOwner == true || isGroupManager) {
                    showEditGroupName()
                }
            } else if (llHistory.id == id) {
                // Same route and extras as the tvSearch branch below.
                startActivityParams("/talk/USER_CHAT_HISTORY")
                    .withBoolean("IS_FROM_GROUP", true)
                    .withSerializable("CHAT_BEAN_ID", chatInfo)
                    .navigation()
            } else if (groupIcon.id == id) {
                if (groupInfo?.isOwner == true) {
                    // Only the owner can change the avatar, and that first goes through the
                    // permission check.
                    checkPermission()
                }
            } else if (llNickName.id == id) {
                showEditNickName()
            } else if (btnClear.id == id) {
                showClear()
            } else if (llJurisdiction.id == id) {
                if (groupInfo?.isOwner == true) {
                    showEditJurisdiction()
                }
            } else if (tvSearch.id == id) {
                startActivityParams("/talk/USER_CHAT_HISTORY")
                    .withBoolean("IS_FROM_GROUP", true)
                    .withSerializable("CHAT_BEAN_ID", chatInfo)
                    .navigation()
            } else if (tvSearchImg.id == id) {
                startActivityParams("/talk/USER_MEDIA")
                    .withSerializable("CHAT_BEAN_ID", chatInfo)
                    .withBoolean("IS_FROM_GROUP", true)
                    .navigation()
            } else if (tvSearchFile.id == id) {
                startActivityParams("/talk/USER_CHAT_FILE")
                    .withSerializable("CHAT_BEAN_ID", chatInfo)
                    .withBoolean("IS_FROM_GROUP", true)
                    .navigation()
            } else if (tvSearchUrl.id == id) {
                startActivityParams("/talk/USER_CHAT_LINK")
                    .withSerializable("CHAT_BEAN_ID", chatInfo)
                    .withBoolean("IS_FROM_GROUP", true)
                    .navigation()
            } else if (llShutUp.id == id) {
                // Passes the server group type, using 3 when the record's groupType is null.
                startActivityParams("/talk/groupMemberShutUp")
                    .withString("ID", chatInfo?.id)
                    .withSerializable("groupInfo", groupInfo)
                    .withInt("TYPE", infoByDd?.groupType ?: 3)
                    .navigation()
            }
        }
        // Each click that gets past the guard above is tracked once, here, after its branch has
        // run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    /**
     * Opens the gallery for one image, cropped square and compressed, and returns as soon as it is
     * picked. The cropped path is used when the image was cut. It is shown at once as the avatar
     * and uploaded; cancelling leaves the avatar unchanged.
     */
    private fun openPic() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .loadImageEngine(GlideEngine.createGlideEngine())
            .selectionMode(PictureConfig.SINGLE) // 单选
            .isCamera(false) // 是否显示拍照
            .isWeChatStyle(true) // 仿微信选择效果
            .isUseCustomCamera(false) // 自定义相机
            .isCompress(true) // 压缩
            .showCropGrid(false)
            .isSingleDirectReturn(true)
            .isEnableCrop(true) // 是否裁剪
            .withAspectRatio(1, 1) // 裁剪比例
            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
            .imageEngine(GlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // 结果返回
                    val media = result[0]
                    url = if (media.isCut) media.cutPath else media.path
                    LogUtils.d("获取图片$url")
                    viewBinding?.groupIcon?.setGroupAvatar(url, resources.getDimension(R.dimen.dp_5))
                    iFileUploadPresenter?.uploadFile(url)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * The camera version of openPic, with the same crop and compression settings and the same
     * preview-then-upload handling of the result.
     */
    private fun takePhoto() {
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE) // 单选
            .isCamera(false) // 是否显示拍照
            .isWeChatStyle(true) // 仿微信选择效果
            .maxSelectNum(1) // 选择几张图片
            .showCropGrid(false)
            .isUseCustomCamera(false) // 自定义相机
            .isCompress(true) // 压缩
            .isEnableCrop(true) // 是否裁剪
            .minimumCompressSize(100) // 压缩最小的大小
            .withAspectRatio(1, 1) // 裁剪比例
            .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
            .imageEngine(GlideEngine.createGlideEngine()).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    //选择的媒体
                    val media = result[0]
                    url = if (media.isCut) media.cutPath else media.path
                    LogUtils.d("获取图片$url")
                    viewBinding?.groupIcon?.setGroupAvatar(url, resources.getDimension(R.dimen.dp_5))
                    iFileUploadPresenter?.uploadFile(url)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Menu index 0 opens the gallery; any other index opens the camera.
     */
    private fun showSelect() {
        val dialog = BottomMenuDialog()
        val list = mutableListOf<MenuItem>()
        list.add(MenuItem(getString(R.string.open_photos)))
        list.add(MenuItem(getString(R.string.take_photo)))
        dialog.addMenu(list)
            .setListener {
                if (it == 0) openPic() else takePhoto()
            }.show(supportFragmentManager, "BottomMenuDialog")
    }

    override fun onFileUploadSuccess(fileAddress: String?) {
        // Sends the uploaded image's address as the new group avatar.
        presenter?.setGroupHead(fileAddress)
    }

    /**
     * The source menu opens only when camera and both storage permissions are already granted.
     * Otherwise they are requested with the prompt string and request code 999.
     */
    private fun checkPermission() {
        //相机与存储权限
        val permission = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (checkPermissions(*permission)) {
            showSelect()
        } else {
            requestPermissions(
                getString(R.string.CAMERA_PERMISSION_PROMPT),
                999, *permission
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This is where the first load happens and where data is reloaded on return from other
        // screens. It is skipped without a chat id, and while canReload is false after the
        // add-member tile was used.
        if (chatInfo != null && canReload) {
            presenter?.getGroupInfo(chatInfo?.id)
        }
    }

    /**
     * 清空聊天记录
     */
    private fun showClear() {
        // Clearing the history runs only after the user confirms.
        TextAlertDialog.newInstance(null, "确定清空聊天记录？", "确定", "取消")
            .apply {
                setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        presenter?.clearData()
                    }

                    override fun cancel() {

                    }

                })
            }
            .show(supportFragmentManager)
    }

    /**
     * 解散确认框
     */
    private fun showDissolve() {
        TextAlertDialog.newInstance("确定解散群聊吗？", null, "确定", "取消")
            .apply {
                setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        // Sends the group id, or an empty string when groupInfo is null.
                        presenter2?.dismissGroup(groupInfo?.id ?: "")
                    }

                    override fun cancel() {

                    }

                })
            }
            .show(supportFragmentManager)
    }

    /**
     * 退群确定
     */
    private fun showExit() {
        TextAlertDialog.newInstance("确定退出群聊吗？", null, "确定", "取消")
            .apply {
                setListener(object : BaseDialog.BaseDialogListener {
                    override fun confirm() {
                        // On success the presenter calls exitSuccess, which closes the screen.
                        presenter?.exitGroup()
                    }

                    override fun cancel() {

                    }

                })
            }
            .show(supportFragmentManager)
    }

    /**
     * 编辑群公告
     */
    private fun showNotice() {
        // Notice input limited to 100 characters and prefilled with the current notice. Confirming
        // unchanged text sends nothing.
        val dialog = NoticeInputDialog("群公告", groupInfo?.notice, "确定", "取消")
        dialog.setMax(100)
        dialog.setListener(object : TextInputDialog.BaseInputListener {
            override fun confirm(str: String) {
                if (!TextUtils.equals(groupInfo?.notice, str)) {
                    presenter?.setGroupNotice(str)
                }
            }

            override fun cancel() {

            }

        })
        dialog.show(supportFragmentManager)
    }

    /**
     * 编辑昵称
     */
    private fun showEditNickName() {
        val dialog =
            TextInputDialog(
                "修改昵称", CommonUtils.getText(viewBinding?.tvNickName), "请输入昵称",
                getString(R.string.confirm), getString(R.string.cancel)
            )
                .apply {
                    this.setListener(object : TextInputDialog.BaseInputListener {
                        override fun confirm(str: String) {
                            // Trims leading and trailing characters up to and including the space
                            // character before saving. The field is prefilled with the displayed
                            // nickname and limited to 16.
                            presenter?.setNickName(str.trim { it <= ' ' })
                        }

                        override fun cancel() {

                        }

                    })
                    setOnSetUpListener {

                    }
                    setMax(16)
                    setHint("用户昵称")
                }
        dialog.show(supportFragmentManager)
    }

    /**
     * 编辑群名称
     */
    private fun showEditGroupName() {
        val dialog = TextInputDialog(
            "修改群名称",
            groupInfo?.groupName,
            "请输入群名称", getString(R.string.confirm), getString(R.string.cancel)
        )
            .apply {
                this.setListener(object : TextInputDialog.BaseInputListener {
                    override fun confirm(str: String) {
                        // The 2-character minimum is checked after trimming and removing spaces.
                        val name = str.trim { it <= ' ' }.replace(" ".toRegex(), "")
                        // For example, " a b " becomes "ab" and is accepted, while "a" shows the
                        // length message. The 10-character upper limit is set on the dialog.
                        if (TextUtils.isEmpty(name) || name.length < 2) {
                            showMessage("群聊名称限2~10个字，请调整后再输入")
                            return
                        }
                        presenter?.setGroupName(name)
                    }

                    override fun cancel() {

                    }

                })
                setMax(10)
                setHint("2-10个字")
            }
        dialog.show(supportFragmentManager)
    }

    /**
     * 编辑群权限
     */
    private fun showEditJurisdiction() {
        // Three choices, each marked when its label matches the current tvPower text. Their order
        // (0, 1, 2) matches how setDDInfo turns addMemberRule 0, 1 and any other value into these
        // labels.
        val items = mutableListOf<MenuItem>()
        items.add(
            MenuItem(
                getString(R.string.all_of_people),
                TextUtils.equals(
                    getString(R.string.all_of_people),
                    CommonUtils.getText(viewBinding?.tvPower)
                )
            )
        )
        items.add(
            MenuItem(
                getString(R.string.master_and_manager),
                TextUtils.equals(
                    getString(R.string.master_and_manager),
                    CommonUtils.getText(viewBinding?.tvPower)
                )
            )
        )
        items.add(
            MenuItem(
                getString(R.string.just_master),
                TextUtils.equals(getString(R.string.just_master), CommonUtils.getText(viewBinding?.tvPower))
            )
        )

        val pop = BottomSelectListPop(mActivity, items, 21, "谁可以邀请群成员")
        pop.setClickListener(object : BottomSelectListPop.OnSelectListener {
            override fun onSelectItem(pos: Int) {
                // A negative position means nothing was picked, so nothing is sent.
                if (pos < 0) {
                    return
                }
                // Sends the chosen position as the rule and updates the label right away, before
                // any server reply.
                imPresenter?.setJurisdiction(groupInfo?.id ?: "", pos)
                viewBinding?.tvPower?.text = items[pos].text
            }

        })
        XPopup.Builder(mActivity)
            .asCustom(pop)
            .show()
    }

    /**
     * The list is the section's displayed list, so pos indexes the admin shown at that tile.
     */
    private fun showDeleteManager(list: MutableList<GroupMemberInfo>?, pos: Int) {
        val info = list?.get(pos)
        val dialog = TextAlertDialog.newInstance(
            "确定解除" + Regular.getGroupShowName(list?.get(pos)) + "的管理员权限？",
            null,
            getString(R.string.yes), getString(R.string.cancel)
        )
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                //以其余管理员重新设置群管理员
                // The full admin list is read, so admins hidden beyond the 20 shown stay admins.
                val accounts = mutableListOf<String>()
                // Removing B from admins A, B and C sends [A, C]. Placeholder accounts are never
                // sent.
                adminList?.forEach { member ->
                    if (!TextUtils.equals(info?.account, member.account) && !TextUtils.equals(IS_ADD, member.account) &&
                        !TextUtils.equals(IS_DELETE, member.account)
                    ) {
                        accounts.add(member.account)
                    }
                }
                val managerBean = EditGroupManagerBean()
                managerBean.groupId = groupInfo?.id
                managerBean.memberList = accounts
                presenter2?.editManager(managerBean)
            }

            override fun cancel() {

            }

        })
        dialog.show(supportFragmentManager, "TextAlertDialog")
    }

    /**
     * 转让群主
     * @param info GroupInfo
     */
    private fun showAlert(info: GroupInfo?) {
        // The new owner's name is taken from the first member in the picker's result, so an empty
        // member list makes the get throw.
        info?.let {
            val dialog = TextAlertDialog.newInstance(
                "",
                "是否要将群主转让给" + info.memberDetails[0].nickName + "?",
                getString(R.string.confirm), getString(R.string.cancel)
            )
            dialog.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    // launchWhenResumed runs the transfer only while the activity is resumed, so
                    // it waits if the screen is paused.
                    lifecycleScope.launchWhenResumed {
                        confirmTransferOwner(info)
                    }
                }

                override fun cancel() {

                }

            })
            dialog.show(supportFragmentManager)
        }
    }

    private fun editManger() {
        // Opens the member picker in manager mode (selectType 2). Its result is handled under
        // EDIT_GROUP_MANAGER.
        val intent = Intent(mActivity, GroupMemberSelectActivity::class.java)
        intent.putExtra("groupInfo", groupInfo)
        intent.putExtra("selectType", 2)
        intent.putExtra("TITLE", "选择成员")
        startActivityForResult(intent, Constants.IntentKey.EDIT_GROUP_MANAGER)
    }

    private fun editMember(what: Int) {
        // Collects the current real members from all five role lists for the organisation
        // selector. A total above 999 stops with a message.
        val list = arrayListOf<PersonBean>()
        list.addAll(getNowMember(adminList))
        list.addAll(getNowMember(studentList))
        list.addAll(getNowMember(parentList))
        list.addAll(getNowMember(teacherList))
        list.addAll(getNowMember(memberList))
        if (list.size > 999) {
            showMessage("超出人数限制")
            return
        }
        // Passes the server record's class id, its group type (3 if null) and the current members.
        // Picks come back under SELECT_ORG_MEMBER.
        startActivityParams("/org/frameworkSelector")
            .withString("selectGroupClass", infoByDd?.classId)
            .withInt("selectGroupType", infoByDd?.groupType ?: 3)
            .withSerializable("groupMember", list)
            .navigation(mActivity, Constants.IntentKey.SELECT_ORG_MEMBER)
    }

    /**
     * Turns member entries into PersonBean objects, skipping placeholder tiles. It also skips a
     * bean already in this call's list, as judged by PersonBean's equals. A null list gives an
     * empty result.
     */
    private fun getNowMember(nowList: List<GroupMemberInfo>?): MutableList<PersonBean> {
        val list = mutableListOf<PersonBean>()
        nowList?.let {
            for (info in nowList) {
                if (!TextUtils.equals(IS_ADD, info.account) && !TextUtils.equals(
                        IS_DELETE,
                        info.account
                    )
                ) {
                    val bean = PersonBean()
                    bean.id = info.account
                    bean.avatar = info.iconUrl
                    bean.name = info.showName
                    if (!list.contains(bean)) {
                        list.add(bean)
                    }
                }
            }
        }
        return list
    }

    /**
     * Runs in lifecycleScope, so it is cancelled when the activity is destroyed. It fills in the
     * tag, type, permission and notice from infoByDd, rebuilds the role lists and sections, and
     * finally hands them to the adapter.
     */
    private fun setDDInfo() {
        lifecycleScope.launch {
            infoByDd ?: return@launch
            viewBinding?.apply {
                //群标签
                tvTag.visibility = View.VISIBLE
                GroupTypeViewUtil.setGroupView(
                    tvTag,
                    "${infoByDd?.groupType}",
                    mActivity
                )
                // Uses the im util's GroupTypeViewUtil, not the imported UI-kit one, to name the
                // type.
                tvGroupTypeText.text =
                    "${com.brirato.dingdong.im.util.GroupTypeViewUtil.getGroupType("${infoByDd?.groupType}")}群"
                //群权限
                if (infoByDd?.addMemberRule == 0) {
                    tvPower.text = getString(R.string.all_of_people)
                } else if (infoByDd?.addMemberRule == 1) {
                    tvPower.text = getString(R.string.master_and_manager)
                } else {
                    tvPower.text = getString(R.string.just_master)
                }

                //群公告
                tvNoticeCount.text = "查看全部${infoByDd?.groupNoticeCount}条公告"
                // Without notice content the notice reads "无" and its time is hidden.
                if (infoByDd?.groupNoticeInfo?.content != null) {
                    val groupNoticeInfo = infoByDd?.groupNoticeInfo
                    tvNoticeTime.text = groupNoticeInfo?.createTime
                    tvNotice.text = StringUtils.html2android(groupNoticeInfo?.content)
                    tvNoticeTime.visibility = View.VISIBLE
                } else {
                    tvNotice.text = "无"
                    tvNoticeTime.visibility = View.GONE
                }


                val groupInfoIdentityUser = infoByDd?.groupInfoIdentityUser
                // Sections are reset before the identity check. Without identity data the function
                // returns here and the adapter keeps its earlier sections.
                bean = mutableListOf()
                if (groupInfoIdentityUser == null) {
                    return@launch
                }
                adminList = GroupInfoUtil.getUserList(groupInfoIdentityUser.groupAdminIdentityList)
                teacherList =
                    GroupInfoUtil.getUserList(groupInfoIdentityUser.teacherIdentityList)
                studentList =
                    GroupInfoUtil.getUserList(groupInfoIdentityUser.studentIdentityList)
                parentList = GroupInfoUtil.getUserList(groupInfoIdentityUser.parentIdentityList)
                memberList =
                    GroupInfoUtil.getUserList(groupInfoIdentityUser.groupMemberIdentityList)

                // Counts are read before any placeholder tile is appended, so each section is
                // built with its real member count.
                val adminCount = adminList?.size ?: 0
                val teacherCount = teacherList?.size ?: 0
                val parentCount = parentList?.size ?: 0
                val studentCount = studentList?.size ?: 0
                val memberCount = memberList?.size ?: 0
                /**
                 * 群主显示添加管理员入口
                 */
                val admins: MutableList<GroupMemberInfo>?
                if (groupInfo?.isOwner == true) {
                    val add = GroupMemberInfo()
                    add.account = IS_ADD
                    admins =
                        if (adminCount > 20) ArrayList(adminList?.subList(0, 20)) else adminList
                    admins?.add(add)
                } else {
                    admins = adminList
                }
                // Makes the current user a manager if their id appears in the admin identity list.
                for (identityUserDto in groupInfoIdentityUser.groupAdminIdentityList) {
                    if (TextUtils.equals(
                            identityUserDto.userId,
                            UserAccessor.getCurrentUserInfo().businessId
                        )
                    ) {
                        isGroupManager = true
                    }
                }

                val type = infoByDd?.addMemberRule
                // b is true for a manager when the rule is 1, and otherwise only for the owner.
                val b = if (isGroupManager && type == 1) {
                    true
                } else groupInfo?.isOwner == true

                val teachers: MutableList<GroupMemberInfo>?
                val students: MutableList<GroupMemberInfo>?
                val parents: MutableList<GroupMemberInfo>?
                val members: MutableList<GroupMemberInfo>?
                if (b || type == 0) {
                    teachers = if (teacherCount >= 10) ArrayList(
                        teacherList?.subList(
                            0,
                            10
                        )
                    ) else teacherList
                    addEdit(teachers, type ?: 0, isGroupManager)

                    students =
                        if (studentCount >= 10) ArrayList(studentList?.subList(0, 10)) else studentList
                    addEdit(students, type ?: 0, isGroupManager)
                    parents =
                        if (parentCount >= 10) ArrayList(parentList?.subList(0, 10)) else parentList
                    addEdit(parents, type ?: 0, isGroupManager)
                    members =
                        if (memberCount >= 10) ArrayList(memberList?.subList(0, 10)) else memberList
                    addEdit(members, type ?: 0, isGroupManager)
                } else {
                    teachers = if (teacherCount >= 12) ArrayList(
                        teacherList?.subList(
                            0,
                            12
                        )
                    ) else teacherList
                    students =
                        if (studentCount >= 12) ArrayList(studentList?.subList(0, 12)) else studentList
                    parents =
                        if (parentCount >= 12) ArrayList(parentList?.subList(0, 12)) else parentList
                    members =
                        if (memberCount >= 12) ArrayList(memberList?.subList(0, 12)) else memberList
                }

                // The mute row is shown to managers. Nothing here hides it again.
                if (isGroupManager) {
                    llShutUp.visibility = View.VISIBLE
                    vMuteLine.visibility = View.VISIBLE
                }

                bean?.clear()
                val groupType = infoByDd?.groupType ?: -1
                // The admin section always comes first. Group type 3 adds members; type 0 adds
                // teachers and students; type 1 adds teachers and parents; type 2 adds teachers
                // only. Any other type leaves only the admin section.
                bean?.add(GroupMemberIdentityBean(0, admins, adminCount, groupType))
                when (infoByDd?.groupType) {
                    3 -> bean?.add(GroupMemberIdentityBean(4, members, memberCount, groupType))
                    0 -> {
                        bean?.add(
                            GroupMemberIdentityBean(
                                1,
                                teachers,
                                teacherCount,
                                groupType
                            )
                        )
                        bean?.add(GroupMemberIdentityBean(2, students, studentCount, groupType))
                    }
                    1 -> {
                        bean?.add(
                            GroupMemberIdentityBean(
                                1,
                                teachers,
                                teacherCount,
                                groupType
                            )
                        )
                        bean?.add(GroupMemberIdentityBean(3, parents, parentCount, groupType))
                    }
                    2 -> bean
                        ?.add(GroupMemberIdentityBean(1, teachers, teacherCount, groupType))
                }

                //设置好友备注
                imP.getFriendList()?.forEach { friend ->
                    bean?.forEach { item ->
                        item.list.find { it.account == friend.userID }?.apply {
                            this.friendRemark = friend.friendRemark
                        }
                    }
                }
                // Replaces the adapter's data with the rebuilt sections.
                adapter?.setList(bean)
            }
        }
    }

}
