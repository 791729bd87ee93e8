package com.brirato.dingdong.ui.main.organization

interface SchoolListPresenter {
    /**
     * groupType is passed through as it is.
     */
    fun getSchoolList(groupType: Int)
}
