/*
 * Declares presenter actions for group info: loading info by id, muting or unmuting, and setting
 * the member-join rule.
 */
package com.brirato.dingdong.ui.main.talk.group.info

interface GroupInfoImPresenter {
    /**
     * 根据ID获取群信息
     */
    fun getInfo(id: String?)

    /**
     * 禁言设置
     */
    fun setMute(id: String?, isMute: Int?)

    /**
     * 设置权限
     */
    fun setJurisdiction(id: String, addMemberRule: Int)
}
