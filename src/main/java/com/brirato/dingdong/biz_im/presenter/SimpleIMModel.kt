/*
 * A batch friend lookup that maps user ids to whether each one counts as a friend.
 */
package com.brirato.dingdong.biz_im.presenter

interface SimpleIMModel {

    suspend fun isFriend(userIds: List<String>): Map<String, Boolean>
}
