/*
 * Binds each identity label string into an item_identity2 row, with a rounded background and the
 * subject style.
 */
package com.brirato.dingdong.ui.main.organization.classes

import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.brirato.dingdong.MainModuleInit
import com.brirato.dingdong.R
import com.brirato.dingdong.business.setSubjectStyle
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class IdentityItemAdapter(data: MutableList<String>) :
    BaseAdapter<String, IBaseViewHolder>(R.layout.item_identity2, data) {
    override fun convert(holder: IBaseViewHolder, item: String?) {
        val tvIdentity = holder.getView<TextView>(R.id.tvIdentity)
        // mutate() gives this row its own drawable state, so later changes to this background do
        // not reach other views using the same resource.
        val drawable = ResourcesCompat.getDrawable(
            MainModuleInit.application.resources, R.drawable.shape_bg_radius100, null
        )!!
        tvIdentity.background = (drawable.mutate() as GradientDrawable)
        tvIdentity.text = item
        tvIdentity.setSubjectStyle()
    }
}
