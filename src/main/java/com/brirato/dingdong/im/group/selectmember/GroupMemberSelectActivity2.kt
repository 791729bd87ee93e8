/*
 * Lets the user pick at most three members of a group and returns them to the caller. initView
 * loads the group's members through IMPresenter, rewrites each member's show name, preselects the
 * accounts passed in the echo extra and keeps the result in memberList. The search box filters
 * that list into the adapter. Filtered rows are the same objects as in memberList, so a selection
 * toggled in a filtered view still counts. Every change to selection ends in refreshSelectedViews,
 * which recounts from memberList. The confirm button puts the selected members into the launching
 * intent and finishes with RESULT_OK.
 */
package com.brirato.dingdong.im.group.selectmember

import ui.group.member.select.GroupMemberSelectAdapter2
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz.Constants
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.databinding.ActivityGroupMemberSelect2Binding
import com.brirato.dingdong.im.presenter.IMPresenter
import com.brirato.dingdong.util.DelayResponseEditTextHelper
import com.taltatia.library_base.utils.Utils
import kotlinx.coroutines.launch

@Route(path = "/talk/groupMemberSelect2")
class GroupMemberSelectActivity2 : IBaseActivity<ActivityGroupMemberSelect2Binding>(),
    TextWatcher {
    /**
     * Must be assigned before initView runs, or the loading coroutine throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imPresenter: IMPresenter
    companion object {
        const val GroupInfo = "GroupId"
        const val EchoMember = "echoMember"//回显的member
    }
    /**
     * Accounts to preselect. A missing extra or one that is not a List gives null, and nothing is
     * preselected.
     */
    private val echoMembers: List<String>? by lazy{
        @Suppress("UNCHECKED_CAST")
        intent?.getSerializableExtra(EchoMember) as? List<String>
    }

    /**
     * The launching intent must carry a GroupInfo under this key: a missing extra makes the
     * non-null cast throw on first access.
     */
    private val groupInfoHolder by lazy {
        intent?.getSerializableExtra(GroupInfo) as GroupInfo
    }

    var memberList = mutableListOf<GroupMemberInfo>()
    val groupInfo: GroupInfo get() = groupInfoHolder
    private val maxSelectCount = 3

    /**
     * Valid only after initView has set the adapter. Before that the cast throws.
     */
    private val memberAdapter: GroupMemberSelectAdapter2
        get() = viewBinding.rvMemberSelect.adapter as GroupMemberSelectAdapter2

    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        // A member matches if any of the six fields contains the input. Empty input restores the
        // whole list.
        if (!TextUtils.isEmpty(input)) {
            val result = ArrayList<GroupMemberInfo>()

            for (info in memberList) {
                if (Utils.StringUtil.contain(info.account, input)
                    || Utils.StringUtil.contain(info.showName, input)
                    || Utils.StringUtil.contain(info.friendRemark, input)
                    || Utils.StringUtil.contain(info.identity, input)
                    || Utils.StringUtil.contain(info.nickName, input)
                    || Utils.StringUtil.contain(info.realName, input)
                ) {
                    result.add(info)
                }
            }
            memberAdapter.setList(result)

        } else {
            memberAdapter.setList(memberList)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    // Group show name, falling back to the account, with the identity appended when set
    private fun buildShowName(info: GroupMemberInfo) = Regular.getGroupShowName(info).let { showName ->
        val name = if (TextUtils.isEmpty(showName)) {
            info.account
        } else showName
        if (!TextUtils.isEmpty(info.identity)) {
            "${name}(${info.identity})"
        } else name
    }

    private fun onConfirmClick(view: View) {
        // The result holds selected members from the full member list, including those hidden by
        // an active search.
        intent.putExtra(
            Constants.IntentKey.ACTIVITY_RESULT,
            memberList.filter { it.isSelect } as ArrayList<GroupMemberInfo>
        )
        // The result rides on the same intent that started this activity, so the caller also gets
        // back the extras it sent.
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun onMemberItemClick(
        adapter: GroupMemberSelectAdapter2,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position indexes the adapter's current data, which may be a filtered subset, but the
        // object found is shared with memberList.
        val item = memberAdapter.data[position]
        if (!item.isSelect) {
            // The cap counts selections across the whole list, including members hidden by the
            // search, and only guards selecting. With three already chosen, tapping a fourth shows
            // the limit message and changes nothing, while tapping a chosen one still deselects
            // it.
            if (memberList.filter { it.isSelect }.size >= maxSelectCount) {
                showMessage("搜索聊天记录选择人数已达上限${maxSelectCount}人")
                return
            }
        }
        item.isSelect = !item.isSelect
        adapter.notifyItemChanged(position)
        refreshSelectedViews()
    }

    private fun onSelectedNumClick(view: View) {
        showSelectedDialog()
    }


    private fun onSelectedNameClick(view: View) {
        showSelectedDialog()
    }

    override fun initView() {
        setTitle(com.brirato.dingdong.im.R.string.select_member)

        viewBinding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        viewBinding.rvMemberSelect.layoutManager = LinearLayoutManager(this)
        // Starts empty and is filled once the group info arrives.
        val adapter = GroupMemberSelectAdapter2(
            mutableListOf(),
            1
        )
        viewBinding.rvMemberSelect.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            onMemberItemClick(adapter, baseAdapter, view, position)
        }
        val handler = DelayResponseEditTextHelper(viewBinding.etSearchContent)
        // This activity's afterTextChanged is the watcher that runs the filter.
        handler.setTextWatcher(this)

        lifecycleScope.launch {
            // If getGroupInfo returns null, nothing is loaded and the list stays empty.
            val info = imPresenter.getGroupInfo(groupInfo.id)
            info?.let {
                it.memberDetails.forEach {member->
                    member.showName = buildShowName(member)
                    // Each member whose account appears in echoMembers starts out selected.
                    val echoMember = echoMembers?.find { it == member.account }
                    if (echoMember != null){
                        member.isSelect = true
                    }
                }
                // memberList and the adapter are given the same list object.
                memberList = it.memberDetails
                memberAdapter.setList(it.memberDetails)
                refreshSelectedViews()
            }
        }
        viewBinding.tvSelectedNum.setOnClickListener {
            onSelectedNumClick(it)
        }
        viewBinding.tvSelectedName.setOnClickListener {
            onSelectedNameClick(it)
        }
        viewBinding.btnConfirm.background = SkinUtil.getButtonDrawable(
            activityContext,
            com.brirato.dingdong.im.R.drawable.shape_button_main_color_10
        )
    }

    private fun refreshSelectedViews() {
        val selectedList = memberList.filter { it.isSelect }
        viewBinding.tvSelectedNum.text = "已选择：${selectedList.size}人"
        // Names are joined with "、" in list order, members hidden by a search included.
        viewBinding.tvSelectedName.text =
            selectedList.joinToString("、") { buildShowName(it) }
    }

    /**
     * 展示已经选中人员弹窗
     */
    private fun showSelectedDialog(){
        // The dialog gets the current selection and hands back a list. All selections are cleared,
        // then each returned account is reselected. For example, with A, B and C chosen and [A, C]
        // returned, only B ends deselected. Returned accounts not found in memberList are ignored.
        PopSelectedDialog(memberList.filter { it.isSelect }) {
            memberList.forEach {
                it.isSelect = false
            }
            it.forEach {
                memberList.find { it2 ->
                    it2.account == it.account
                }?.isSelect = true
            }
            // The whole adapter is refreshed, since any row in the current view may have changed.
            memberAdapter.notifyDataSetChanged()
            refreshSelectedViews()
        }.show(supportFragmentManager, "showSelectedDialog")
    }

}
