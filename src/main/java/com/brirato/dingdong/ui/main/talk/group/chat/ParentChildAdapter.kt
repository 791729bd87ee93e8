/*
 * Binds each student row: the name with a localized suffix, the avatar, and a relation badge whose
 * background color depends on the relation text.
 */
package com.brirato.dingdong.ui.main.talk.group.chat

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.brirato.dingdong.PushModuleInit as MainModuleInit
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetParentChildrenBean

class ParentChildAdapter(data: MutableList<GetParentChildrenBean.StudentListBean>) :
    BaseAdapter<GetParentChildrenBean.StudentListBean, IBaseViewHolder>(R.layout.item_parent_child, data) {
    override fun convert(holder: IBaseViewHolder, item: GetParentChildrenBean.StudentListBean) {
        holder.setText(R.id.tvName, item.username + " (" + resourceString(R.string.student) + ")")
        // A fresh badge background is loaded for every row; the !! throws if the lookup returns
        // null.
        val background = ResourcesCompat.getDrawable(
            MainModuleInit.getApplication().resources,
            R.drawable.shape_bg_radius100,
            null
        )!!
        // mutate() gives this drawable its own state, so setting its color does not recolor other
        // views using the same resource; the cast requires the shape resource to be a
        // GradientDrawable.
        val gradientDrawable = background.mutate() as GradientDrawable
        // Only an exact match with "其他" selects state_text_color2_bg; any other relation value,
        // including an empty one, gets state_text_color3_bg.
        if (item.relation == "其他") {
            gradientDrawable.setColor(
                MainModuleInit.getApplication().resources.getColor(R.color.state_text_color2_bg)
            )
        } else {
            gradientDrawable.setColor(
                MainModuleInit.getApplication().resources.getColor(R.color.state_text_color3_bg)
            )
        }
        val tvRoleIdentity = holder.getView<TextView>(R.id.tvIdentity)
        tvRoleIdentity.text = item.relation
        tvRoleIdentity.background = gradientDrawable
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        GlideUtil.setImageHeader(ivHead, item.avatar)
    }
}
