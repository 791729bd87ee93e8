/*
 * Presenter contract that takes an ID number and a name to certify.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth

interface IDCareCertifiedPresenter {
    fun certification(id:String,name:String)
}
