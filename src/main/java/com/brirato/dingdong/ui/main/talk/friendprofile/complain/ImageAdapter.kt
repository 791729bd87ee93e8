/*
 * Shows picked images in a RecyclerView plus an add cell, with each ImageBean's itemType choosing
 * the layout: TYPE_LAST for the add cell, TYPE_NORMAL for an image. A delete tap reports the row's
 * position to onDeleteClickListener, and removing the item is left to that listener.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile.complain

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.brirato.dingdong.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.FastClickUtil

internal class ImageAdapter(data: MutableList<ImageBean>) :
    BaseMultiItemQuickAdapter<ImageBean, IBaseViewHolder>(data) {
    /**
     * Gets the adapter position of the tapped delete icon; while null, delete taps do nothing.
     */
    var onDeleteClickListener: ((Int) -> Unit)? = null
    
    init {
        addItemType(TYPE_LAST, R.layout.item_image_selector_add)
        addItemType(TYPE_NORMAL, R.layout.item_image_selector)
    }
    
    override fun convert(holder: IBaseViewHolder, item: ImageBean) {
        when (holder.itemViewType) {
            TYPE_NORMAL -> {
                GlideUtil.setImage(holder.getView<ImageView>(R.id.ivImage), item.path)
                holder.getView<View>(R.id.ivDelete).setOnClickListener(View.OnClickListener {
                    if (FastClickUtil.isFastClick()) return@OnClickListener
                    // Reading adapterPosition at click time keeps the index right after earlier
                    // rows are removed; it can be -1 while the row is leaving.
                    onDeleteClickListener?.invoke(holder.adapterPosition);
                })
            }
            // The add cell's layout needs no binding.
            TYPE_LAST -> {
            
            }
        }
    }
}
