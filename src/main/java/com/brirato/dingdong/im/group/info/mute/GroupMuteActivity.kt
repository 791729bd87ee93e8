/*
 * Shows which members of an IM group are muted, lets the user mute more members, lift one member's
 * mute and switch mute-all on or off. Loading runs initView, then loadData, then
 * GroupInfoPresenter.getGroupInfo, then showInfo. showInfo stores the GroupInfo and calls
 * getMuteList, which matches the muted accounts from IShutUpPresenter against the group's members.
 * Muting goes through MuteMemberSelectActivity for a result that onActivityResult turns into a
 * shutUpMembers call, and unmuting goes through a confirm dialog; both then call loadData again.
 */
package com.brirato.dingdong.im.group.info.mute

import android.app.Activity
import android.content.Intent
import android.widget.CompoundButton
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityGroupShutUpBinding
import com.brirato.dingdong.im.group.chat.RiskContentPresenter
import com.brirato.dingdong.im.group.chat.isBanned
import com.brirato.dingdong.im.group.info.GroupInfoMvpView
import com.brirato.dingdong.im.group.info.GroupInfoPresenter
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.utils.DrawableHelper
import com.taltatia.library_base.utils.FastClickUtil
import com.taltatia.library_base.utils.ToastUtil
import com.taltatia.library_net.network.param.GroupInfoRes
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val REQUEST_CODE_ADD_MEMBER = 1001

@Route(path = "/talk/groupMemberShutUp")
class GroupMuteActivity : IBaseActivity<ActivityGroupShutUpBinding>(), GroupInfoMvpView {

    /**
     * Both lateinit presenters are assigned outside this class and throw if read first: initView
     * reads riskContentPresenter, and getMuteList, the unmute dialog and the switch read
     * presenter.
     */
    lateinit var presenter: IShutUpPresenter
    lateinit var riskContentPresenter: RiskContentPresenter
    /**
     * Rebuilt by each getMuteList call and handed to the adapter as this same list instance, so it
     * holds only members whose mute has not yet expired.
     */
    private val allMuteMembers: MutableList<GroupMemberWithMuteTime> = mutableListOf()
    /**
     * Falls back to an empty string when the launching intent has no "ID" extra, so it is never
     * null.
     */
    internal val groupId by lazy { intent.getStringExtra("ID") ?: "" }
    /**
     * Becomes 3 when there is no "TYPE" extra; it is only passed on to ShutUpStaffAdapter.
     */
    private val groupType by lazy { intent.getIntExtra("TYPE", 3) }
    /**
     * Set only by showInfo; getMuteList builds no rows while it is null, and it is the object
     * handed to the member picker.
     */
    private var groupInfo: GroupInfo? = null
    private lateinit var groupInfoPresenter: GroupInfoPresenter<GroupInfoMvpView>
    /**
     * True while initView writes the server's mute-all state into the switch, so switchCallBack
     * ignores that change instead of sending a request.
     */
    private var isSettingMute = false



    /**
     * Keeps a muted account only when it matches a member of groupInfo and its mutedUntil, with
     * null read as 0, is later than the IM server time. The stored value is the difference, e.g.
     * mutedUntil 1000 and server time 400 give 600.
     */
    private fun getMuteList() {
        // Cleared before the coroutine starts so a reload never appends to the previous rows.
        allMuteMembers.clear()
        lifecycleScope.launch {
            groupId ?: return@launch
            showLoading()
            val list = presenter.getGroupMutedAccount(groupId)
            // Read once so every member is compared against the same moment.
            val currentTimestamp = V2TIMManager.getInstance().serverTime
            list?.let {
                groupInfo?.let { group ->
                    it.forEach { mute ->
                        group.memberDetails.forEach { member ->
                            if (member.account == mute.memberAccount && (mute.mutedUntil
                                    ?: 0) > currentTimestamp
                            ) {
                                allMuteMembers.add(
                                    GroupMemberWithMuteTime(
                                        member,
                                        (mute.mutedUntil ?: 0) - currentTimestamp
                                    )
                                )
                            }
                        }
                    }
                    // Prunes groupInfo.memberDetails itself, after the mute rows have already been
                    // built from it.
                    removeMeAndOwner(group)
                }
                // A fresh adapter is set on each load; its callback runs removeOnePersonInData
                // only for a non-null member.
                viewBinding?.let {
                    it.rvShutUpStaffList.adapter = ShutUpStaffAdapter(allMuteMembers,groupType,groupInfo) { p ->
                        if (p != null) removeOnePersonInData(p)
                    }
                }
            }
            // Reached even when the muted list is null, so the loading indicator is cleared on an
            // empty response.
            hideLoading()
        }
    }

