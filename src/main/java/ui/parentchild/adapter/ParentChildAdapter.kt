/*
 * Shows each child of a parent as a row with the name plus a localized student suffix, a relation
 * badge, and the avatar. The badge background is a mutated copy of a shape drawable, recoloured
 * for each row. The badge is set only when ImModuleInit.application is non-null; otherwise only
 * the name and avatar are bound.
 */
package ui.parentchild.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brirato.dingdong.im.ImModuleInit
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_net.network.bean.GetParentChildrenBean

class ParentChildAdapter(data: List<GetParentChildrenBean.StudentListBean>) :
    BaseAdapter<GetParentChildrenBean.StudentListBean, IBaseViewHolder>(
        R.layout.item_parent_child,
        data
    ) {
    override fun convert(holder: IBaseViewHolder, item: GetParentChildrenBean.StudentListBean) {
        holder.setText(
            R.id.tvName,
            item.username + " (" + resourceString(R.string.student) + ")"
        )
        ImModuleInit.application?.let {
            // mutate() gives this row its own drawable state, so the setColor calls below do not
            // recolour other badges loaded from the same resource.
            val mBackground = ResourcesCompat.getDrawable(
                it.resources,
                R.drawable.shape_bg_group_type_yellow,
                null
            )!!.mutate() as GradientDrawable
            // Only the exact relation string "其他" gets the state_text_color2_bg colour. Every
            // other value, including null, gets state_text_color3_bg.
            if (item.relation == "其他") {
                mBackground.setColor(it.resources.getColor(R.color.state_text_color2_bg))
            } else {
                mBackground.setColor(it.resources.getColor(R.color.state_text_color3_bg))
            }

            val textView: TextView = holder.getView(R.id.tvIdentity)

            textView.text = item.relation
            textView.background = mBackground
        }

        //显示头像
        val ivHead: ImageView = holder.getView(R.id.ivHead)
        GlideUtil.setImageHeader(ivHead, item.avatar)
    }
}
