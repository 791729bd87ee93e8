/*
 * Holds the view callbacks for the user group screen. The organize info arrives in onGetData, and
 * the delete-friend outcome arrives as a status and a message.
 */
package com.brirato.dingdong.ui.main.talk.friendprofile

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.GetUserOrganizeInfoBean

interface UserGroupMVPView : MvpView {

    fun onGetData(data: GetUserOrganizeInfoBean)

    fun deleteFriend(status: Boolean, msg: String)
}
