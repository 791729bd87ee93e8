/*
 * Shows each identity label with a private copy of a shape background, the shared subject style,
 * and a left icon only for 班主任.
 */
package com.brirato.dingdong.biz.adapter

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.biz.setSubjectStyle
import com.brirato.dingdong.common.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class IdentityItemAdapter(data: MutableList<String>) : BaseAdapter<String,IBaseViewHolder>(R.layout.item_identity2,data) {
    override fun convert(holder: IBaseViewHolder, item: String?) {
        // 设置身份项内容
        val tvIdentity = holder.getView<TextView>(R.id.tvIdentity)
        val drawable = ResourcesCompat.getDrawable(
            CommonModuleInit.application.resources,
            R.drawable.shape_bg_group_type_yellow, null
        )
        // mutate() keeps this background's state from being shared with other views of the same
        // resource; !! and the cast throw on a null or non-GradientDrawable result.
        tvIdentity.background = drawable!!.mutate() as GradientDrawable
        tvIdentity.text = item
        // 设置字体样式
        tvIdentity.setSubjectStyle()
        if (item == "班主任") {
            // 班主任需要添加左侧图标
            val leftDrawable =
                ContextCompat.getDrawable(tvIdentity.context, R.drawable.org_addressbook_ico_zglabel);
            // setCompoundDrawables draws nothing without bounds, so they are set to the icon's
            // minimum size.
            leftDrawable?.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight);
            tvIdentity.setCompoundDrawables(leftDrawable, null, null, null);
        }
        else{
            // Rows are recycled, so the icon left by an earlier 班主任 row must be cleared.
            tvIdentity.setCompoundDrawables(null, null, null, null)
        }
    }
}
