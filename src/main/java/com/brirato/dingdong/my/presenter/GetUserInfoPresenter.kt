/*
 * Fetches the user's profile, copies the returned fields onto the user object from UserAccessor,
 * saves it back and hands it to the view, with loading shown while the request runs.
 */
package com.brirato.dingdong.my.presenter

import com.brirato.dingdong.biz.UserAccessor
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.config.ValueKeyConfig
import io.reactivex.disposables.CompositeDisposable

/**
 * desc:  获取个人信息
 **/
class GetUserInfoPresenter(compositeDisposable: CompositeDisposable?) :
    BasePresenter<IGetUserInfoPresenter.GetUserInfoMvpView>(compositeDisposable), IGetUserInfoPresenter {

    /**
     * Created lazily on the first request and bound to this presenter.
     */
    private val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }

    override fun getMyInfo() {
        mvpView?.showLoading()
        // The WX_APP_ID config value is passed as the request argument.
        val id = ValueKeyConfig.WX_APP_ID
        easyNetwork.openRequest { userInfoLive(id) }
            .success {
                // Fields are copied onto this object one by one, so any user field not assigned
                // below keeps its earlier value.
                val user = UserAccessor.getCurrentUserInfo()
                user.username = it.data.username
                user.mobile = it.data.mobile
                user.authentication = it.data.authentication
                user.avatar = it.data.avatar
                user.address = it.data.address
                user.province = it.data.province
                user.city = it.data.city
                user.area = it.data.area
                user.sex = it.data.sex
                user.idCard = it.data.idCard
                user.birthDate = it.data.birthDate
                user.nickName = it.data.nickName
                user.wechatIsBinding = it.data.wechatIsBinding
                user.wechatNickname = it.data.wechatNickname
                user.wechatUnionid = it.data.wechatUnionid
                // The merged user is saved through UserAccessor before the view receives it.
                UserAccessor.updateCurrentUserinfo(user)
                mvpView?.onGetUserInfo(user)
            }
            .finally { mvpView?.hideLoading() }
    }
}
