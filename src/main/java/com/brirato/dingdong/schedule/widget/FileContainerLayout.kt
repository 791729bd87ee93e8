/*
 * A vertical container that keeps a list of items alongside one FileItemLayout row per item. The
 * refresh callback fills each row as it is added, so setRefresh must be called before addFileItem
 * or refresh; rows added while it is null stay unfilled. refresh(list) clears both the items and
 * the rows, then re-adds each entry in order.
 */
package com.brirato.dingdong.schedule.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FileContainerLayout<T> @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0,
                                                       defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var refresh: ((itemView: FileItemLayout, item: T) -> Unit)? = null
    fun setRefresh(refresh: (itemView: FileItemLayout, item: T) -> Unit) { this.refresh = refresh }
    private val items = mutableListOf<T>()

    init {
        orientation = VERTICAL
    }

    fun addFileItem(item: T) {
        items.add(item)
        val itemView = FileItemLayout(context)
        refresh?.invoke(itemView, item)
        addView(itemView)
    }

    fun refresh(fileList: List<T>) {
        items.clear()
        removeAllViews()
        fileList.forEach { file ->
            addFileItem(file)
        }
    }

    fun clearAllFilesItem() {
        items.clear()
        removeAllViews()
    }

    /**
     * Removes the first equal item from the list, and removes the row only if it is still a child
     * of this container, so a row already detached is ignored.
     */
    fun removeItem(itemView: FileItemLayout, item: T) {
        items.remove(item)
        if (itemView.parent == this) {
            removeView(itemView)
        }
    }
}
