/*
 * Declares a suspending region-tree lookup whose result may be null.
 */
package com.brirato.dingdong.model

import com.taltatia.library_net.network.bean.GetSysRegionTreeBean

interface BaseInfoModel {

    suspend fun getSysRegionTree(): List<GetSysRegionTreeBean>?
}
