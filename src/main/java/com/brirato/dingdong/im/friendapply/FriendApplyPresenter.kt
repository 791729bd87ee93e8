/*
 * Declares the view-facing actions for a friend application screen.
 */
package com.brirato.dingdong.im.friendapply

import com.taltatia.library_net.network.param.ProcessingApplyInfoParam

interface FriendApplyPresenter {
    fun agree(req: ProcessingApplyInfoParam)
    fun getApplyInfo(id: String)
}
