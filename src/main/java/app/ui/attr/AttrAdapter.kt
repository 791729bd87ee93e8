/*
 * Binds each string to a TextView row, showing at most its first five characters and coloring text
 * and background from SkinUtil on every bind.
 */
package app.ui.attr

import android.widget.TextView
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class AttrAdapter(data: MutableList<String>) : BaseAdapter<String, IBaseViewHolder>(R.layout.item_attr, data) {

    override fun convert(holder: IBaseViewHolder, item: String?) {
        (holder.itemView as TextView).run {
            text = item?.run {
                // Longer strings are cut, e.g. "abcdefg" shows "abcde"; a null item leaves the
                // text null.
                if (length > 5) {
                    substring(0, 5)
                } else {
                    this
                }
            }
            setTextColor(SkinUtil.getMainColor())
            setBackgroundColor(SkinUtil.getLightMainColor())
        }

    }

}
