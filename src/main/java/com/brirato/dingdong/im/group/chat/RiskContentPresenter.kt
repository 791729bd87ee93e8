/*
 * Declares suspending lookups of group ban state, group warning and user ban info, each keyed by
 * an id and returning a nullable bean.
 */
package com.brirato.dingdong.im.group.chat

import com.taltatia.library_net.network.bean.GetGroupBanStateBean
import com.taltatia.library_net.network.bean.GetGroupWarnBean
import com.taltatia.library_net.network.bean.GetUserBanInfoBean

interface RiskContentPresenter {

    suspend fun getGroupBanState(imGroupId: String): GetGroupBanStateBean?

    suspend fun getGroupWarn(imGroupId: String): GetGroupWarnBean?


    suspend fun getUserBanInfo(userId: String) : GetUserBanInfoBean?

}
