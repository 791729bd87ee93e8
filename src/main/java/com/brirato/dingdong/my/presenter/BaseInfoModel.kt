/*
 * Contract for fetching the region tree as a nullable list of beans.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_net.network.bean.GetSysRegionTreeBean

interface BaseInfoModel {

    /**
     * 获取省市区
     */
    suspend fun getSysRegionTree(): List<GetSysRegionTreeBean>?
}
