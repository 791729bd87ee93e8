/*
 * Image list entry holding a path and its view type, IMAGE or ADD.
 */
package app.ui.image

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ImageBean(
    val path: String,
    override var itemType: Int
) : MultiItemEntity {
    companion object {
        const val IMAGE = 0x1
        const val ADD = 0x09
    }
}
