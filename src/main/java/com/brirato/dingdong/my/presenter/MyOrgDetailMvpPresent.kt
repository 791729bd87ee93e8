/*
 * View contract for the org detail screen, with calls to show identity info and to report a
 * successful edit.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.MyOrgIdentityRes

interface MyOrgDetailMvpPresent :MvpView {
    fun showInfo(info: MyOrgIdentityRes)
    fun editSuccess()
}
