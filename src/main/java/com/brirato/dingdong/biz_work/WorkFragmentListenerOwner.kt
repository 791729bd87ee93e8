/*
 * Lets a holder register a WorkspaceFragmentCallback to notify later.
 */
package com.brirato.dingdong.biz_work

interface WorkFragmentListenerOwner {

    fun setWorkspaceFragmentCallback(callback: WorkspaceFragmentCallback)

}
