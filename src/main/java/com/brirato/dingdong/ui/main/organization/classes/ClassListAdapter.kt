/*
 * Lists classes in the shared item_select_org layout, showing the class name and the student count
 * followed by a fixed suffix.
 */
package com.brirato.dingdong.ui.main.organization.classes

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetClassListBean

internal class ClassListAdapter(data: MutableList<GetClassListBean>) :
    BaseQuickAdapter<GetClassListBean, IBaseViewHolder>(R.layout.item_select_org, data) {
    override fun convert(holder: IBaseViewHolder, item: GetClassListBean) {
        holder.setText(R.id.tvName, item.classData.className)
        // For example, a studentCount of 30 shows as "30人".
        holder.setText(R.id.tvNum, item.studentCount.toString() + "人")
    }
}
