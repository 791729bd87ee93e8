/*
 * Fetches a group's ban state, a group's warning and a user's ban info. Each API call is passed to
 * compatRxObservable, and the response's data is cast to the matching bean, so a null response or
 * null data gives null.
 */
package com.brirato.dingdong.im.group.chat

import com.taltatia.library_base.base.NetworkModel
import com.taltatia.library_net.network.bean.GetGroupBanStateBean
import com.taltatia.library_net.network.bean.GetGroupWarnBean
import com.taltatia.library_net.network.bean.GetUserBanInfoBean

class RiskContentModelImpl : NetworkModel(), RiskContentModel {

    /**
     * The cast is checked: non-null data of any other type throws ClassCastException instead of
     * returning null.
     */
    override suspend fun getGroupBanState(imGroupId: String) =
        compatRxObservable(
            api.getGroupBanState(
                imGroupId
            )
        )?.data as GetGroupBanStateBean?

    override suspend fun getGroupWarn(imGroupId: String) =
        compatRxObservable(
            api.getGroupWarn(
                imGroupId
            )
        )?.data as GetGroupWarnBean?

    override suspend fun getUserBanInfo(userId: String) = compatRxObservable(
        api.getUserBanInfo(
            userId
        )
    )?.data as GetUserBanInfoBean?

}
