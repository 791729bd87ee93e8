/*
 * Binds each selected contact target to a row showing its name and avatar. Removal taps are
 * reported through a position callback, so the owning screen decides how to update its list. Group
 * targets load the avatar with a group placeholder on error; all other targets go through the
 * header-image loader.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import android.widget.ImageView
import com.brirato.dingdong.biz_im.presenter.ContactTarget
import com.brirato.dingdong.biz_im.presenter.TARGET_TYPE_GROUP
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class SelectedAdapter(data: MutableList<ContactTarget>) :
    BaseAdapter<ContactTarget, IBaseViewHolder>(R.layout.item_forward_target_selected, data) {
    //onRemoveClickListener
    var onRemove: ((Int) -> Unit)? = null

    override fun convert(holder: IBaseViewHolder, item: ContactTarget) {
        holder.setText(R.id.tvName, item.name)
        holder.getView<View>(R.id.tvRemove).setOnClickListener {
            // The position is read when the click happens, not at bind time, so it stays correct
            // after earlier rows are removed. A detached row can report -1, which the caller's
            // getOrNull turns into a no-op.
            onRemove?.invoke(holder.adapterPosition)
        }

        with(holder.getView<ImageView>(R.id.ivHead)) {
            // group targets use the group avatar placeholder
            if (item.type == TARGET_TYPE_GROUP) {
                GlideUtil.setImageErrorHolder(this, item.avatar, R.drawable.avatar_male_qunzu)
            } else {
                GlideUtil.setImageHeader(this, item.avatar)
            }
        }
    }
}
