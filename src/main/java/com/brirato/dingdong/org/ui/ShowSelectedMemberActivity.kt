/*
 * Shows a copy of the shared selectedTargets list and lets the user remove entries from that copy,
 * recording each removed target in selectedList. selectedTargets only changes when the confirm
 * button is pressed, which removes all recorded targets and closes the screen; leaving any other
 * way discards the removals. The title counts selectedTargets, so it stays the same as rows are
 * removed.
 */
package com.brirato.dingdong.org.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.brirato.dingdong.base.IBaseActivity
import com.brirato.dingdong.base.setRightTextStyle
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.module_org.databinding.ActivityShowSelectedMemberBinding
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resourceString
import com.brirato.dingdong.util.verticalLayoutManager
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.utils.Utils

@Route(path = "/org/ContactTargetSelectorShow")
class ShowSelectedMemberActivity : IBaseActivity<ActivityShowSelectedMemberBinding>() {
    val selectedList by lazy { mutableListOf<ContactTarget>() }
    fun updateEmptyView() {
        with(viewBinding.rv.adapter!!) {
            // The cast relies on the adapter set in initView; calling this before initView throws
            // on the non-null assertion.
            if ((this as SelectedAdapter).data.isEmpty()) viewBinding.layoutEmpty.root.visible() else viewBinding.layoutEmpty.root.gone()
        }
    }

    fun updateTitle() {
        title = "已选择" + selectedTargets.size + "人"
    }

    override fun initView() {
        updateTitle()
        setRightTextStyle(resourceString(R.string.confirm)) {
            selectedTargets.removeAll(selectedList)
            finish()
        }
        viewBinding.rv.layoutManager = verticalLayoutManager()
        viewBinding.rv.adapter = SelectedAdapter(Utils.CollectionUtil.copy(selectedTargets)).apply {
            onRemove = { position ->
                this@apply.data.getOrNull(position)?.let {
                    selectedList.add(it)
                    this@apply.data.removeAt(position)
                    this@apply.notifyItemRemoved(position)
                    updateEmptyView()
                }
            }
        }
        viewBinding.layoutEmpty.tvEmpty.text = "您还没有选择发送目标"
    }
}
