/*
 * Validates a new group's name, then builds a CreateGroupBean from the member accounts, with the
 * logged-in IM user as owner, and posts it through a lazily built EasyNetwork request. A failed
 * name check shows a message and calls createGroupFailure without sending anything. On success or
 * failure the request reports to the view, and the finally callback hides the loading shown just
 * before the call.
 */
package com.brirato.dingdong.ui.main.talk.creategroup

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.CreateGroupBean

class CreateGroupPresenter2Impl : ComposePresenter<CreateGroupMvpView>(), CreateGroupPresenter2 {

    private val easyNet by lazy { EasyNetwork(this) }

    override fun createGroupByDD(
        name: String?,
        url: String?,
        list: MutableList<GroupMemberInfo>?,
        groupType: Int,
        classId: String?
    ) {
        if (TextUtils.isEmpty(name)) {
            mvpView?.showMessage("请输入群名称")
            mvpView?.createGroupFailure()
            return
        }
        // The assertion cannot throw here because isEmpty has already returned on null or empty
        // names, so this check stops only one-character names.
        if (name?.length!! < 2) {
            mvpView?.createGroupFailure()
            mvpView?.showMessage("群名称最少2位")
            return
        }

        val addMembers = arrayListOf<String>()
        // A null list throws here. Members with empty accounts are dropped, so accounts [a, "", b]
        // give [a, b].
        list!!.forEach {
            if (!TextUtils.isEmpty(it.account))
                addMembers += it.account
        }
        val bean = CreateGroupBean().apply {
            // When url is null or empty, faceUrl keeps the bean's default.
            if (!TextUtils.isEmpty(url))
                this.faceUrl = url!!
            // The owner comes from the IM SDK's current login user, not from the member list.
            this.ownerAccount = V2TIMManager.getInstance().loginUser
            this.name = name
            this.memberList = addMembers
            this.groupType = groupType
            this.classId = classId
        }

        mvpView?.showLoading()
        val delegate = easyNet.openRequest { it.createGroup(bean) }
        delegate.success {
            mvpView?.createGroupSuccess()
            mvpView?.showMessage(it.msg)
        }
        delegate.fail {
            mvpView?.showMessage(it.reason)
            mvpView?.createGroupFailure()
        }
        delegate.finally_ {
            mvpView?.hideLoading()
        }
    }

}
