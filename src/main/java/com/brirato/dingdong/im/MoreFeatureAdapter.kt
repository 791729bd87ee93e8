/*
 * Binds each entry of the shared features list to a row showing its icon and name; the feature
 * code is not displayed.
 */
package com.brirato.dingdong.im

import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class MoreFeatureAdapter : BaseQuickAdapter<MFAD, IBaseViewHolder>(R.layout.item_more_feature_black, features) {
    override fun convert(holder: IBaseViewHolder, item: MFAD) {
        holder.setImageResource(R.id.ivScan, item.icon)
        holder.setText(R.id.tvScan, item.name)
    }
}
