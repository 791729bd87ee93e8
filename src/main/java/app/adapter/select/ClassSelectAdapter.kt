/*
 * Binds class choices into item_select_org rows with the class name from classData and the student
 * count in parentheses, e.g. 32 shows as (32).
 */
package app.adapter.select

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.module_org.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetClassListBean

class ClassSelectAdapter(data: MutableList<GetClassListBean>) :
    BaseQuickAdapter<GetClassListBean, IBaseViewHolder>(R.layout.item_select_org, data) {

    override fun convert(holder: IBaseViewHolder, item: GetClassListBean) {
        holder.setText(R.id.tvName, item.classData.className)
        holder.setText(R.id.tvNum, "(${item.studentCount})")
    }

}
