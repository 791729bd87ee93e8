/*
 * Turns user-profile edits into network requests and reports the outcome back to the attached
 * view. Every public method follows the same order: show loading, open one request through the
 * shared EasyNetwork, notify the view on success, then hide loading in finally. Nickname and sex
 * changes share one path that sends both fields in a single parameter object. Only the password
 * change has a fail handler, and it shows no edit-success message.
 */
package com.brirato.dingdong.biz_user

import com.brirato.dingdong.biz.UserAccessor
import com.brirato.dingdong.common.R
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_net.network.param.UpdateAddressParam
import com.taltatia.library_net.network.param.UpdatePasswordParam
import com.taltatia.library_net.network.param.UpdatePlatformUserParam
import io.reactivex.disposables.CompositeDisposable

class SetUserInfoPresenter(compositeDisposable: CompositeDisposable?) :
    ComposePresenter<ISetUserInfoPresenter.SetUserInfoMVPView>(compositeDisposable),
    ISetUserInfoPresenter {


    /**
     * Built on first use and bound to this presenter, so all requests from this class go through
     * one instance.
     */
    private val easyNetwork by lazy { EasyNetwork(this) }

    /**
     * Both fields go into one parameter object, so one request updates nickname and sex together.
     */
    override fun updataNickAndSex(nickname: String?, sex: Int) {
        val params = UpdatePlatformUserParam().apply {
            this.sex = sex
            nickName = nickname
        }
        updateNickSex(params)

    }

    /**
     * Shared by updataNickAndSex and updateSex. There is no fail handler, so on failure the view
     * only sees loading hidden. Because mvpView is called with safe calls, a detached view simply
     * receives nothing.
     */
    private fun updateNickSex(params: UpdatePlatformUserParam) {
        mvpView?.showLoading()
        easyNetwork.openRequest {
            updatePlatformUser(
                params
            )
        }.apply {
            success {
                mvpView?.onSetUserInfoSuccess()
                mvpView?.showMessage(R.string.edit_success)
            }
            finally {
                mvpView?.hideLoading()
            }
        }
    }

    /**
     * The province, city and area name arguments are accepted but never read.
     */
    override fun updateArea(pc: String, cc: String, ac: String, province: String, city: String, area: String) {
        mvpView?.showLoading()

        // Only the region codes are sent; province, city and area names are not updated.
        easyNetwork.openRequest {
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
            finally {
                mvpView?.hideLoading()
            }
        }
    }

    /**
     * The request sends the raw birthday string; the view gets the same success callback and
     * message as the other profile edits.
     */
    override fun updateBirthday(birthday: String) {
        mvpView?.showLoading()
        UpdatePlatformUserParam().birthDate = birthday
        easyNetwork.openRequest { updateBirthday(birthday) }
            .apply {
                success {
                    mvpView?.onSetUserInfoSuccess()
                    mvpView?.showMessage(R.string.edit_success)
                }
                finally {
                    mvpView?.hideLoading()
                }
            }


    }

    override fun updateHead(picPath: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest { editHeader(picPath) }
            .apply {
                success {
                    mvpView?.onSetUserInfoSuccess()
                    mvpView?.showMessage(R.string.edit_success)
                }
                finally {
                    mvpView?.hideLoading()
                }
            }
    }


    override fun updateNickName(username: String) {
        mvpView?.showLoading()
        easyNetwork.openRequest { editNickName(username) }
            .apply {
                success {
                    mvpView?.onSetUserInfoSuccess()
                    mvpView?.showMessage(R.string.edit_success)
                }
                finally {
                    mvpView?.hideLoading()
                }
            }

    }

    /**
     * The request body is a map with the keys newPassword and oldPassword. On failure the reason
     * goes to onError. On success the view is notified but shown no edit-success message, unlike
     * the other updates.
     */
    override fun updatePassword(oldPassword: String, newPassword: String) {
        mvpView?.showLoading()
        val updatePasswordParam = UpdatePasswordParam()
        val currentUserInfo = UserAccessor.getCurrentUserInfo()
        updatePasswordParam.userId = currentUserInfo?.businessId
        updatePasswordParam.oldPassword = oldPassword
        updatePasswordParam.newPassword = newPassword
        easyNetwork.openRequest {
            editPassword(
                mapOf(
                    "newPassword" to newPassword,
                    "oldPassword" to oldPassword
                )
            )
        }.apply {
            success {
                mvpView?.onSetUserInfoSuccess()
            }
            fail {
                mvpView?.onError(it.reason)
            }
            finally {
                mvpView?.hideLoading()
            }
        }

    }

    override fun updateRealName(name: String?) {
        mvpView?.showLoading()
        easyNetwork.openRequest { editRealName(name) }
            .apply {
                success {
                    mvpView?.onSetUserInfoSuccess()
                    mvpView?.showMessage(R.string.edit_success)
                }
                finally {
                    mvpView?.hideLoading()
                }
            }
    }

    /**
     * The current user's nickname is sent again with the new sex, because updateNickSex always
     * sends both fields. If there is no current user, the nickname goes out as null.
     */
    override fun updateSex(gender: Int) {
        val params = UpdatePlatformUserParam().apply {
            this.sex = gender
            nickName = UserAccessor.getCurrentUserInfo()?.nickName
        }
        updateNickSex(params)
    }

}
