/*
 * Binds the schools of an organisation to rows that show the school name and a check icon, drawn
 * in the skin's main colour when the school is selected.
 */
package com.brirato.dingdong.work.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.module_work.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.OrgFrameworkBean

class OrgSchoolAdapter(
        data: List<OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO>
) : BaseAdapter<OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO, IBaseViewHolder>(
        R.layout.item_org_school,
        data
) {

    override fun convert(holder: IBaseViewHolder, item: OrgFrameworkBean.OrganizeInfoListDTO.SchoolInfoListDTO) {
        holder.setText(R.id.tvName, item.schoolName)
        SkinUtil.setDrawableColor(holder.getView<ImageView>(R.id.ivArrow).drawable, SkinUtil.getMainColor())

        // Selection comes only from item.isSelected, and nothing here changes it. A selected
        // school gets the main colour and the select-on icon, while any other school gets the
        // unselected box and text_color1.
        val ivArrow = holder.getView<ImageView>(R.id.ivArrow)
        when {
            item.isSelected -> {
                holder.getView<TextView>(R.id.tvName).setTextColor(SkinUtil.getMainColor())
                ivArrow.setImageDrawable(
                        SkinUtil.getSvgDrawable(
                                context,
                                R.drawable.ic_select_on
                        )
                )
            }
            else -> {
                ivArrow.setImageResource(R.drawable.check_box_unselected_single)
                holder.getView<TextView>(R.id.tvName).setTextColor(ContextCompat.getColor(context, R.color.text_color1))
            }
        }

        // Hides the divider on the last row only. With 4 schools, position 3 loses its divider and
        // positions 0 to 2 keep theirs.
        holder.setGone(R.id.line, data.size - 1 == holder.adapterPosition)
    }
}
