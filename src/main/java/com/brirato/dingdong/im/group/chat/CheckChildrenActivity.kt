/*
 * Shows a parent's name, avatar and children for a group, loaded through the organization
 * presenter from two ids in the launching intent. initView starts the load in a coroutine on the
 * lifecycle scope, then wires the arrow to collapse or expand the children list. The list is
 * filled only when the response arrives, and the toggle works on it before or after that.
 */
package com.brirato.dingdong.im.group.chat

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.biz_org.OrganizationPresenter
import com.brirato.dingdong.biz_org.OrganizationPresenterImpl
import com.brirato.dingdong.im.R
import com.brirato.dingdong.im.databinding.ActivityCheckChildrenBinding
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.visible
import kotlinx.coroutines.launch
import ui.parentchild.adapter.ParentChildAdapter

@Route(path = "/talk/CHECK_CHILDREN")
class CheckChildrenActivity :  IBaseActivity<ActivityCheckChildrenBinding>() {

    var organizationPresenter: OrganizationPresenter = OrganizationPresenterImpl()
    /**
     * Read lazily, on first use; the load in initView asserts it non-null.
     */
    private val parentId by lazy {
        intent.getStringExtra("ID")
    }

    private val groupId by lazy {
        intent.getStringExtra("ID2")
    }

    override fun initView() {
        setTitle(R.string.check)
        lifecycleScope.launch {
            // Throws inside the coroutine if either the "ID" or the "ID2" extra was missing, since
            // both are asserted non-null.
            val response = organizationPresenter.getSchoolChildren(parentId!!, groupId!!)
            // A null response leaves the name, the avatar and the list empty.
            response?.let {
                viewBinding.tvParentName.text =
                    "${response.userInfo.username} (${resourceString(R.string.parent)})"
                GlideUtil.setImageHeader(viewBinding.ivHead, response.userInfo.avatar)
                viewBinding.rvChildren.apply {
                    layoutManager = this@CheckChildrenActivity.verticalLayoutManager()
                    adapter = ParentChildAdapter(response.studentList)
                }
            }
        }
        // Hiding the list turns the arrow to 90 degrees and showing it turns the arrow to 270, so
        // the arrow follows the list's state.
        viewBinding.ivArrow.setOnClickListener {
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
