package com.taltatia.library_net.network.param

/**
 *@Desc: 修改群的禁言状态
 */
data class GroupMuteReq(
    val imGroupId: String,
    val shutUpAllMember: Int = 0, // 是否只允许管理员群发群聊	1-是 0-否
    val addMemberRule: Int = 0, // 是否允许管理员和群主添加群成员	1-是 0-否
)
