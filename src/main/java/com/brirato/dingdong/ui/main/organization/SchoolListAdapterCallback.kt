/*
 * Receives taps on school entries: position is the school's row, and childPosition is the index
 * into its stretchData.
 */
package com.brirato.dingdong.ui.main.organization

interface SchoolListAdapterCallback {
    fun onItemDeptFrameClick(position: Int)
    fun onItemClassFrameClick(position: Int)
    fun onItemSpecificClassClick(position: Int, childPosition: Int)
    fun onItemMyDeptClick(position: Int, childPosition: Int)
}
