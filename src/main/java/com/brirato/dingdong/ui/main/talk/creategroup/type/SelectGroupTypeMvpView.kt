/*
 * Declares the view callback through which fetched class lists reach the screen.
 */
package com.brirato.dingdong.ui.main.talk.creategroup.type

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.CreateGroupClassRes

interface SelectGroupTypeMvpView : MvpView {

    fun onGetCityData(data: List<CreateGroupClassRes>)

}
