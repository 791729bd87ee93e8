package com.brirato.dingdong.ui.main.talk.group.notice

import com.brirato.dingdong.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.GroupNoticeData
import com.taltatia.library_net.network.param.GroupNoticeListReq

class GroupNoticePresenterImpl : ComposePresenter<GroupNoticeMvpView>(), GroupNoticePresenter {

    private val easyNet by lazy { EasyNetwork(this) }

    override fun getNoticeList(id: String?, page: Int) {
        // A null id is sent as an empty string, not as null.
        val data = GroupNoticeData(id.orEmpty())
        val param = GroupNoticeListReq().apply {
            current = page
            this.data = data
        }
        mvpView?.showLoading()
        easyNet.openRequest {
            getGroupNoticeList(param)
        }.apply {
            success {
                mvpView?.showNoticeList(it.data)
            }
            fail {
                // A failed load reports a null list rather than an error message, so the view must
                // treat null as "no notices".
                mvpView?.showNoticeList(null)
            }
            finally {
                mvpView?.hideLoading()
            }
        }
    }

    override fun readGroupNotice(id: String?) {
        easyNet.openRequest {
            readGroupNotice(id)
        }.apply {
            success {
                mvpView?.readSuccess()
            }
            // Marking as read shows no loading and ignores failure, so a failed call leaves the
            // view unchanged.
            fail {

            }
            finally {

            }
        }
    }

    override fun deleteGroupNotice(id: String?) {
        mvpView?.showLoading()
        easyNet.openRequest {
            deleteGroupNotice(id)
        }.apply {
            success {
                // The success message is shown before the view is told to remove the notice.
                mvpView?.showMessage(R.string.delete_success)
                mvpView?.deleteSuccess()
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally {
                mvpView?.hideLoading()
            }
        }
    }

    override fun getNotReadNotice(groupId: String) {
        easyNet.openRequest {
            getNotReadGroupNoticeInfo(groupId)
        }.apply {
            success {
                mvpView?.showNotice(it.data)
            }
            fail {
                mvpView?.showMessage(it.reason)
            }
            finally {

            }
        }
    }

}
