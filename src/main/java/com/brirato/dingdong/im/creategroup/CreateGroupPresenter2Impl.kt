/*
 * Validates the group name and builds a CreateGroupBean from the member list and the logged-in IM
 * user. It then sends the bean through EasyNetwork. Each outcome goes to the attached MvpView: a
 * failure shows a message and calls createGroupFailure, and success calls createGroupSuccess.
 * hideLoading runs in finally_ to match the earlier showLoading.
 */
package com.brirato.dingdong.im.creategroup

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.CreateGroupBean

class CreateGroupPresenter2Impl() : ComposePresenter<CreateGroupMvpView>(), CreateGroupPresenter2 {

    private val easyNet by lazy { EasyNetwork(this) }

    /**
     * @desc 创建群
     */
    override fun createGroupByDD(
        name: String?,
        url: String?,
        list: List<GroupMemberInfo>?,
        groupType: Int,
        classId: String?,
        isAutomaticCreate: Boolean?
    ) {
        // A null or empty name returns here before any request, so showLoading is never called on
        // this path.
        if (TextUtils.isEmpty(name)) {
            mvpView?.let {
                it.showMessage("请输入群名称")
                it.createGroupFailure()
            }
            return
        } else if (name?.length!! < 2) {
            mvpView?.let {
                it.createGroupFailure()
                it.showMessage("群聊名称限2~10个字，请调整后再输入")
            }
            return
        }
        val memberAccounts: MutableList<String> = java.util.ArrayList<String>()
        // The list must be non-null or this !! throws. Members with a null or empty account are
        // skipped, so accounts [A, "", B] give [A, B].
        for (info in list!!) {
            if (!TextUtils.isEmpty(info.account)) {
                memberAccounts.add(info.account)
            }
        }

        val bean = CreateGroupBean()
        if (!TextUtils.isEmpty(url)) {
            bean.setFaceUrl(url)
        }
        bean.setOwnerAccount(V2TIMManager.getInstance().loginUser)
        bean.setName(name)
        bean.setMemberList(memberAccounts)

        bean.setGroupType(groupType)
        bean.setClassId(classId)

        // Here true maps to 0 (automatic teaching group), while false or null maps to 1 (manual
        // ordinary group).
        bean.setIsAutomaticCreate(
            if (isAutomaticCreate == true) { // 是 IM自动创建教务群
                0
            } else { // 否 用户手动创建普通群
                1
            }
        )

        mvpView?.showLoading()


        val delegate = easyNet.openRequest { createGroup(bean) }
        delegate.success {
            mvpView?.let {
                it.createGroupSuccess()
                it.showMessage("群聊创建成功")
            }
        }
        delegate.fail { failed ->
            mvpView?.let {
                it.showMessage(failed.reason)
                it.createGroupFailure()
            }
        }
        delegate.finally_ {
            mvpView?.hideLoading()
        }
    }
}
