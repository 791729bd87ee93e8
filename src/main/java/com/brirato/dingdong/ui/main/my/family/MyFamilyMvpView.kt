/*
 * Callbacks the family presenter uses to deliver the account list and the reset outcome.
 */
package com.brirato.dingdong.ui.main.my.family

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.MyFamilyRes

interface MyFamilyMvpView : MvpView {

    fun showFamily(family: MutableList<MyFamilyRes>)

    fun showReset()

    fun restFail(reason: String)

}
