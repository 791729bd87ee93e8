/*
 * Presenter contract with a single operation that requests the school list.
 */
package com.brirato.dingdong.my.presenter

interface OrgListPresenter {
    fun getMySchoolList()
}
