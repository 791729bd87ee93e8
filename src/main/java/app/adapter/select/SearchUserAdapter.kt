/*
 * Renders user search results on white rows: name and identity with highlighted matches, an avatar
 * that falls back to a default on load error, and either a check box in select mode or an arrow
 * otherwise. The check box icon depends on isEnable and isSelected together. The name's top margin
 * depends on whether an address is present.
 */
package app.adapter.select

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.DingDongUtil
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resource2Color
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class SearchUserAdapter(data: MutableList<UserSingleSearchBeanExtend>, private val selectMode: Boolean) :
    BaseAdapter<UserSingleSearchBeanExtend, IBaseViewHolder>(R.layout.item_frame_search, data) {

    override fun convert(holder: IBaseViewHolder, item: UserSingleSearchBeanExtend) {
        holder.itemView.setBackgroundColor(resource2Color(R.color.white))
        // The name view gets highlighting first and then the small-size styling, both from the
        // same username.
        DingDongUtil.setHighlightText(
            holder.getView(R.id.tvName),
            item.username,
            item.highlightString
        )
        DingDongUtil.setSmallSizeText(
            holder.getView(R.id.tvName),
            item.username,
            item.smallString
        )
        // Plain text is set before highlighting.
        holder.setText(R.id.tvIdentity, item.identity)
        DingDongUtil.setHighlightText(
            holder.getView(R.id.tvIdentity),
            item.identity,
            item.highlightString
        )

        if (item.isEnable) {
            //用户可用
            if (item.isSelected) {
                //已选
                holder.setImageDrawable(
                    R.id.ivSelect,
                    SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected)
                )
            } else {
                //未选
                holder.setImageResource(
                    R.id.ivSelect,
                    R.drawable.check_box_unselected
                )
            }
        } else {
            //用户不可选
            if (item.isSelected) {
                // A user that cannot be chosen but is already selected shows the unclickable
                // checked icon; unselected rows look the same whether enabled or not.
                holder.setImageResource(
                    R.id.ivSelect,
                    R.drawable.ic_unclick_check_box
                )
            } else {
                holder.setImageResource(
                    R.id.ivSelect,
                    R.drawable.check_box_unselected
                )
            }
        }

        val tvName: TextView = holder.getView(R.id.tvName)
        var params = tvName.layoutParams as ViewGroup.MarginLayoutParams
        // No address gives a dp_24 top margin, otherwise dp_17; the existing params object is
        // changed in place.
        if (TextUtils.isEmpty(item.address)) {
            params.topMargin = tvName.resources.getDimension(R.dimen.dp_24).toInt()
        } else {
            params.topMargin = tvName.resources.getDimension(R.dimen.dp_17).toInt()
        }
        // setGone with true hides the view, so select mode hides the arrow and shows the check
        // box, and the reverse otherwise.
        holder.setGone(R.id.ivArrow, selectMode)
        holder.setGone(R.id.ivSelect, !selectMode)
        GlideUtil.setImageError(
            holder.getView(R.id.ivHead),
            item.avatar,
            R.drawable.img_default_avatar
        )
    }
}
