/*
 * Contract for requesting the school list for a given group type.
 */
package com.brirato.dingdong.org.presenter

interface SchoolListPresenter {

    fun getSchoolList(groupType: Int)

}
