/*
 * Lists the members held in the shared MSASelectedList and lets the user drop those whose mutable
 * flag is set. It edits that shared list in place, so the change is visible to anything else
 * holding the same list. The title shows the current count and is refreshed after each removal.
 */
package com.brirato.dingdong.org.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.common.databinding.ActivityCommonListBinding
import com.brirato.dingdong.module_org.R
import com.taltatia.library_base.utils.FastClickUtil

/**
 * show selected member with MutableList<PersonBean>?
 */
@Route(path = "/org/member_selector_selected_p")
class ShowSelectActivity4MemberSelector : IBaseActivity<ActivityCommonListBinding>() {
    var adapter: ShowSelectAdapter? = null
    fun updateTitle() {
        title = "已选择${MSASelectedList?.size}人"
    }

    override fun initView() {
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        updateTitle()
        // When MSASelectedList is null, no adapter is created and the later adapter setup calls
        // are skipped.
        adapter = MSASelectedList?.let { ShowSelectAdapter(it) }
        viewBinding.rvList.adapter = adapter
        adapter?.addChildClickViewIds(R.id.tvRemove)
        adapter?.setOnItemChildClickListener { baseAdapter, view, position ->
            if (FastClickUtil.isFastClick()) return@setOnItemChildClickListener
            // The adapter already hides the remove button for non-mutable rows; this check keeps
            // those members in the list regardless.
            if (MSASelectedList!![position].mutable) {

                val personBean = MSASelectedList!![position]
                MSASelectedList!!.remove(personBean)
                adapter?.notifyDataSetChanged()
                updateTitle()
            }
        }
    }
}
