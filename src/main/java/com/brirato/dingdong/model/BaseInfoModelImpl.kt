/*
 * Fetches the region tree once and keeps it in areaCacheData. Later calls then return it without
 * another request.
 */
package com.brirato.dingdong.model

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean

class BaseInfoModelImpl: NetworkModel(), BaseInfoModel {

    override suspend fun getSysRegionTree(): List<GetSysRegionTreeBean>? {
        if (areaCacheData != null) {
            return return4Java(areaCacheData)
        }
        val baseBeanObservableTransformer = api.sysRegionTree
        val baseBean: BaseBean<List<GetSysRegionTreeBean>>? = compatRxObservable(baseBeanObservableTransformer)
        // A failed or data-less response leaves the cache null, so the next call asks the API
        // again.
        areaCacheData = baseBean?.data
        return baseBean?.data
    }
}
