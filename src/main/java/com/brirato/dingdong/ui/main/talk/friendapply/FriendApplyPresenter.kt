/*
 * Declares the presenter calls for loading a friend application's details and agreeing to it.
 */
package com.brirato.dingdong.ui.main.talk.friendapply

import com.taltatia.library_net.network.param.ProcessingApplyInfoParam

interface FriendApplyPresenter {

    fun getApplyInfo(id: String)
    /**
     * 同意申请
     */
    fun agree(req: ProcessingApplyInfoParam)
}
