/*
 * Declares adding group members, editing managers and dismissing a group by id, for an
 * implementing presenter.
 */
package com.brirato.dingdong.im.group.info

import com.taltatia.library_net.network.param.AddGroupMemberBean
import com.taltatia.library_net.network.param.EditGroupManagerBean

interface GroupInfoPresenter2 {

    fun addGroupMember(bean: AddGroupMemberBean)

    fun editManager(bean: EditGroupManagerBean)

    fun dismissGroup(id: String)

}
