/*
 * Entry types 1 to 4 match the itemType values that SchoolListAdapter switches on.
 */
package com.brirato.dingdong.ui.main.organization

interface SchoolListPresenter {
    fun getSchoolList(groupType: Int)
}

const val ORG_FRAME = 1

const val CLASS_FRAME = 2

const val CLASS_SPECIFY_ITEM = 3

const val MINE_FRAME = 4
