/*
 * Binds grades into the item_select_org row, showing the grade name and setting the count field to
 * an empty string so recycled rows show no count.
 */
package app.adapter.select

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.module_org.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetGradeListBean

class GradeSelectAdapter(data: MutableList<GetGradeListBean>) :
    BaseQuickAdapter<GetGradeListBean, IBaseViewHolder>(R.layout.item_select_org, data) {

    override fun convert(holder: IBaseViewHolder, item: GetGradeListBean) {
        holder.setText(R.id.tvName, item.gradeName)
        holder.setText(R.id.tvNum, "")
    }
}
