/*
 * View contract that the detail activity implements to receive identity data and logo edit
 * results.
 */
package com.brirato.dingdong.ui.main.my.userinfo.organization.info

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.MyOrgIdentityRes

interface MyOrgDetailMvpPresent : MvpView {
    fun showInfo(info: MyOrgIdentityRes)
    fun editSuccess()
}
