/*
 * Binds each candidate PersonBean to a row showing name, grade, class and a check icon that
 * reflects its selected flag. Taps on the row's main area are reported as child clicks.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.classselect

import android.widget.ImageView
import com.brirato.dingdong.R
import com.brirato.dingdong.ui.main.organization.framework.PersonBean
import com.brirato.dingdong.util.SkinUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * 创建班群，选择成员的列表adapter
 */
class GroupMemberSelectAdapter(list: MutableList<PersonBean>) :
    BaseAdapter<PersonBean, IBaseViewHolder>(R.layout.item_create_group_select_class_member, list) {

    init {
        // Registers clMain so taps on it reach the activity's child-click listener.
        addChildClickViewIds(R.id.clMain)
    }

    override fun convert(holder: IBaseViewHolder?, item: PersonBean?) {
        holder?.setText(R.id.tvName, item?.name)
        val ivSelected = holder?.getView<ImageView>(R.id.ivSelect)
        // A null item is drawn unchecked. Selected items use the skinned SVG drawable, while
        // unselected ones use the plain resource.
        if (item != null && item.selected) {
            ivSelected?.apply {
                setImageDrawable(SkinUtil.getSvgDrawable(this@GroupMemberSelectAdapter.context, R.drawable.check_box_selected))
            }
        } else {
            ivSelected?.apply {
                setImageResource(R.drawable.check_box_unselected)
            }
        }
        holder?.setText(R.id.tvGrade, item?.gradeName)
        holder?.setText(R.id.tvClass, item?.className)
    }
}
