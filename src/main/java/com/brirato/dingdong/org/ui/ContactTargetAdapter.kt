/*
 * Binds contact search results to rows that show a highlighted name, an optional identity line, a
 * select checkbox and an avatar. Changing isSelectable redraws every row, which shows or hides the
 * checkbox on all rows at once.
 */
package com.brirato.dingdong.org.ui

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.biz_im.bean.HybridSearchResult
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.DingDongUtil
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class ContactTargetAdapter(data: List<HybridSearchResult.ContactResultBean>) :
    BaseAdapter<HybridSearchResult.ContactResultBean, IBaseViewHolder>(R.layout.item_forward_target2, data) {

    /**
     * The setter calls notifyDataSetChanged, so rows already bound rebind with the new checkbox
     * visibility.
     */
    var isSelectable: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: IBaseViewHolder, item: HybridSearchResult.ContactResultBean) {

        (holder.getView<TextView>(R.id.tvName)).let {
            DingDongUtil.setHighlightText(it, item.name, item.highLightKey)
            DingDongUtil.setSmallSizeText(
                holder.getView(R.id.tvName),
                item.name,
                item.smallString
            )
            // The layout params are changed in place and then assigned back, which makes the view
            // apply the new margin.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            // The name gets the larger dp_19 top margin when there is no identity line, and dp_10
            // when an identity is shown below it.
            if (TextUtils.isEmpty(item.identity)) {
                params.topMargin = it.resources.getDimension(R.dimen.dp_19).toInt()
            } else params.topMargin = it.resources.getDimension(R.dimen.dp_10).toInt()
            it.layoutParams = params
        }
        // Rows with an empty identity hide the identity view. Otherwise it is shown and
        // highlighted with the same key as the name.
        if (TextUtils.isEmpty(item.identity)) holder.setGone(R.id.tvIdentity, true)
        else {
            holder.setGone(R.id.tvIdentity, false)
            holder.setText(R.id.tvIdentity, item.identity)
            DingDongUtil.setHighlightText(
                holder.getView(R.id.tvIdentity),
                item.identity,
                item.highLightKey
            )
        }
        // A selected row uses the skin-aware SVG checkbox; an unselected row uses the plain
        // drawable.
        holder.setImageDrawable(
            R.id.ivSelect,
            if (item.isSelected) {
                SkinUtil.getSvgDrawable(context,R.drawable.check_box_selected)
            } else {
                ContextCompat.getDrawable(context, R.drawable.check_box_unselected)
            }
        )
        // The checkbox image is set on every row but stays hidden unless isSelectable is true.
        holder.setGone(R.id.ivSelect, !isSelectable)
        GlideUtil.setImageHeader(holder.getView(R.id.ivHead), item.headUrl)
    }

}