    private fun initRv() {

        viewBinding?.run {
            rvShutUpStaffList.layoutManager = LinearLayoutManager(this@GroupMuteActivity)
        }

    }

    private fun initTopBar() {
        setTitle(getString(R.string.set_group_shut_up))
    }

    /**
     * Called back by GroupInfoPresenter after loadData; the group must be stored before
     * getMuteList runs, since that reads it.
     */
    override fun showInfo(info: GroupInfo?) {
        groupInfo = info
        getMuteList()
    }

    override fun showImInfo(infoRes: GroupInfoRes?) {

    }

    override fun dissloveSuccess() {
    }

    override fun exitSuccess() {
    }

    override fun editSuccess() {
    }

    override fun onAddGroupMemberSuc() {
    }

    override fun onDeleteGroupMemberSuc() {
    }

    override fun showNotice(msg: String?) {
    }

    /**
     * Attaches the group-info presenter to this view, styles the mute-all row, reads the current
     * mute-all state, wires the list and listeners, then starts the first load.
     */
    override fun initView() {
        groupInfoPresenter = GroupInfoPresenter<GroupInfoMvpView>(CompositeDisposable()).also {
            it.onAttach(this)
        }
        initTopBar()
        viewBinding?.run {
            ViewCompat.setBackground(
                ivAllShutUp,
                DrawableHelper.getShapeDrawable(
                    resource2Color(R.color.color_f2f3f5), 0, 0,
                    resource2Dimension(R.dimen.dp_10)
                )
            )
        }
        viewBinding?.switchShutUpAllMember?.apply {
            SkinUtil.setSwitchColor(this)
            // getGroupBanState suspends, so the checked state is written after setListener has
            // attached switchCallBack; isSettingMute brackets that write so the callback returns
            // early. A null ban state leaves the switch off.
            lifecycleScope.launch {
                isSettingMute = true
                isChecked = riskContentPresenter.getGroupBanState(groupId)?.run {
                    userBan?.banDuration.isBanned()
                } ?: false
                isSettingMute = false
            }
        }
        initRv()
        setListener()

        loadData()
    }

    /**
     * Only requests group info; the mute list is rebuilt when showInfo arrives, so calling this
     * after any change refreshes the screen.
     */
    internal fun loadData() {
        groupInfoPresenter.getGroupInfo(groupId)
    }

