/*
 * Renders a tree of people or groups in which a type 124 row builds a child adapter for its
 * nestingData, and that adapter renders the same way, so any depth is possible. The selectable and
 * onItemClick settings are copied into every child adapter, so a click at any depth reaches the
 * same callback. Each row shows an avatar, a name, a wrapped list of identity tags and a checkbox
 * whose icon depends on isEnable and isSelected. Row clicks and arrow clicks change flags on the
 * item, such as selected or isExpand, and then rebind that row with notifyItemChanged.
 */
package com.brirato.dingdong.ui.main.organization.classes

import com.brirato.dingdong.org.ui.ClassFrameItem
import com.brirato.dingdong.biz.adapter.IdentityItemAdapter
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.brirato.dingdong.biz.flexboxItemSpaceDecoration
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.util.resource2Color
import com.brirato.dingdong.util.resource2Dimension
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * Tree rows. Type 124 rows hold a nested ClassFrameAdapter for their children, and type 123 rows are
 * leaves.
 */
class ClassFrameAdapter(data: MutableList<ClassFrameItem>) :
    BaseDelegateMultiAdapter<ClassFrameItem, IBaseViewHolder>(data) {
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ClassFrameItem>() {
            // The view type is taken directly from each item's type field.
            override fun getItemType(data: List<ClassFrameItem>, position: Int): Int {
                return data[position].type
            }
        })
        // 124: item with nested children, 123: plain item
        this.getMultiTypeDelegate()!!
            .addItemType(124, R.layout.item_frame_nesting)
            .addItemType(123, R.layout.item_frame_normal)
    }

    override fun convert(holder: IBaseViewHolder, item: ClassFrameItem) {
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        GlideUtil.setImageHeader(ivHead, item.avatar)
        holder.setText(R.id.tvName, item.name)
        // The adapter is cleared first so that a reused row does not keep the previous item's
        // identity tags when this item's identityDes is null or empty.
        holder.getView<RecyclerView>(R.id.rvIdentity).adapter = null
        item.identityDes?.let {
            if (it.isNotEmpty()) {
                val rvIdentity = holder.getView<RecyclerView>(R.id.rvIdentity)
                val flexboxLayoutManager = FlexboxLayoutManager(rvIdentity.context).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    justifyContent = JustifyContent.FLEX_START
                }
                rvIdentity.layoutManager = flexboxLayoutManager
                // Spacing is added only when none exists, because the same RecyclerView is bound
                // many times and extra decorations would stack.
                if (rvIdentity.itemDecorationCount == 0) {
                    rvIdentity.addItemDecoration(
                        rvIdentity.context.flexboxItemSpaceDecoration(
                            R.dimen.dp_4.resource2Dimension().toInt(),
                            R.dimen.dp_8.resource2Dimension().toInt()
                        )
                    )
                }
                rvIdentity.adapter = IdentityItemAdapter(it.toMutableList())
            }
        }
        holder.setVisible(R.id.line, item.showLine)
        holder.itemView.setOnClickListener {
            // Selection toggles only when both the adapter and the item allow it, but onItemClick
            // fires on every click either way.
            if (selectable && item.enableSelected) {
                item.selected = !item.selected
                notifyItemChanged(holder.adapterPosition)
            }
            onItemClick?.invoke(data[holder.adapterPosition])
        }
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        holder.setGone(R.id.ivSelect, !item.showSelect)
        // Enabled and selected uses the skin drawable, disabled and selected uses
        // ic_unclick_check_box, and an unselected item shows check_box_unselected either way.
        if (item.isEnable) {
            if (item.isSelected) {
                ivSelect.setImageDrawable(
                    SkinUtil.getSvgDrawable(context, R.drawable.check_box_selected)
                )
            } else {
                ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
        } else {
            if (item.isSelected) {
                ivSelect.setImageResource(R.drawable.ic_unclick_check_box)
            } else {
                ivSelect.setImageResource(R.drawable.check_box_unselected)
            }
        }
        val layoutParams = ivHead.layoutParams
        // Child adapters set smallHead, so rows below the top level use 32dp avatars and top-level
        // rows use 40dp unless the caller sets it.
        val size = if (!smallHead) {
            R.dimen.dp_40.resource2Dimension().toInt()
        } else {
            R.dimen.dp_32.resource2Dimension().toInt()
        }
        layoutParams.height = size
        layoutParams.width = size
        ivHead.layoutParams = layoutParams
        if (holder.itemViewType == 124) {
            val rv = holder.getView<RecyclerView>(R.id.rv)
            val linearLayoutManager = LinearLayoutManager(rv.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            // A new child adapter is created on every bind. toMutableList copies the list but not
            // the items, so flags changed on child items stay in nestingData.
            rv.adapter = ClassFrameAdapter(item.nestingData?.toMutableList() ?: mutableListOf()).apply {
                selectable = this@ClassFrameAdapter.selectable
                onItemClick = this@ClassFrameAdapter.onItemClick
                smallHead = true
            }
            rv.layoutManager = linearLayoutManager

            holder.setGone(R.id.ivArrow, false)
            val ivArrow = holder.getView<ImageView>(R.id.ivArrow)
            ivArrow.setOnClickListener {
                // Toggling isExpand and rebinding gives the expanded look: tinted background,
                // visible child list and arrow at 90°. The collapsed look is a transparent
                // background, a hidden list and the arrow at 270°.
                item.isExpand = !item.isExpand
                notifyItemChanged(holder.adapterPosition)
            }
            if (item.isExpand) {
                holder.itemView.setBackgroundColor(R.color.table_background_color.resource2Color())
                holder.setGone(R.id.rv, false)
                ivArrow.rotation = 90f
            } else {
                holder.itemView.setBackgroundColor(R.color.transparent.resource2Color())
                holder.setGone(R.id.rv, true)
                ivArrow.rotation = 270f
            }
        } else {
            holder.setGone(R.id.ivArrow, true)
        }
    }

    /**
     * These settings are read during binding, so changing them later only affects rows bound
     * afterwards.
     */
    var selectable = false

    var onItemClick: ((ClassFrameItem) -> Unit)? = null

    var smallHead = false
}
