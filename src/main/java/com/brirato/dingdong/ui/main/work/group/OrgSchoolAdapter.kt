/*
 * Binds one school row of an organisation list. It shows the school name and tints the arrow with
 * the main skin colour. The selected school is marked by showing the arrow and colouring its name.
 */
package com.brirato.dingdong.ui.main.work.group

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brirato.dingdong.R
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO

class OrgSchoolAdapter(data: List<SchoolInfoListDTO>) : BaseAdapter<SchoolInfoListDTO, IBaseViewHolder>(R.layout.item_org_school, data as MutableList<SchoolInfoListDTO>) {
    override fun convert(holder: IBaseViewHolder, item: SchoolInfoListDTO) {
        holder.setText(
            R.id.tvName, item.schoolName
        )
        // The tint is applied on every bind, before visibility is decided, so the arrow is
        // coloured whether or not it ends up shown.
        SkinUtil.setDrawableColor((holder.getView<ImageView>(R.id.ivArrow)).drawable, SkinUtil.getMainColor())
        if (item.isSelected) {
            holder.setVisible(R.id.ivArrow, true)
            (holder.getView<TextView>(R.id.tvName)).setTextColor(SkinUtil.getMainColor())
        } else {
            // Both branches set the arrow and the name colour, so a row's look depends only on
            // item.isSelected, not on what the holder showed before.
            holder.setVisible(R.id.ivArrow, false)
            (holder.getView<TextView>(R.id.tvName)).setTextColor(ContextCompat.getColor(context, R.color.text_color1))
        }
        // The divider of the last item is hidden
        holder.setGone(R.id.line, data.size - 1 == holder.adapterPosition)
    }
}
