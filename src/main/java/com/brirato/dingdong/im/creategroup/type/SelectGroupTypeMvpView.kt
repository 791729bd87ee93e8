/*
 * Callback through which the presenter hands class lists back to the view.
 */
package com.brirato.dingdong.im.creategroup.type

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.CreateGroupClassRes

interface SelectGroupTypeMvpView : MvpView {

    fun onGetCityData(data: List<CreateGroupClassRes>)
}
