/*
 * Declares the one operation for sending a friend application.
 */
package com.brirato.dingdong.im.applyfriend

import com.taltatia.library_net.network.param.ApplyFriendParam

interface ApplyFriendPresenter {
    fun applyFriend(req: ApplyFriendParam)
}
