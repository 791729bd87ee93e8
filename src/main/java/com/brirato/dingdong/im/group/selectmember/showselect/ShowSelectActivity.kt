/*
 * Lists the members passed in the "member" extra and lets the user remove those whose isCanSelect
 * is true, updating the title count each time. On back, the reduced list is handed to
 * ActivityDataStevedore under 115, and the activity finishes with RESULT_OK.
 */
package com.brirato.dingdong.im.group.selectmember.showselect

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.common.databinding.ActivityCommonListBinding
import com.brirato.dingdong.im.R
import com.taltatia.library_base.utils.ActivityDataStevedore
import com.taltatia.library_base.utils.FastClickUtil

@Route(path = "/talk/showSelect")
class ShowSelectActivity : IBaseActivity<ActivityCommonListBinding>() {

    var memberList: ArrayList<GroupMemberInfo>? = null

    var memberAdapter: ShowSelectMemberAdapter? = null

    override fun initView() {
        // If the extra is missing, memberList stays null, no adapter is created and the title
        // shows 0.
        intent.getSerializableExtra("member")?.let {
            memberList = it as ArrayList<GroupMemberInfo>
        }
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        updateTitle()
        memberAdapter = memberList?.let { ShowSelectMemberAdapter(it) }
        viewBinding.rvList.adapter = memberAdapter

        memberAdapter?.addChildClickViewIds(R.id.tvRemove)
        memberAdapter?.setOnItemChildClickListener { _, _, position ->
            if (FastClickUtil.isFastClick()) {
                return@setOnItemChildClickListener
            }
            // Removal works on memberList itself, and the adapter was given this same list object,
            // so notifyDataSetChanged shows the change. Members whose isCanSelect is false stay in
            // the list.
            if (memberList!![position].isCanSelect) {
                val member = memberList!![position]
                memberList!!.remove(member)
                memberAdapter?.notifyDataSetChanged()
                updateTitle()
            }
        }
    }

    fun updateTitle() {
        title = "已选择${memberList?.size ?: 0}人"
    }

    override fun onBackPressed() {
        viewBinding.rvList.stopScroll()
        // Scrolling is stopped first, and the list is passed on after 200 ms. The original intent
        // is then returned as the result data.
        viewBinding.rvList.postDelayed({
            ActivityDataStevedore.setList(memberList, 115)
            setResult(RESULT_OK, intent)
            finish()
        }, 200)

    }
}
