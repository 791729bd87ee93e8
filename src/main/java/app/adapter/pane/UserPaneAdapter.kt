/*
 * Renders IMUserPaneInfoBean rows as label/value pairs: a left name cut to 15 by
 * StringUtils.getMaxString, an optional sub-label, a divider, and a right value with its own color
 * and optional icon. The right side shows rightHintInfo in text_color3 only when rightInfo is null
 * or empty and a hint exists; otherwise it shows rightInfo.
 */
package app.adapter.pane

import android.text.TextUtils
import android.widget.TextView
import com.brirato.dingdong.biz_im.bean.IMUserPaneInfoBean
import com.brirato.dingdong.my.R
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Drawable
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.StringUtils

class UserPaneAdapter(data: List<IMUserPaneInfoBean>) :
    BaseAdapter<IMUserPaneInfoBean, IBaseViewHolder>(
        R.layout.item_org_id_item,
        data as MutableList<IMUserPaneInfoBean>
    ) {
    override fun convert(holder: IBaseViewHolder, item: IMUserPaneInfoBean) {
        holder.setText(R.id.tvName, StringUtils.getMaxString(item.leftInfo, 15))
        // Both branches set visibility because rows are recycled; setting it in one branch only
        // would leave a stale state from an earlier item.
        if (TextUtils.isEmpty(item.leftSubInfo)) {
            holder.setVisible(R.id.ivSubName, false)
        } else {
            holder.setVisible(R.id.ivSubName, true)
            holder.setText(R.id.ivSubName, item.leftSubInfo)
        }

        // The divider is hidden on the last row only: with 3 items, position 2 has no line.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            holder.setVisible(R.id.line1, false)
        } else {
            holder.setVisible(R.id.line1, true)
        }
        val tvValue = holder.getView<TextView>(R.id.tvValue)
        if (item.rightInfo.isNullOrEmpty() && item.rightHintInfo != null) {
            tvValue.setTextColor(resource2Color(R.color.text_color3))
            tvValue.text = item.rightHintInfo
        } else {
            // A color value of 0 means no custom color, so the default text_color3 is used.
            if (item.rightInfoColor != 0) {
                tvValue.setTextColor(item.rightInfoColor)
            } else {
                tvValue.setTextColor(resource2Color(R.color.text_color3))
            }
            tvValue.text = item.rightInfo
        }
        // setCompoundDrawables needs explicit bounds, so the icon is sized to a square of the text
        // size, e.g. 42px text gives a 42x42 icon; rightIcon 0 clears any recycled icon.
        if (item.rightIcon == 0) {
            tvValue.setCompoundDrawables(null, null, null, null)
        } else {
            val drawable = resource2Drawable(item.rightIcon)
            drawable?.setBounds(0, 0, tvValue.textSize.toInt(), tvValue.textSize.toInt())
            tvValue.setCompoundDrawables(null, null, drawable, null)
        }
    }
}
