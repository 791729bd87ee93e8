/*
 * Binds one row per school that can be expanded. Tapping a row flips the item's isExpand flag and
 * rebinds only that position. The rebind reads the flag again to show or hide the nested identity
 * list and the divider, and to turn the arrow.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class GroupInfoAdapter(data: List<GroupInfoItemBean>) :
    BaseAdapter<GroupInfoItemBean, IBaseViewHolder>(R.layout.item_group_info, data) {

    override fun convert(holder: IBaseViewHolder, item: GroupInfoItemBean) {
        holder.setText(R.id.tvSchoolName, item.schoolName)

        // The flag is stored on the bean rather than the holder, so a recycled view shows the
        // right state when it is bound again.
        holder.itemView.setOnClickListener {
            item.isExpand = !item.isExpand
            notifyItemChanged(holder.adapterPosition)
        }

        val expand = item.isExpand

        holder.setGone(R.id.rvIdentity, !expand)
        holder.setGone(R.id.line2, !expand)
        // An expanded row points the arrow at 270 degrees, and a collapsed row at 90.
        holder.getView<View>(R.id.ivArrow).rotation = if (expand) 270f else 90f

        // Every bind gives the nested list a new layout manager and adapter, even while the list
        // is hidden.
        val rv = holder.getView<RecyclerView>(R.id.rvIdentity)
        val layout = LinearLayoutManager(rv.context)
        layout.orientation = LinearLayoutManager.VERTICAL
        rv.layoutManager = layout
        rv.adapter = IdentityAdapter(item.identityInfo)
    }
}
