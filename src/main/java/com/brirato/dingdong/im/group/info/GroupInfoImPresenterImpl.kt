/*
 * Presenter for group info: each method sends one request through the lazily built EasyNetwork,
 * then reports the data or the failure reason to the attached view. The view calls are null-safe,
 * so results are dropped if no view is attached.
 */
package com.brirato.dingdong.im.group.info

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.GroupMuteReq

class GroupInfoImPresenterImpl : ComposePresenter<GroupInfoMvpView>(), GroupInfoImPresenter {
    private val easyNet by lazy { EasyNetwork(this) }

    override fun getInfo(id: String?) {
        // Only getInfo shows loading, and finally_ hides it on both success and failure.
        mvpView?.showLoading()
        easyNet.openRequest {
            getGroupIdByImId(id)
        }.apply {
            success {
                mvpView?.showImInfo(it?.data)
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun setMute(id: String?, isMute: Int?) {
        // Both arguments are forced non-null, so a null id or isMute throws before any request is
        // sent.
        val param  = GroupMuteReq(id!!,isMute!!)
        easyNet.openRequest{
            setGroupMute(param)
        }.apply {
            success {
                // Only isMute equal to 1 picks the first message; any other value picks the
                // second.
                mvpView?.showMessage(if(isMute ==  1)"禁言成功" else "解禁成功")
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }

    override fun setJurisdiction(id: String, addMemberRule: Int) {
       // setMute fills the second argument with its mute flag; here it is fixed at 0.
       val param = GroupMuteReq(id,0,addMemberRule)
        easyNet.openRequest{
            setGroupJurisdiction(param)
        }.apply {
            success {
                mvpView?.showMessage("设置成功")
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }


}
