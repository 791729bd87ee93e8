/*
 * Runs the startup version check: checkNecessary shows loading, fetches version data with
 * getNewVersion(2), and process picks a forced update, an optional update or approval through
 * onApproved. Every dialog is shown with the attached view's FragmentManager, so that view must be
 * a FragmentActivity. Update downloads go to a lazily built CheckVersionPresenter, and this class
 * attaches itself to it as that presenter's view. A missing response body or a missing
 * forced-update link opens a retry dialog that cannot be cancelled and reruns the whole check.
 * checkPasswordEasy and getSchoolColor are separate one-shot requests that pass results to the
 * view.
 */
package com.brirato.dingdong.ui

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.brirato.dingdong.R
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.ui.main.my.setting.version.CheckVersionMvpView
import com.brirato.dingdong.ui.main.my.setting.version.CheckVersionPresenter
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.GetNewVersionBean
import com.taltatia.library_net.network.bean.GetVersion2Bean
import io.reactivex.disposables.CompositeDisposable

class NecessaryPresenterImpl : ComposePresenter<NecessaryMVPView>(CompositeDisposable()),
    INecessaryPresenter ,CheckVersionMvpView {
    val easyNetwork: EasyNetwork by lazy {
        EasyNetwork(this)
    }
    override fun checkNecessary() {
        getMvpView()?.showLoading()
        // The loading shown above is hidden by the finally_ block below.
        easyNetwork.openRequest {
            getNewVersion(2)
        }.apply {
            success {
                // A response without data gets a retry dialog rather than approval, so the user
                // cannot pass until data arrives.
                it.data?.let { cd ->
                    process(cd)
                }?:run {
                    showRetry(resourceString(R.string.some_error))
                }
            }
            // A failed request approves the user instead of blocking startup.
            fail {
                getMvpView()?.onApproved()
            }
            finally_ { getMvpView()?.hideLoading() }
        }
    }

    override fun checkPasswordEasy() {
        easyNetwork.openRequest {
            checkPasswordEasy()
        }.apply {
            success {
                // Only a true result reaches the view; false is dropped.
                if (it.data){
                    getMvpView()?.isEasy()
                }
            }
            finally_ {}
        }
    }
    override fun getSchoolColor() {
        easyNetwork.openRequest {
            getSchoolColor()
        }.apply {
            success {
                it?.let {
                    // The view is notified only when both the response and its data are non-null.
                    it.data?.let { s ->
                        getMvpView()?.getColorSuccess(s)
                    }
                }
            }
            finally_ {}
        }
    }

    /**
     * The first use builds the presenter and attaches this class as its view, so update progress
     * reports come back through CheckVersionMvpView.
     */
    private val presenter: CheckVersionPresenter<CheckVersionMvpView> by lazy {
        val presenter = CheckVersionPresenter<CheckVersionMvpView>(CompositeDisposable())
        presenter.onAttach(this)
        presenter
    }

    /**
     * 强制更新提示dialog
     */
    private fun showForceUpdateDialog(url: String, msg: String) {
        TextAlertDialog(
            resourceString(R.string.toast), msg,
            resourceString(R.string.update_now2), null
        ).also {
            // With cancel off and an empty cancel callback, the update button is the only way out.
            it.setCancelable(false)
            it.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    // true marks this update as forced; the optional dialog passes false.
                    presenter.update(url, true)
                }

                override fun cancel() {

                }
            })
        }.show(getFragmentActivity().supportFragmentManager, "showForceUpdateDialog")
    }

    private fun process(cd: GetNewVersionBean) {
        val newVersionName = cd.newVersion?.appVersion
        val appVersionName = AppUtils.getAppVersionName()
        //强更新
        if (Utils.VersionUtil.compareDoubleDotNumber(cd.forceVersion?.appVersion, appVersionName) > 0) {
            // If safetyGet yields no link, the user gets the retry dialog instead of an update.
            val forceUrl = Utils.SafetyUtil.safetyGet {
                cd.forceVersion.fileInfoList[0].fileLink
            }
            forceUrl?.let {
                showForceUpdateDialog(it, resourceString(R.string.version_too_low))
            } ?: run {
                showRetry(resourceString(R.string.apk_404))
            }
        } else if (Utils.VersionUtil.compareDoubleDotNumber(newVersionName, appVersionName) > 0) {
            val verLowUrl = Utils.SafetyUtil.safetyGet {
                cd.newVersion.fileInfoList[0].fileLink
            }
            // If an optional update has no link, the user is approved without any dialog.
            verLowUrl?.let {
                showUpdateDialog(it, resourceString(R.string.version_low))
            } ?: getMvpView()?.onApproved()
        } else {
            //放行
            getMvpView()?.onApproved()
        }

    }

    private fun showUpdateDialog(url: String, msg: String) {
        TextAlertDialog(
            resourceString(R.string.toast), msg,
            resourceString(R.string.update_now2), resourceString(R.string.cancel)
        ).also {
            it.setListener(object : BaseDialog.ExtendBaseDialogListener {
                override fun confirm() {
                    presenter.update(url, false)
                }

                override fun cancel() {

                }

                // Any dismissal approves the user, so the optional update never blocks entry.
                override fun onDismiss() {
                    getMvpView()?.onApproved()
                }
            })
        }.show(getFragmentActivity().supportFragmentManager, "showForceUpdateDialog")
    }

    private fun showRetry(errorMessage: String) {
        TextAlertDialog(
            resourceString(R.string.toast), errorMessage,
            resourceString(R.string.retry), null
        ).also {
            it.setCancelable(false)
            it.setListener(object : BaseDialog.BaseDialogListener {
                override fun confirm() {
                    // Retrying reruns the full check, loading indicator included.
                    checkNecessary()
                }

                override fun cancel() {

                }
            })
        }.show(getFragmentActivity().supportFragmentManager, "showRetry")
    }

    private fun getFragmentActivity(): FragmentActivity {
        return try {
            // A view that is null or not a FragmentActivity makes the cast throw; that exception
            // is rethrown as IllegalArgumentException.
            getMvpView() as FragmentActivity
        } catch (e: Exception) {
            throw IllegalArgumentException("必须实现GlobalInfoMVPView的FragmentActivity中才能调用此Presenter！")
        }
    }

    /**
     * Required by CheckVersionMvpView; version details are not used here.
     */
    override fun showVersion(bean: GetVersion2Bean) {
        //不做处理
    }
}
