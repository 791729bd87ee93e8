/*
 * Filters message targets down to those allowed to receive a message, and records a reason code
 * for each one it drops. Friend status for C2C ids comes from one batch call. Saved-organization
 * status is fetched per id in parallel. Both maps are filled before the single pass reads them,
 * and group targets are checked only against the provider's ban flag.
 */
package com.brirato.dingdong.biz_im.presenter

import com.brirato.dingdong.base.AsynchronousPresenter
import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.biz_org.OrganizationModel
import com.brirato.dingdong.providers.ImModuleProvider
import com.brirato.dingdong.util.navigation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class IMsgInterceptPresenterImpl : AsynchronousPresenter(), MsgInterceptPresenter {

    lateinit var imModel: SimpleIMModel
    lateinit var orgModel: OrganizationModel

    override suspend fun filterTarget(targetList: List<ContactTarget>): FilterResult = coroutineScope {
        
        // Only C2C ids are looked up here; an id missing from the returned map reads as null below
        // and counts as not a friend.
        val isFriendMap = targetList.filter {
            it.type == TARGET_TYPE_C2C
        }.let {
            imModel.isFriend(it.map { it.id })
        }

        val isSaveOrgMap = mutableMapOf<String, Boolean?>()
        // This inner scope waits for every org lookup, so isSaveOrgMap is complete before the loop
        // below reads it.
        coroutineScope {
            targetList.filter {
                it.type == TARGET_TYPE_C2C
            }.forEach {
                launch { isSaveOrgMap[it.id] = orgModel.isSaveOrganization(it.id) }
            }
        }
        
        val provider = navigation<ImModuleProvider>()
        val listReason = mutableListOf<Pair<ContactTarget, Int>>()
        val resultList = mutableListOf<ContactTarget>()
        var notFriendCount = 0
        var blockCount = 0
        targetList.forEach {
            var isAvailable = true
            if (it.type != TARGET_TYPE_GROUP) {
                // This parses as (true && either flag) || self, so a C2C target passes if it is a
                // friend, a saved organization or the current user. Any other non-group type has
                // no map entries, so it passes only when it is the current user.
                isAvailable = isAvailable && sequenceOf(
                    isFriendMap[it.id], isSaveOrgMap[it.id],
                ).any { it == true } || it.id == UserAccessor.getCurrentUserInfo().businessId
            }
            if (!isAvailable) {
                notFriendCount++
                listReason += (it to FILTER_REASON_IS_NOT_FRIEND_AND_NOT_SAVE_ORG)
            }

            if (it.type == TARGET_TYPE_GROUP) {
                val flag = provider.getGroupIsBanned(it.id)
                if (flag) {
                    isAvailable = false
                    blockCount++
                    listReason += (it to FILTER_REASON_IS_BANNED_GROUP)
                }
            }
            if (isAvailable) {
                resultList += it
            }
        }
        // For example, friend C2C a, stranger C2C b and banned group g give [a], reasons
        // [(b,13),(g,14)] and a true flag.
        FilterResult(resultList, listReason.isNotEmpty(), listReason)
    }
}
