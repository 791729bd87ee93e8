package com.brirato.dingdong.im.group.info

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list that lays out all its rows and leaves scrolling to the page around it.
 */
class FullyLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically(): Boolean = false
}
