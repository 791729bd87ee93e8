/*
 * Multi-type adapter over ImageBean: each itemType picks a layout registered in init, IMAGE rows
 * load their path through GlideUtil and wire a delete button, while ADD rows get no binding here.
 * Deletions are reported through deleteListener; if it is null the click does nothing.
 */
package app.ui.image

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.brirato.dingdong.im.R
import com.brirato.dingdong.util.GlideUtil
import com.taltatia.library_base.base.IBaseViewHolder
import com.taltatia.library_base.utils.FastClickUtil

class ImageSelectorAdapter(data: MutableList<ImageBean>) : BaseMultiItemQuickAdapter<ImageBean, IBaseViewHolder>(data) {

    var deleteListener: ((position: Int) -> Unit)? = null

    init {
        addItemType(ImageBean.ADD, R.layout.item_image_selector_add)
        addItemType(ImageBean.IMAGE, R.layout.item_image_selector)
    }

    override fun convert(holder: IBaseViewHolder, item: ImageBean) {
        when (holder.itemViewType) {
            ImageBean.IMAGE -> {
                GlideUtil.setImage(holder.getView<ImageView>(R.id.ivImage), item.path)
                holder.getView<View>(R.id.ivDelete).setOnClickListener {
                    if (FastClickUtil.isFastClick()) {
                        return@setOnClickListener
                    }
                    // Position is read at click time, not bind time, so it follows later shifts in
                    // the list.
                    deleteListener?.invoke(holder.adapterPosition)
                }
            }
        }
    }
}
