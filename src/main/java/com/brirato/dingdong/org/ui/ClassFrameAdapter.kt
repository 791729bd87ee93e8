/*
 * Binds a tree of class or frame entries into a RecyclerView; each row shows an avatar, a name, an
 * optional wrapping list of identity tags and a checkbox icon. A TYPE_NESTING row builds a new
 * child ClassFrameAdapter on every bind and passes down selectable and onItemClick, so a click
 * anywhere in the tree reaches the same callback. Selection and expansion are stored on the items:
 * click handlers flip item fields and then call notifyItemChanged, so convert redraws the row from
 * that state.
 */
package com.brirato.dingdong.org.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brirato.dingdong.biz.adapter.IdentityItemAdapter
import com.brirato.dingdong.biz.flexboxItemSpaceDecoration
import com.brirato.dingdong.biz.skin.SkinUtil
import com.brirato.dingdong.module_org.R
import com.brirato.dingdong.util.gone
import com.brirato.dingdong.util.resource2Dimension
import com.brirato.dingdong.util.setProfilePhoto
import com.brirato.dingdong.util.visible
import com.taltatia.library_base.base.IBaseViewHolder

/**
 * Row type comes from item.type: TYPE_NESTING uses the nesting layout with a child list and an
 * expand arrow, TYPE_NORMAL uses the plain layout.
 */
class ClassFrameAdapter(data: MutableList<ClassFrameItem>) :
    BaseDelegateMultiAdapter<ClassFrameItem, IBaseViewHolder>(data) {

    /**
     * When true, a row click toggles the item's selected flag, but only for items whose
     * enableSelected is true.
     */
    var selectable = false
    /**
     * Receives the item at the clicked position after any toggle; nested adapters get this same
     * function.
     */
    var onItemClick: ((ClassFrameItem) -> Unit)? = null
    /**
     * Chooses a 32dp avatar instead of 40dp; child adapters always set it.
     */
    var smallHead = false

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ClassFrameItem>() {
            // The layout follows only the item's own type value, not whether nestingData has
            // entries.
            override fun getItemType(data: List<ClassFrameItem>, position: Int): Int {
                return data[position].type
            }
        })
        // TYPE_NESTING: item with nested children, TYPE_NORMAL: plain item
        getMultiTypeDelegate()!!
            .addItemType(TYPE_NESTING, R.layout.item_frame_nesting)
            .addItemType(TYPE_NORMAL, R.layout.item_frame_normal)
    }


    override fun convert(holder: IBaseViewHolder, item: ClassFrameItem) {
        val ivHead = holder.getView<ImageView>(R.id.ivHead)
        setProfilePhoto(ivHead, item.avatar)
        val tvName = R.id.tvName
        // A parent code is appended in parentheses, so name "Class 1" with parentCodeName "A"
        // shows "Class 1(A)".
        holder.setText(
            tvName,
            if (item.parentCodeName.isNullOrEmpty()) item.name else "${item.name}(${item.parentCodeName})"
        )

        val rvIdentity = holder.getView<RecyclerView>(R.id.rvIdentity)

        if (!item.identityDes.isNullOrEmpty()) {
            // Caps the name at 120dp so the identity tags keep room beside it.
            holder.getView<TextView>(tvName).maxWidth = resource2Dimension(R.dimen.dp_120).toInt()
            rvIdentity.visibility = View.VISIBLE
            val flexboxLayoutManager = FlexboxLayoutManager(rvIdentity.context)
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP)
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
            rvIdentity.layoutManager = flexboxLayoutManager
            // Rows are recycled, so the spacing decoration is added only once; adding it on every
            // bind would stack the gaps.
            if (rvIdentity.itemDecorationCount == 0) {
                rvIdentity.addItemDecoration(
                    rvIdentity.context.flexboxItemSpaceDecoration(
                        resource2Dimension(R.dimen.dp_4).toInt(),
                        resource2Dimension(R.dimen.dp_8).toInt()
                    )
                )
            }
            rvIdentity.adapter = IdentityItemAdapter(item.identityDes!!.toMutableList())
        } else {
            rvIdentity.visibility = View.GONE
            // Clears a width cap that a recycled view may still carry from a row that had tags.
            holder.getView<TextView>(tvName).maxWidth = Int.MAX_VALUE
        }

        holder.itemView.setOnClickListener {
            if (selectable && item.enableSelected) {
                item.selected = !item.selected
                notifyItemChanged(holder.adapterPosition)
            }
            // Reads the item back from data at the current position instead of using the item
            // captured at bind time.
            onItemClick?.invoke(data[holder.adapterPosition])
        }

        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        holder.setGone(R.id.ivSelect, !item.showSelect)
        // Enabled items show a themed selected drawable or the unselected one; disabled items use
        // a separate unclick icon when selected, and unselected looks the same either way.
        if (item.isEnable) {
            if (item.isSelected) {
                ivSelect.setImageDrawable(SkinUtil.getSvgDrawable(context ,R.drawable.check_box_selected))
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

        ivHead.layoutParams = ivHead.layoutParams.apply {
            val size = if (smallHead) {
                resource2Dimension(R.dimen.dp_32)
            } else {
                resource2Dimension(R.dimen.dp_40)
            }.toInt()
            width = size
            height = size
        }
        if (holder.itemViewType == TYPE_NESTING) {
            val rv = holder.getView<RecyclerView>(R.id.rv)
            val layoutManager = LinearLayoutManager(rv.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL

            // The list is copied but the child items are shared, so toggling a child changes the
            // object inside nestingData; a child whose type is TYPE_NESTING nests again.
            val childAdapter = ClassFrameAdapter(item.nestingData?.toMutableList() ?: mutableListOf())
            childAdapter.selectable = selectable
            childAdapter.onItemClick = onItemClick
            childAdapter.smallHead = true
            rv.adapter = childAdapter
            rv.layoutManager = layoutManager
            val ivArrow = holder.getView<ImageView>(R.id.ivArrow)
            // The arrow appears only when there are children to expand.
            if (item.nestingData?.isNotEmpty() == true) {
                ivArrow.visible()
            } else {
                ivArrow.gone()
            }
            // Flips expansion on the item and rebinds this row, which reruns the visibility branch
            // below.
            ivArrow.setOnClickListener {
                item.isExpand = !item.isExpand
                notifyItemChanged(holder.adapterPosition)
            }
            if (item.isExpand) {
                holder.setGone(R.id.rv, false)
                // While expanded, the divider shows only on the last row of this list; with 3
                // rows, only position 2 shows it.
                holder.setGone(R.id.line, holder.absoluteAdapterPosition != data.size - 1)
                // 270 degrees marks expanded and 90 collapsed.
                ivArrow.rotation = 270f
            } else {
                holder.setGone(R.id.rv, true)
                holder.setGone(R.id.line, true)
                ivArrow.rotation = 90f
            }
        } else {
            holder.setGone(R.id.ivArrow, true)
        }
    }

}
