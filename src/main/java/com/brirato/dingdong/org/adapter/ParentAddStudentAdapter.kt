/*
 * Binds each BaseInfoItemBean row as a name and value pair. A top divider is shown only when
 * isNewSection is exactly true, so null or false hides it with GONE.
 */
package com.brirato.dingdong.org.adapter

import android.view.View
import android.widget.TextView
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.org.bean.BaseInfoItemBean
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class ParentAddStudentAdapter(data: MutableList<BaseInfoItemBean>) : BaseAdapter<BaseInfoItemBean, IBaseViewHolder>(R.layout.item_layout_base_info, data) {
    override fun convert(holder: IBaseViewHolder?, item: BaseInfoItemBean?) {

        (holder?.getView(R.id.tvBaseInfoName) as TextView?)?.text = item?.name
        (holder?.getView(R.id.tvBaseInfoValue) as TextView?)?.text = item?.value

        holder?.getView<View>(R.id.vBaseInfoTopDivider)?.visibility =
                if (item?.isNewSection == true) View.VISIBLE else View.GONE
    }

}
