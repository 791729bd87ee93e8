/*
 * Shows each pair as a row, the first value as the property name and the second as its value, both
 * bound on every convert call.
 */
package app.ui.select

import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class PropertyAdapter (data: MutableList<Pair<String, String>>)
    : BaseAdapter<Pair<String, String>, IBaseViewHolder> (R.layout.im_item_plg_property, data){
    override fun convert(holder: IBaseViewHolder, item: Pair<String, String>) {
        holder.setText(R.id.tvPropertyName, item.first)
        holder.setText(R.id.tvValue, item.second)
    }
}
