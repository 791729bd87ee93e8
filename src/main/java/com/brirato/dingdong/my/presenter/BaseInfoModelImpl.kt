/*
 * Serves the region tree from the shared areaCacheData, and calls the api only while that cache is
 * null.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetSysRegionTreeBean

class BaseInfoModelImpl : NetworkModel(), BaseInfoModel {

    override suspend fun getSysRegionTree(): List<GetSysRegionTreeBean>? {
        if (areaCacheData != null) {

            return return4Java(areaCacheData)
        } else {
            var call = api.getSysRegionTree()
            // A null response leaves the cache null, so the next call requests the tree again.
            var result = compatRxObservable(call) as BaseBean<*>?
            areaCacheData = result?.data as List<GetSysRegionTreeBean>?
            return areaCacheData
        }
    }
}
