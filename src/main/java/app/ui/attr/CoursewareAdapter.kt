/*
 * Sets each row's text to its string and hides the divider vLine only on the last row, so a list
 * of three shows the line after rows 0 and 1.
 */
package app.ui.attr

import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class CoursewareAdapter(data: MutableList<String>) : BaseAdapter<String, IBaseViewHolder>(R.layout.item_courseware, data) {

    override fun convert(holder: IBaseViewHolder?, item: String?) {
        holder?.run {
            setText(R.id.tvV, item)
        }
        holder?.run {
            if (absoluteAdapterPosition == data.size - 1) {
                setVisible(R.id.vLine, false)
            } else {
                setVisible(R.id.vLine, true)
            }
        }
    }

}
