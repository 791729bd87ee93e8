/*
 * Lists grades by gradeName.
 */
package com.brirato.dingdong.ui.main.organization.classes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetGradeListBean

/**
 * Grade rows share item_select_org with ClassListAdapter.
 */
internal class GradeListAdapter(data: MutableList<GetGradeListBean>) :
    BaseQuickAdapter<GetGradeListBean, IBaseViewHolder>(R.layout.item_select_org, data) {
    override fun convert(holder: IBaseViewHolder, item: GetGradeListBean) {
        holder.setText(R.id.tvName, item.gradeName)
        // The count slot is set to empty text on every bind, so grade rows never show a number.
        holder.setText(R.id.tvNum, "")
    }
}
