/*
 * Presenter contract for certifying an ID number together with a name.
 */
package com.brirato.dingdong.my.presenter

interface IDCareCertifiedPresenter {
    fun certification(id:String , name:String)
}
