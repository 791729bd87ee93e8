/*
 * View callbacks that receive organization info, which may be null, and the MineOption list.
 */
package com.brirato.dingdong.my.presenter

import com.brirato.dingdong.my.adapter.MineOption
import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetOrgInfoBean

interface MineMVPView: MvpView {

    fun onGet(getOrgInfoBean: GetOrgInfoBean?)

    fun onGetMineOptions(options: List<MineOption>)
}
