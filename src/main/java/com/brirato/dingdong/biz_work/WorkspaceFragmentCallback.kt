/*
 * Single-method callback that reports a successful organization switch to its listener.
 */
package com.brirato.dingdong.biz_work

interface WorkspaceFragmentCallback {

    fun onSwitchOrgSuccess()

}
