/*
 * Loads one person's name, avatar and children through organizationPresenter using the two intent
 * ids, and lets the arrow collapse or expand the children list. Loading runs in lifecycleScope, so
 * it stops when the activity is destroyed.
 */
package com.brirato.dingdong.ui.main.talk.group.chat

import androidx.lifecycle.lifecycleScope

import com.brirato.dingdong.R
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.business.GlideUtil
import com.brirato.dingdong.commonpresenter.OrganizationPresenter
import com.brirato.dingdong.databinding.ActivityCheckChildrenBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.visible

import kotlinx.coroutines.launch

class CheckChildrenActivity : IBaseActivity<ActivityCheckChildrenBinding>() {

    /**
     * Must be assigned before initView runs, or the first access throws.
     */
    lateinit var organizationPresenter: OrganizationPresenter

    /**
     * Read lazily on first use; initView needs both the "ID" and "ID2" extras, since !! throws on
     * a missing one.
     */
    private val pId by lazy { intent.getStringExtra("ID") }
    private val gId by lazy { intent.getStringExtra("ID2") }

    override fun initView() {
        setTitle(R.string.check)

        lifecycleScope.launch {
            val processData = organizationPresenter.getSchoolChildren(pId!!, gId!!)
            // A null result leaves the header and list empty, with no message shown.
            if (processData != null) {
                viewBinding.tvParentName.text = processData.userInfo.username + " (" + resourceString(R.string.parent) + ")"
                GlideUtil.setImageHeader(viewBinding.ivHead, processData.userInfo.avatar)

                viewBinding.rvChildren.layoutManager = verticalLayoutManager()
                viewBinding.rvChildren.adapter = ParentChildAdapter(processData.studentList)
            }
        }

        viewBinding.ivArrow.setOnClickListener {
            // isShown is also false when an ancestor is hidden; the arrow sits at 90 degrees while
            // collapsed and 270 while expanded.
            if (viewBinding.rvChildren.isShown) {
                viewBinding.rvChildren.gone()
                viewBinding.ivArrow.rotation = 90f
            } else {
                viewBinding.ivArrow.rotation = 270f
                viewBinding.rvChildren.visible()
            }
        }
    }

}
