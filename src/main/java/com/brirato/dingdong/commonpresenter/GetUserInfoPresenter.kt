/*
 * Fetches the current user's profile from the network. It copies the returned fields onto the
 * locally stored user info and saves it. The updated object is then handed to the view, with the
 * loader shown around the request.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.business.UserAccessor
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import io.reactivex.disposables.CompositeDisposable

/**
 * Takes a CompositeDisposable from its caller and passes it to BasePresenter.
 */
class GetUserInfoPresenter(compositeDisposable: CompositeDisposable): BasePresenter<IGetUserInfoPresenter.GetUserInfoMvpView>(compositeDisposable), IGetUserInfoPresenter {

    private val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getMyInfo() {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            userInfoLive()
        }.apply {
            success {
                //update local user info
                val currentUserInfo = UserAccessor.getCurrentUserInfo()
                currentUserInfo.username = it.data.username
                currentUserInfo.mobile = it.data.mobile
                currentUserInfo.authentication = it.data.authentication
                currentUserInfo.avatar = it.data.avatar
                currentUserInfo.address = it.data.address
                currentUserInfo.province = it.data.province
                currentUserInfo.city = it.data.city
                currentUserInfo.area = it.data.area
                currentUserInfo.sex = it.data.sex
                currentUserInfo.idCard = it.data.idCard
                currentUserInfo.birthDate = it.data.birthDate
                currentUserInfo.nickName = it.data.nickName
                currentUserInfo.wechatIsBinding = it.data.wechatIsBinding
                currentUserInfo.wechatNickname = it.data.wechatNickname
                currentUserInfo.wechatUnionid = it.data.wechatUnionid
                // Saving comes before the view callback, so the view sees the stored info already
                // updated.
                UserAccessor.updateCurrentUserinfo(currentUserInfo)
                mvpView?.onGetUserInfo(currentUserInfo)
            }
            finally {
                // Runs whether or not the request succeeds; after a failure the view gets no
                // onGetUserInfo.
                mvpView?.hideLoading()
            }
        }
    }
}
