/*
 * Declares the one friend-application action that a presenter exposes to its view.
 */
package com.brirato.dingdong.ui.main.talk.applyfriend

import com.taltatia.library_net.network.param.ApplyFriendParam

interface ApplyFriendPresenter {
    fun applyFriend(req: ApplyFriendParam)
}
