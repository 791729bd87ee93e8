/*
 * Binds each StretchData to an item_stretch row: tvName shows its content, and tvNum shows the
 * count followed by 人, such as 12人 for 12, or stays blank when num is negative.
 */
package com.brirato.dingdong.ui.main.organization

import com.brirato.dingdong.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetSchoolListBean.StretchData

class StretchDataAdapter(data: List<StretchData>) :
    BaseAdapter<StretchData, IBaseViewHolder>(R.layout.item_stretch, data as MutableList<StretchData>) {

    override fun convert(holder: IBaseViewHolder, item: StretchData) {
        holder.setText(R.id.tvName, item.content)
        holder.setText(R.id.tvNum, if (item.num<0) "" else "${item.num}人")
    }

}
