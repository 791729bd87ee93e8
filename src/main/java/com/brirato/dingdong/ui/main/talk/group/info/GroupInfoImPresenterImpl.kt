/*
 * Carries out the group-info presenter by sending each request through one lazily built
 * EasyNetwork and sending results to the attached GroupInfoMvpView. Only getInfo drives the
 * loading indicator, and finally_ hides it after success or failure. The mute and permission calls
 * show just a message.
 */
package com.brirato.dingdong.ui.main.talk.group.info

import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.GroupMuteReq

class GroupInfoImPresenterImpl : ComposePresenter<GroupInfoMvpView>(), GroupInfoImPresenter {

    /**
     * Built on first use with this presenter, and all three requests share it.
     */
    private val easyNet by lazy {
        EasyNetwork(this)
    }

    override fun getInfo(id: String?) {
        mvpView?.showLoading()

        easyNet.openRequest { getGroupIdByImId(id) }.apply {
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
        // Both arguments must be non-null; a null id or isMute throws here, before any request is
        // sent.
        var req = GroupMuteReq(id!!, isMute!!)

        easyNet.openRequest { setGroupMute(req) }.apply {
            success {
                // Only 1 maps to the mute message; any other value, such as 0, shows the unmute
                // message.
                var resp = when (isMute) {
                    1 -> {
                        "禁言成功"
                    }
                    else -> {
                        "解禁成功"
                    }
                }
                mvpView?.showMessage(resp)
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }

    override fun setJurisdiction(id: String, addMemberRule: Int) {
        // Passes 0 in the slot where setMute puts isMute, along with the join rule.
        var req = GroupMuteReq(id, 0, addMemberRule)

        easyNet.openRequest { setGroupJurisdiction(req) }.apply {
            success {
                mvpView?.showMessage("设置成功")
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
        }
    }
}
