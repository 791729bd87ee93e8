/*
 * Sends profile edits (avatar, nickname, password, gender, birthday, region) to the server for a
 * view and reports the outcome back to it. Each update method first shows the loading indicator
 * and opens a request through the shared EasyNetwork. On success it notifies the view and shows a
 * message. It hides the indicator in a finally_ block. Gender edits and combined
 * nickname-plus-gender edits both go through one private helper, which sends a single
 * platform-user request.
 */
package com.brirato.dingdong.commonpresenter

import com.brirato.dingdong.R
import com.brirato.dingdong.business.UserAccessor
import com.brirato.dingdong.commonpresenter.interfaces.ISetUserInfoPresenter
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.UpdateAddressParam
import com.taltatia.library_net.network.param.UpdatePasswordParam
import com.taltatia.library_net.network.param.UpdatePlatformUserParam
import io.reactivex.disposables.CompositeDisposable

class SetUserInfoPresenter(compositeDisposable: CompositeDisposable) : ComposePresenter<ISetUserInfoPresenter.SetUserInfoMVPView>(compositeDisposable), ISetUserInfoPresenter {

    /**
     * Built on first use and bound to this presenter; every request below shares this one
     * instance.
     */
    private val easyNetwork by lazy { EasyNetwork(this) }

    override fun updateHead(picPath: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest { editHeader(picPath) }.apply {
            success {
                mvpView?.onSetUserInfoSuccess()
                mvpView?.showMessage(R.string.edit_success)
            }
            // Placed in finally_ rather than success so that the indicator shown before the
            // request is also cleared when the request fails.
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun updateNickName(username: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest { editNickName(username) }.apply {
            success {
                mvpView?.onSetUserInfoSuccess()
                mvpView?.showMessage(R.string.edit_success)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun updatePassword(oldPassword: String, newPassword: String) {
        mvpView?.showLoading()
        val param = UpdatePasswordParam()
        param.userId = UserAccessor.getCurrentUserInfo().businessId
        param.oldPassword = oldPassword
        param.newPassword = newPassword
        // The request body is a map that holds the new and old password under these two keys.
        easyNetwork.openRequest { editPassword(mapOf("newPassword" to newPassword,"oldPassword" to oldPassword)) }.apply {
            success {
                // Unlike the other updates, the success text comes from the server response rather
                // than from a string resource.
                mvpView?.showMessage(it.msg)
                mvpView?.onSetUserInfoSuccess()
            }
            // This is the only method in the class that handles failure; it passes the failure
            // reason on to the view.
            fail {
                mvpView?.onError(it.reason)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun updateSex(gender: Int) {
        val param = UpdatePlatformUserParam()
        param.sex = gender
        // The request carries both fields, so the current nickname is copied in and stays the same
        // while only the gender changes.
        param.nickName = UserAccessor.getCurrentUserInfo().nickName
        updateNickSex(param)
    }

    override fun updateBirthday(birthday: String) {
        mvpView?.showLoading()
        val param = UpdatePlatformUserParam()
        param.birthDate = birthday
        easyNetwork.openRequest { updateBirthday(birthday) }.apply {
            success {
                mvpView?.onSetUserInfoSuccess()
                mvpView?.showMessage(R.string.edit_success)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun updateArea(pc: String, cc: String, ac: String, province: String, city: String, area: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            // The address request carries the province, city and area codes.
            updateAddress(UpdateAddressParam().apply {
                provinceCode = pc
                cityCode = cc
                areaCode = ac
            })
        }.apply {
            success {
                mvpView?.onSetUserInfoSuccess()
                mvpView?.showMessage(R.string.edit_success)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

    override fun updataNickAndSex(nickname: String, sex: Int) {//修改昵称和性别
        val param = UpdatePlatformUserParam()
        param.sex = sex
        param.nickName = nickname
        updateNickSex(param)
    }

    /**
     * Used by updateSex and updataNickAndSex; it sends the nickname and sex held in the param
     * together in one request.
     */
    private fun updateNickSex(updatePlatformUserParam: UpdatePlatformUserParam) {//修改昵称和性别
        mvpView?.showLoading()
        easyNetwork.openRequest {
            updatePlatformUser(
                updatePlatformUserParam
            )
        }.apply {
            success {
                mvpView?.onSetUserInfoSuccess()
                mvpView?.showMessage(R.string.edit_success)
            }
            finally_ {
                mvpView?.hideLoading()
            }
        }
    }

}