    /**
     * Walks memberDetails with an explicit iterator so entries can be removed during the pass. A
     * member with memberType 400 is always removed, and the walk stops right there when
     * group.isOwner is true. A member with memberType 300 is removed only when
     * group.isAdministrator is true. Does nothing when groupInfo or its member list is null.
     */
    private fun removeMeAndOwner(groupInfo: GroupInfo?) {
        groupInfo?.let { group ->
            val mlist = group.memberDetails
            mlist?.run {
                val iterator = this.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    if (item.memberType == 400) {
                        iterator.remove()
                        if (group.isOwner) return
                    }

                    if (item.memberType == 300) {
                        if (group.isAdministrator) {
                            iterator.remove()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation first, and cancel does nothing. On confirm, the unmute of this single
     * account runs in the dialog's lifecycleScope, then its result is shown and the list is
     * reloaded.
     */
    internal fun removeOnePersonInData(personInfo: GroupMemberInfo) {
        val dialog = TextAlertDialog.newInstance(
            "解禁确认",
            "确定解禁成员吗？",
            "确定",
            "取消"
        )
        dialog.setListener(object : BaseDialog.BaseDialogListener {
            override fun confirm() {
                dialog.lifecycleScope.launch {
                    dialog.showLoading()
                    val msg = groupId?.let {
                        presenter.unShutUpMembers(it, listOf(personInfo.account))
                    }
                    msg?.let { showUnMuteResultMsg(it) }
                    loadData()
                }
            }

            override fun cancel() {

            }

        })
        dialog.show(supportFragmentManager)
    }



    /**
     * Expects the intent built by MuteMemberSelectActivity: a GroupInfo whose memberDetails are
     * only the picked members, plus the mute length in seconds under INTENT_KEY_TIME, which is 0
     * when absent. A result that holds no GroupInfo is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_ADD_MEMBER matches the request started from llAddShutUp.
        if (requestCode == REQUEST_CODE_ADD_MEMBER && resultCode == Activity.RESULT_OK) {
            val groupInfo = data?.getSerializableExtra(Constants.IntentKey.ACTIVITY_RESULT)
            val mGroupInfo: GroupInfo? = if (groupInfo is GroupInfo) groupInfo else null

            val muteTime = data?.getLongExtra("INTENT_KEY_TIME", 0) ?: 0

            mGroupInfo?.let { shutUpMembers(muteTime, it.memberDetails) }
        }
    }

    /**
     * launchWhenResumed holds the block until the activity is resumed after returning from the
     * picker. The seconds reach the presenter as an Int, and the longest preset, 2592000, fits.
     * After a one-second delay the result is shown and the list reloaded.
     */
    private fun shutUpMembers(muteTime: Long, list: List<GroupMemberInfo>) {
        showLoading()
        lifecycleScope.launchWhenResumed {
            val msg = presenter.shutUpMembers(groupId, list.map { it.account }, muteTime.toInt())
            delay(1000)
            showMuteResultMsg(msg)
            loadData()
        }
    }

    /**
     * Both the add row and the switch drop rapid repeats via FastClickUtil, and every path still
     * reports the click to SensorsDataAutoTrackHelper.
     */
    private fun setListener() {
        viewBinding?.run {
            llAddShutUp.setOnClickListener {
                if (FastClickUtil.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    return@setOnClickListener
                }
                val intent = Intent(mActivity, MuteMemberSelectActivity::class.java).apply {
                    putExtra("groupInfo", groupInfo)
                    // The picker receives SELECT_TYPE_MUTE_MEMBER and the current groupInfo, which
                    // stays null until the first showInfo.
                    putExtra("selectType", SELECT_TYPE_MUTE_MEMBER)
                    putExtra("TITLE", getString(R.string.add_shut_up_member))
                }
                startActivityForResult(
                    intent, REQUEST_CODE_ADD_MEMBER
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            switchShutUpAllMember.setOnCheckedChangeListener(switchCallBack)
        }
    }

    /**
     * Sends 1 to mute everyone when checked and 0 when unchecked; a fast repeat, or a change made
     * while isSettingMute is true, returns without a request.
     */
    private val switchCallBack = CompoundButton.OnCheckedChangeListener { buttonView, b ->
        if (FastClickUtil.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            return@OnCheckedChangeListener
        }
        if (isSettingMute) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
            return@OnCheckedChangeListener
        }
        presenter.shutUpAllMembers(groupId, if (b) 1 else 0)
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

    /**
     * Only failures produce a toast. With more than one member, all failing shows the full-failure
     * text and a mix shows the partial one (2 successes and 1 failure gives the partial message),
     * while all succeeding stays silent. With one member or none, any failure shows the
     * full-failure text.
     */
    private fun showMuteResultMsg(resultBean: MuteResultBean) {
        val total = resultBean.successCount + resultBean.failCount
        if (total > 1) {
            if (resultBean.failCount > 0 && resultBean.successCount == 0) {
                ToastUtil.show(getString(R.string.set_mute_fail))
            } else if (resultBean.failCount > 0 && resultBean.successCount > 0) {
                ToastUtil.show(getString(R.string.part_set_mute_fail))
            }
        } else {
            if (resultBean.failCount > 0) {
                ToastUtil.show(getString(R.string.set_mute_fail))
            }
        }
    }

    /**
     * Unlike the mute result, a success here is announced too.
     */
    internal fun showUnMuteResultMsg(resultBean: MuteResultBean) {
        if (resultBean.failCount > 0) {
            ToastUtil.show(getString(R.string.un_mute_fail))
        } else {
            showMessage("解禁成功")
        }
    }


}
