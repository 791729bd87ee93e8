/*
 * Declares how the friend profile screen's binding is filled with a remark, info rows and buttons,
 * and how clicks are passed back through a Listener. attach returns a UIHelper that wraps the
 * given binding.
 */
package com.brirato.dingdong.im.friendprofile

import com.brirato.dingdong.im.databinding.ActivityFriendProfileBinding

interface IUIHelper {

    interface Listener {
        fun onBodyItemClick(what: Int)
        fun onButtonGroupClick(buttonFunction: Int)
    }

    fun setListener(listener: IUIHelper.Listener?)

    fun clear()
    fun updateRemark(newRemark: String?)
    fun addBaseInfoBody(what: Int, vararg values: Any?)
    fun addButton(@FriendProfileConstants.ButtonFunction btnFunction: Int)

    companion object {

        fun attach(activityFriendProfileBinding: ActivityFriendProfileBinding): IUIHelper {
            return UIHelper(activityFriendProfileBinding)
        }
    }
}
