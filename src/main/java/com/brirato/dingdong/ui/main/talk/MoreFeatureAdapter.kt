/*
 * Adapter that binds each MFAD entry's icon and name into item_more_feature_black rows.
 */
package com.brirato.dingdong.ui.main.talk

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirato.dingdong.R
import com.taltatia.library_base.base.IBaseViewHolder

class MoreFeatureAdapter : BaseQuickAdapter<MFAD, IBaseViewHolder>(
    R.layout.item_more_feature_black,
    data
){
    override fun convert(holder: IBaseViewHolder, item: MFAD) {
        holder.setImageResource(R.id.ivScan,item.icon)
        holder.setText(R.id.tvScan,item.name)
    }
}
