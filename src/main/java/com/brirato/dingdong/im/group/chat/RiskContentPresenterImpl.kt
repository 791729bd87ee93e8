/*
 * Implements the risk-content lookups by forwarding each suspending call unchanged to
 * riskContentModel and returning its bean, or null when the model gives none.
 */
package com.brirato.dingdong.im.group.chat

import com.brirato.dingdong.base.AsynchronousPresenter
import com.taltatia.library_net.network.bean.GetGroupBanStateBean
import com.taltatia.library_net.network.bean.GetGroupWarnBean
import com.taltatia.library_net.network.bean.GetUserBanInfoBean

class RiskContentPresenterImpl : AsynchronousPresenter(), RiskContentPresenter {
    /**
     * Must be assigned before any lookup, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var riskContentModel: RiskContentModel

    override suspend fun getGroupBanState(imGroupId: String): GetGroupBanStateBean? {
        return riskContentModel.getGroupBanState(imGroupId)
    }

    override suspend fun getGroupWarn(imGroupId: String): GetGroupWarnBean? {
        return riskContentModel.getGroupWarn(imGroupId)
    }

    override suspend fun getUserBanInfo(userId: String): GetUserBanInfoBean? {
        return riskContentModel.getUserBanInfo(userId)
    }

}
