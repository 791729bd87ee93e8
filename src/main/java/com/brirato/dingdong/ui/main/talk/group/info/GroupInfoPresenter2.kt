/*
 * Declares group administration actions: editing managers, dismissing a group by id, and adding
 * members from a request bean.
 */
package com.brirato.dingdong.ui.main.talk.group.info

import com.taltatia.library_net.network.param.AddGroupMemberBean
import com.taltatia.library_net.network.param.EditGroupManagerBean

interface GroupInfoPresenter2 {
    fun editManager(bean: EditGroupManagerBean)
    fun dismissGroup(id: String)
    fun addGroupMember(bean: AddGroupMemberBean)

}
