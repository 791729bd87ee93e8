/*
 * Builds a bottom panel for choosing group members to @. It copies the group's member list, marks
 * members already chosen, fills each showName, drops the current user, and shows the rest in a
 * list. Tapping a row flips that member's isSelect flag in place. The search box swaps in a
 * filtered list of the same objects, so ticks survive searching. Tapping the background reports
 * every ticked member from the full list and closes the panel; the @-all row reports one fixed
 * member and leaves the panel open.
 */
package com.brirato.dingdong.ui.main.talk.group.selectmember

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.R
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.databinding.FragGroupMemberSelectBinding
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.brirato.dingdong.util.verticalLayoutManager
import com.taltatia.library_base.utils.Utils

/**
 * 只供群内选择成员使用
 *
 * @param selected: 预选中的成员，可为null
 */
class GroupMemberSelectAtMemberFragment(
    val groupInfo: GroupInfo,
    val selected: List<GroupMemberInfo>? = null,
    val listener: GroupMemberSelectListener,
    val showAtAll: Boolean
) : GroupMemberSelectFragment() {

    /**
     * Full member list that searches filter from and that the final result is read from; adapter
     * rows hold the same objects, so flags flipped through the adapter show up here.
     */
    private var oriDataSource = mutableListOf<GroupMemberInfo>()

    override fun getViewBinding(layoutInflater: LayoutInflater?, container: ViewGroup?) =
        FragGroupMemberSelectBinding.inflate(layoutInflater!!)

    override fun initView() {
        // Runs the base slide-up and fade-in before any data is bound.
        super.initView()
        // 群成员
        oriDataSource = Utils.CollectionUtil.copy(this.groupInfo.memberDetails)

        // 预选中
        oriDataSource.forEach {
            // Matched by account only; when selected is null, every member starts unticked.
            it.setSelected4At(selected?.any { s -> s.account == it.account } ?: false)
        }
        // showName
        oriDataSource.forEach {
            // Group type 3 or -1 takes getNormalMemberName, and any other type takes
            // getMemberName.
            if (groupInfo.businessGroupType == 3 || groupInfo.businessGroupType == -1) {
                it.showName = GroupMemberSelectActivity.getNormalMemberName(it)
            } else {
                it.showName = GroupMemberSelectActivity.getMemberName(it)
            }
        }

        // 移除自己
        oriDataSource.removeAll { it.account == UserAccessor.currentUserInfo.businessId }

        viewBinding.groupAtAll.isVisible = showAtAll

        val adapter = GroupMemberSelectAdapter2(
            R.layout.item_group_member_dialog,
            oriDataSource.toMutableList()
        ).also {
            it.addChildClickViewIds(R.id.clMain)
            it.setShowSelect(true)
            it.setOnItemChildClickListener { _, _, position ->  
                val dt = it.data[position]
                dt.setSelected4At(!dt.isSelected4At())
                it.notifyItemChanged(position)
            }
        }
        // 避免点击事件穿透
        viewBinding.clContent.setOnClickListener {  }
        viewBinding.rvMember.apply {
            layoutManager = context.verticalLayoutManager()
            this.adapter = adapter
        }
        // 点击背景关闭
        viewBinding.vTransBg.setOnClickListener {
            // Tapping the background reports the members ticked in the full member list,
            // then closes the panel.
            listener.onSelectCompleted(
                oriDataSource.filter { it.isSelected4At() }
            )
            dismiss()
        }

        // AT ALL
        viewBinding.moduleAtAll.setOnClickListener {
            // This member is reported alone, without the ticked members, and the panel is not
            // dismissed here.
            val atAll = GroupMemberInfo().also { 
                it.account = "__kImSDK_MesssageAtALL__"
                it.realName = "所有人"
            }
            listener.onSelectCompleted(
                listOf(atAll)
            )
        }

        // EditText 监听
        DelayResponseEditTextHelper(viewBinding.etSearchContent).setTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val size = s?.toString()
                // size holds the query text. A null or empty query restores the whole list;
                // otherwise a member stays if any of the six fields contains it.
                val list = if (size.isNullOrEmpty()) {
                    oriDataSource.toMutableList()
                } else {
                    oriDataSource.filter { info ->
                        Utils.StringUtil.contain(info.account, size) ||
                                Utils.StringUtil.contain(info.showName, size) ||
                                Utils.StringUtil.contain(info.friendRemark, size) ||
                                Utils.StringUtil.contain(info.identity, size) ||
                                Utils.StringUtil.contain(info.nickName, size) ||
                                Utils.StringUtil.contain(info.realName, size)
                    }
                }
                adapter.setList(list)
            }
        })
    }

    /**
     * 选中为被@的成员
     */
    private fun GroupMemberInfo.isSelected4At(): Boolean {
        // Reads isSelect, so @ selection shares that flag with anything else that reads it on the
        // same object.
        return this.isSelect
    }


    private fun GroupMemberInfo.setSelected4At(value: Boolean) {
        this.isSelect = value
    }

}
