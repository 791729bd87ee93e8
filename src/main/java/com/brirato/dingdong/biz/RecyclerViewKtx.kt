/*
 * Shortcuts that give a RecyclerView a grid, horizontal or vertical layout manager built from the
 * view's own context. Neither linear layout is reversed.
 */
package com.brirato.dingdong.biz

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.gridLayoutManager(spanCount: Int) {
    layoutManager = GridLayoutManager(this.context, spanCount)
}

fun RecyclerView.horizontalLLayoutManager()  {
    layoutManager = LinearLayoutManager(
        this.context, LinearLayoutManager.HORIZONTAL, false
    )
}

fun RecyclerView.verticalLLayoutManager() {
    layoutManager = LinearLayoutManager(
        this.context, LinearLayoutManager.VERTICAL, false
    )
}
