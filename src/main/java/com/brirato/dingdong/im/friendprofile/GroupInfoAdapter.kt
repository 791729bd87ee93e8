/*
 * Binds each school row: its name, a collapsible nested list of identities, and an arrow showing
 * the state. A click flips the item's expanded flag and asks for the row to be bound again.
 */
package com.brirato.dingdong.im.friendprofile

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirato.dingdong.im.R
import com.taltatia.library_base.base.BaseAdapter
import com.taltatia.library_base.base.IBaseViewHolder

class GroupInfoAdapter(
  data: MutableList<GroupInfoItemBean>
) : BaseAdapter<GroupInfoItemBean, IBaseViewHolder>(R.layout.item_group_info, data) {

  override fun convert(holder: IBaseViewHolder, item: GroupInfoItemBean) {
    holder.setText(
      R.id.tvSchoolName,
      item.schoolName
    )
    // The flag is stored on the bean, so a row keeps its state when it is recycled;
    // notifyItemChanged runs convert again for this position.
    holder.itemView.setOnClickListener {
      item.isExpand = !item.isExpand
      notifyItemChanged(holder.adapterPosition)
    }

    holder.setGone(R.id.rvIdentity, !item.isExpand)
    holder.setGone(R.id.line2, !item.isExpand)
    // The arrow is at 270 degrees when the row is open and 90 when it is closed.
    holder.getView<View>(R.id.ivArrow).rotation = if (item.isExpand) 270f else 90f

    // A new layout manager and IdentityAdapter are set on every bind, whether or not the list is
    // shown.
    holder.getView<RecyclerView>(R.id.rvIdentity).let {
      it.layoutManager = LinearLayoutManager(it.context).apply {
        orientation = LinearLayoutManager.VERTICAL
      }
      it.adapter = IdentityAdapter(item.identityInfo)
    }
  }

}
