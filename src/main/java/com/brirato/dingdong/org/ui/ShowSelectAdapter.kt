/*
 * Renders a selected member row with an avatar (a default image on load failure), the name and the
 * grade name. The remove button is hidden for members whose mutable flag is false, so only
 * removable members offer it.
 */
package com.brirato.dingdong.org.ui

import android.widget.ImageView
import com.brirato.dingdong.biz_org.bean.PersonBean
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class ShowSelectAdapter(data: MutableList<PersonBean>) :
        BaseAdapter<PersonBean, IBaseViewHolder>(R.layout.item_show_select_member, data) {
    override fun convert(holder: IBaseViewHolder?, item: PersonBean?) {
        GlideUtil.setImageError(
                holder?.getView<ImageView>(R.id.ivHead),
                item?.avatar,
                R.drawable.img_default_avatar
        )

        holder?.setText(R.id.tvName, item?.name)
        holder?.setText(R.id.tvSchool, item?.gradeName)
        holder?.setGone(R.id.tvRemove, !item!!.mutable)
    }
}
