/*
 * Callbacks for SchoolListAdapter's nested-row taps, given the school position and sometimes the
 * nested position.
 */
package com.brirato.dingdong.org.ui

interface SchoolListAdapterCallback {

    fun onItemDeptFrameClick(position: Int)

    fun onItemClassFrameClick(position: Int)

    fun onItemSpecificClassClick(position: Int, stretchPosition: Int)

    fun onItemMyDeptClick(position: Int, stretchPosition: Int)
}
