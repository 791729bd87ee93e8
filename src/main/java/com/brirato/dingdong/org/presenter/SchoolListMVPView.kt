/*
 * View callback that receives the list of schools once it has loaded.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetSchoolListBean

interface SchoolListMVPView : MvpView {

    fun onGetSchoolList(data: List<GetSchoolListBean>)
}
