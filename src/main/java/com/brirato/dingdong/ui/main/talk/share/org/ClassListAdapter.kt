/*
 * Binds each GetClassListBean row to the item_select_org layout, showing only its
 * classData.className in tvName; no other field of the bean is shown in the row.
 */
package com.brirato.dingdong.ui.main.talk.share.org

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetClassListBean

private class ClassListAdapter(data: MutableList<GetClassListBean>) :
    BaseQuickAdapter<GetClassListBean, IBaseViewHolder>(R.layout.item_select_org, data) {

    override fun convert(helper: IBaseViewHolder,item: GetClassListBean) {
        helper.setText(R.id.tvName, item.classData.className)
    }
}
