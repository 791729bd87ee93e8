/*
 * Presenter contract for loading an organization's detail and changing its logo URL.
 */
package com.brirato.dingdong.my.presenter

interface MyOrgDetailPresenter {
    fun getDetail(tenantId:String,schoolId:String,organizeType:Int)
    fun editOrgLogo(url: String)
}
