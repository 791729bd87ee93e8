/*
 * Shows each stretch entry's content with its member count. It accepts a list of any StretchData
 * subtype by casting it to the base element type.
 */
package com.brirato.dingdong.org.ui

import com.brirato.dingdong.module_org.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetSchoolListBean

class StretchDataAdapter(
    data: MutableList<out GetSchoolListBean.StretchData>
) : BaseAdapter<GetSchoolListBean.StretchData, IBaseViewHolder>(
    R.layout.item_stretch,
    data as MutableList<GetSchoolListBean.StretchData>
) {
    override fun convert(holder: IBaseViewHolder, item: GetSchoolListBean.StretchData) {
        holder.setText(R.id.tvName, item.content)
        // A negative num leaves the count blank; for example, 0 shows "0人" and -1 shows nothing.
        holder.setText(R.id.tvNum, if (item.num < 0) "" else "${item.num}人")
    }
}
