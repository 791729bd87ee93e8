package com.brirato.dingdong.ui.main.work

/**
 * 工作台回调
 */
interface WorkspaceFragmentCallback {
    /**
     * 切换学校成功
     */
    fun onSwitchOrgSuccess()
}
