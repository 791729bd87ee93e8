/*
 * View callbacks that show family members and report whether a reset succeeded or why it failed.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.MyFamilyRes

interface MyFamilyMvpView : MvpView {

    fun showFamily(family: List<MyFamilyRes>)

    fun showReset()

    fun restFail(reason: String?)
}
