/*
 * The view side that receives the loaded school list, already fetched for the given group type.
 */
package com.brirato.dingdong.ui.main.organization

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetSchoolListBean

interface SchoolListMVPView : MvpView {
    fun onGetSchoolList(data: List<GetSchoolListBean>)
}
