/*
 * Declares loading a group's info and setting its mute state and add-member rule.
 */
package com.brirato.dingdong.im.group.info

interface GroupInfoImPresenter {

    fun getInfo(id: String?)

    fun setMute(id: String?, isMute: Int?)

    fun setJurisdiction(id: String, addMemberRule: Int)
}
