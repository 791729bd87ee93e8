/*
 * Declares the presenter calls for loading a user's group info and deleting a friend.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile

interface UserGroupPresenter {
    fun getUserGroupInfo(userID: String)

    fun deleteFriend(id: String)
}
