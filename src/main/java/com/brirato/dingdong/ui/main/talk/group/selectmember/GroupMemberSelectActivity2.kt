/*
 * Lets the user pick up to three members of a group and returns them to the caller. The group
 * arrives as a GroupInfo extra. initView loads its member details through imPresenter in a
 * coroutine, fills each member's showName, marks those whose account is in echoMember, and keeps
 * the full list in oriData. Search text reaches afterTextChanged, which shows a filtered subset of
 * oriData. The filtered rows are the same objects, so a selection made in either view stays on
 * that member. Taps, the selected-members dialog and confirm all read and write isSelect on these
 * shared objects.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.Constants
import com.brirato.dingdong.commonpresenter.IMPresenter
import com.brirato.dingdong.databinding.ActivityGroupMemberSelect2Binding
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.utils.Utils

import java.io.Serializable

import kotlinx.coroutines.launch

class GroupMemberSelectActivity2 : IBaseActivity<ActivityGroupMemberSelect2Binding>(),
    TextWatcher {

    companion object {
        const val EchoMember = "echoMember"
        const val GroupInfo = "GroupId"
    }

    /**
     * Accounts to mark as selected on load. It is null when the extra is missing or isn't a List,
     * and then nothing is preselected.
     */
    private val echoMember: List<String>? by lazy {
        intent?.getSerializableExtra(EchoMember) as? List<String>
    }

    private val groupInfo: GroupInfo by lazy {
        intent?.getSerializableExtra("GroupId") as GroupInfo
    }

    /**
     * Must be assigned before the load coroutine in initView runs. Reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imPresenter: IMPresenter
    /**
     * Full member list of the group. It stays empty until the load finishes, so a search typed
     * before then shows nothing.
     */
    private var oriData: MutableList<GroupMemberInfo> = mutableListOf()
    private fun adapter() = viewBinding.rvMemberSelect.adapter as MemberSelectAdapter
    private val maxMember = 3


    override fun initView() {
        setTitle(R.string.select_member)
        viewBinding.btnConfirm.setOnClickListener {
            // Takes the rows marked isSelect from the adapter's current list and hands them back
            // in the same intent under ACTIVITY_RESULT.
            intent.putExtra(Constants.IntentKey.ACTIVITY_RESULT, adapter().data.filter { it.isSelect } as? Serializable)
            setResult(RESULT_OK, intent)
            finish()
        }
        viewBinding.rvMemberSelect.layoutManager = LinearLayoutManager(this@GroupMemberSelectActivity2)
        val adapter = MemberSelectAdapter(mutableListOf(), TYPE_SELECT)
        viewBinding.rvMemberSelect.adapter = adapter
        adapter.setOnItemClickListener { _, _, index ->
            val item = adapter().data[index]
            // The cap is only checked when selecting, so deselecting always works. It counts over
            // oriData rather than the shown rows, so selections hidden by a search still count.
            // With three members already chosen, tapping a fourth shows the message and leaves
            // that row unchanged.
            if (!item.isSelect) {
                val select = oriData.filter { it.isSelect }
                if (select.size >= maxMember) {
                    showMessage("当前最多选择${maxMember}人")
                    return@setOnItemClickListener
                }
            }
            item.isSelect = !item.isSelect
            adapter.notifyItemChanged(index)
            // Refreshes the count and name labels after each toggle.
            setShowInfo()
        }
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(this)
        lifecycleScope.launch {
            // A null result ends the coroutine and leaves the list empty. showName is filled
            // before the list is stored because search and the name label read it.
            val info = imPresenter.getGroupInfo(groupInfo.groupID) ?: return@launch
            info.memberDetails.forEach { member ->
                member.showName = buildShowName(member)
                if (echoMember?.find { it == member.account } != null) member.isSelect = true
            }
            oriData = info.memberDetails
            adapter().setList(info.memberDetails)
            setShowInfo()
        }
        viewBinding.tvSelectedNum.setOnClickListener { showSelectedDialog() }
        viewBinding.tvSelectedName.setOnClickListener { showSelectedDialog() }
        viewBinding.btnConfirm.background =
            SkinUtil.getButtonDrawable(activityContext, R.drawable.shape_button_main_color_10)
    }

    private fun showSelectedDialog() {
        val selectedList = adapter().data.filter { it.isSelect }.toMutableList()
        // The dialog gets a copy of the selected rows. Its callback clears every flag on the
        // adapter's list and then re-marks only the rows whose account matches an entry the dialog
        // returned.
        PopSelectedDialog(selectedList) { data ->
            adapter().data.forEach { it.isSelect = false }
            data.forEach { item ->
                adapter().data.find { it.account == item.account }
                    ?.apply { isSelect = true }
            }
            adapter().notifyDataSetChanged()
        }.show(supportFragmentManager, "showSelectedDialog")
    }

    private fun setShowInfo() {
        // Counts the rows marked selected in the adapter's current list and joins their names with
        // 、 for tvSelectedName.
        val selectedList = adapter().data.filter { it.isSelect }
        viewBinding.tvSelectedNum.text = "已选择：${selectedList.size}人"
        viewBinding.tvSelectedName.text = selectedList.joinToString("、") { buildShowName(it)!! }
    }

    /**
     * Group types 3 and -1 use getNormalMemberName, and every other type uses getMemberName. For
     * example, a businessGroupType of 3 takes the normal-name path. The result may be null or
     * empty and is returned as is.
     */
    private fun buildShowName(item: GroupMemberInfo): String? {
        val name =
            if (groupInfo.businessGroupType != 3 && groupInfo.businessGroupType != -1) {
                GroupMemberSelectActivity.getMemberName(item)
            } else {
                GroupMemberSelectActivity.getNormalMemberName(item)
            }

        // These lookups have no effect on the returned name
        if (TextUtils.isEmpty(name)) item.account
        if (!TextUtils.isEmpty(item.identity)) {
            item.showName
            item.identity
        }
        return name
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        val key = s.toString()
        // A non-empty key replaces the shown list with members that match it in any of six fields.
        // Clearing the text restores the full oriData list.
        if (key.isNotEmpty()) {
            val newList = oriData.filter {
                Utils.StringUtil.contain(it.account, key) ||
                        Utils.StringUtil.contain(it.showName, key) ||
                        Utils.StringUtil.contain(it.friendRemark, key) ||
                        Utils.StringUtil.contain(it.identity, key) ||
                        Utils.StringUtil.contain(it.nickName, key) ||
                        Utils.StringUtil.contain(it.realName, key)
            }
            adapter().setList(newList)
        } else adapter().setList(oriData)
    }
}
