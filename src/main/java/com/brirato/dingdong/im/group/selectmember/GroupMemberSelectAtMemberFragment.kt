/*
 * Shows a half-screen sheet for choosing group members to @ in a chat, with a search box, an
 * optional everyone entry, and a single or multi-select mode. In single mode a row tap reports
 * that member straight to the listener. In multi mode taps toggle each member's isSelect flag up
 * to maxCount, and Confirm reports every flagged member before dismissing. The adapter's list is a
 * copy holding the same member objects as members, so flags set through either list are seen by
 * both.
 */
package com.brirato.dingdong.im.group.selectmember

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.FragGroupMemberSelectBinding
import com.brirato.dingdong.im.ui.dialog.BottomPopHalfScreenFragment
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.Utils

/**
 * 群聊@，选中的@人员列表
 */
class GroupMemberSelectAtMemberFragment(
    val groupInfo: GroupInfo,
    val selected: List<String>? = null,
    val listener: GroupMemberSelectListener,
    val showAtAll: Boolean,
    val mentionCount: Int,
) :
    BottomPopHalfScreenFragment<FragGroupMemberSelectBinding>() {

    /**
     * Kept in step with taps in multi mode. Searching does not change it, because flags on hidden
     * members stay set.
     */
    private var selectedCount = 0
    private var maxCount = 0
    private var multiSelect = false
    private var members: MutableList<GroupMemberInfo> = mutableListOf()


    @SuppressLint("NotifyDataSetChanged")
    override fun initView()  {
        super.initView()
        members = Utils.CollectionUtil.copy(groupInfo.memberDetails)
        // Room left under MAX_AT_COUNT after the mentions already in the message. A mentionCount
        // of 5 gives 25, and a result of zero or less blocks every pick and the everyone entry.
        maxCount = MAX_AT_COUNT - mentionCount
        // Clears every flag so each member starts unselected, whatever flag it held before.
        members.forEach {
            setMemberSelected(it, false)
        }
        viewBinding.btnConfirm.text = confirmText(0)
        members.forEach {
            it.showName = Regular.getGroupShowName(it) //群@名称
        }
        // the current user cannot @ themselves
        members.removeAll { it.account == UserAccessor.getCurrentUserInfo().businessId }

        viewBinding.vAt.background = SkinUtil.getSvgDrawable(context, R.drawable.shape_s_main_r_10)

        // The count excludes the current user, who was removed just above.
        viewBinding.tvAll.text = "所有人(${members.size})"
        viewBinding.groupAtAll.visibility = if (showAtAll) View.VISIBLE else View.GONE
        // ArrayList copies the list but not its members, so searches can replace the adapter's
        // list while completeSelection still reads the full members list.
        val adapter = GroupMemberSelectAdapter2(R.layout.item_group_member_dialog4at, ArrayList(members))
        adapter.addChildClickViewIds(R.id.clMain)
        adapter.setOnItemChildClickListener { _, _, position ->
            if (multiSelect) {
                val member = adapter.data[position]
                val newSelected = !isMemberSelected(member)
                // Only adding is capped; deselecting always goes through, even at the limit.
                if (newSelected && selectedCount >= maxCount) {
                    showMessage("@ 成员数量已达上限${MAX_AT_COUNT}人")
                    return@setOnItemChildClickListener
                }
                setMemberSelected(member, newSelected)
                if (isMemberSelected(member)) {
                    setSelectedCount(selectedCount + 1)
                } else {
                    setSelectedCount(selectedCount - 1)
                }
                adapter.notifyItemChanged(position)
            } else {
                val member = adapter.data[position]
                // This handler does not dismiss the sheet.
                listener.onSelectCompleted(listOf(member)) // 多选未选择直接返回选择
            }
        }

        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        viewBinding.tvSelectModeSwitch.setOnClickListener {
            setMultiSelect(!multiSelect)
        }
        viewBinding.btnConfirm.setOnClickListener {
            completeSelection()
            dismiss()
        }

        viewBinding.rvMember.run {
            layoutManager = context.verticalLayoutManager()
            this.adapter = adapter
        }

        viewBinding.moduleAtAll.setOnClickListener {
            // The synthetic member below stands for everyone and is reported alone, in either
            // select mode.
            if (maxCount > 0) {
                val all = GroupMemberInfo()
                all.account = "__kImSDK_MesssageAtALL__"
                all.realName = "所有人"
                all.nickName = "所有人"
                listener.onSelectCompleted(listOf(all))
            } else {
                showMessage("@ 成员数量已达上限${MAX_AT_COUNT}人")
            }
        }

        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            @SuppressLint("NotifyDataSetChanged")
            override fun afterTextChanged(s: Editable?) {
                val content: String? = s?.toString()
                // Empty or cleared text restores every member. Otherwise a member matches if any
                // of its four name fields contains the text.
                val list: ArrayList<GroupMemberInfo> = if (content.isNullOrEmpty()) {
                    ArrayList(members)
                } else {
                    members.filterTo(ArrayList()){
                        Utils.StringUtil.contain(it.showName, content) || Utils.StringUtil.contain(it.friendRemark, content) || Utils.StringUtil.contain(it.nickName, content) || Utils.StringUtil.contain(it.realName, content)
                    }
                }
                // Clicks stay correct after the list is replaced, because the click handler reads
                // adapter.data at the tapped position.
                adapter.setList(list)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })
        // Must run after the adapter is attached above, since setMultiSelect casts
        // rvMember.adapter and would fail on null.
        setMultiSelect(false)
    }

    override fun onOutSideClick() {
        // Tapping outside the sheet behaves exactly like the close button.
        viewBinding.ivClose.performClick()
    }

    private fun isMemberSelected(info: GroupMemberInfo): Boolean {
        return info.isSelect
    }

    /**
     * Walks members rather than the adapter's list, so members hidden by the current search are
     * still reported.
     */
    private fun completeSelection() {
        val selectedMembers = mutableListOf<GroupMemberInfo>()
        members.forEach {
            if (isMemberSelected(it)) {
                selectedMembers.add(it)
            }
        }
        listener.onSelectCompleted(selectedMembers)
    }

    /**
     * For example, 3 picked with a maxCount of 25 gives 确定(3/25).
     */
    private fun confirmText(count: Int) = "确定($count/$maxCount)"

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    private fun setMultiSelect(enable: Boolean) {
        multiSelect = enable
        val adapter = (viewBinding.rvMember.adapter as GroupMemberSelectAdapter2).apply {
            isShowSelect = multiSelect
        }

        if (multiSelect) {
            viewBinding.tvSelectModeSwitch.text = "取消多选"
            viewBinding.vMultipleModuleBg.visible()
            viewBinding.tvSelectedNum.visible()
            viewBinding.btnConfirm.visible()
            viewBinding.vBottomLine.visible()
        } else {
            viewBinding.tvSelectModeSwitch.text = "多选"
            viewBinding.vMultipleModuleBg.gone()
            viewBinding.tvSelectedNum.gone()
            viewBinding.btnConfirm.gone()
            viewBinding.vBottomLine.gone()
        }
        // A full refresh makes every visible row rebind and show or hide its checkbox according to
        // isShowSelect.
        adapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun setSelectedCount(count: Int) {
        selectedCount = count
        viewBinding.tvSelectedNum.text = "已选择:${count}人"
        viewBinding.btnConfirm.text = confirmText(selectedCount)
    }

    private fun setMemberSelected(info: GroupMemberInfo, selected: Boolean) {
        info.isSelect = selected
    }


}
