/*
 * Runs the startup checks for a view: a version check, a password check and a school color fetch.
 * Each request opens through easyNetwork.openRequest and attaches success, fail and finally
 * callbacks. The version response goes through NewVersionSuccessHandler into process. That method
 * either approves the view, shows an optional or forced update dialog, or shows a retry alert.
 * isProcessing is set when handle starts and is cleared on several approval paths and before the
 * retry alert. Downloads go to a lazily created CheckVersionPresenter, and dialogs need the view
 * to be a FragmentActivity or a FragmentActivityProvider.
 */
package com.brirato.dingdong.biz.presenter

import com.taltatia.library_base.base.openRequest
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.brirato.dingdong.biz.CheckVersionMvpView
import com.brirato.dingdong.biz.CheckVersionPresenter
import com.brirato.dingdong.biz.FragmentActivityProvider
import com.brirato.dingdong.biz.INecessaryPresenter
import com.brirato.dingdong.biz.NecessaryMVPView
import com.brirato.dingdong.common.R
import com.brirato.dingdong.dialog.NewVersionDialog
import com.brirato.dingdong.dialog.TextAlertDialog
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BaseDialog
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_net.network.bean.GetNewVersionBean
import com.taltatia.library_net.utils.MmkvHelper
import io.reactivex.disposables.CompositeDisposable

class NecessaryPresenterImpl :
        ComposePresenter<NecessaryMVPView>(CompositeDisposable()),
        INecessaryPresenter, CheckVersionMvpView {

    /**
     * While true, handle returns at once, so repeated checkNecessary calls don't start a second
     * version check.
     */
    private var isProcessing: Boolean = false
    /**
     * Set to true only by the retry alert's confirm. checkNecessary resets it to false, and
     * isRetry exposes it to the view.
     */
    private var retry: Boolean = false

    val easyNetwork by lazy {
        EasyNetwork(this)
    }

    /**
     * Created on the first update confirm and attached with this object as its view, so its
     * CheckVersionMvpView callbacks come back here.
     */
    private val presenter: CheckVersionPresenter<CheckVersionMvpView> by lazy {
        CheckVersionPresenter<CheckVersionMvpView>(CompositeDisposable()).also {
            it.onAttach(this)
        }
    }

    /**
     * If the cast throws, which also happens when mvpView is null, it falls back to a
     * FragmentActivityProvider. If the view is neither, it throws IllegalArgumentException.
     */
    private fun getFragmentActivity(): FragmentActivity {
        val fragmentActivity: FragmentActivity
        try {
            fragmentActivity = this.mvpView as FragmentActivity
        } catch (e: Exception) {
            if (this.mvpView !is FragmentActivityProvider) {
                throw IllegalArgumentException("必须是FragmentActivity中的Presenter或实现FragmentActivityProvider才能调用此Presenter！")
            }
            return (this.mvpView as FragmentActivityProvider).fragmentActivity
        }

        return fragmentActivity
    }

    /**
     * Required by CheckVersionMvpView; the version decision here is made in process instead.
     */
    override fun showVersion(bean: GetNewVersionBean?) {

    }

    override fun checkNecessary() {
        retry = false
        handle()
    }

    override fun isRetry(): Boolean {
        return retry
    }

    private fun handle() {
        if (isProcessing)
            return

        isProcessing = true

        // Offline counts as approval: the flag is cleared and the view proceeds without a version
        // check.
        if (!NetworkUtils.isConnected()) {
            isProcessing = false
            mvpView?.onApproved()
            return
        }

        mvpView?.showLoading()
        // Success goes to NewVersionSuccessHandler and then to process, failure approves the view,
        // and finally hides the loading state started above.
        val delegate = easyNetwork.openRequest(NewVersionRequest)
        delegate.success(
                NewVersionSuccessHandler(
                        delegate,
                        this
                )
        )
        delegate.fail {
            mvpView?.onApproved()
        }
        delegate.finally { mvpView?.hideLoading() }
    }

    /**
     * Branch order: first whether forceNum ranks above the local version, then whether
     * latestVersion ranks above forceNum, and otherwise whether latestVersion ranks above local.
     * For example, if the force version is above local and the latest is above the force version,
     * the forced dialog offers newVersion's link. If the latest is not above the force version, it
     * offers forceVersion's link. If only the latest is above local, the optional dialog is shown.
     */
    internal fun process(bean: GetNewVersionBean) {
        val local: String = AppUtils.getAppVersionName()

        val latestVersion = bean.newVersion?.appVersion
        val forceNum = bean.forceVersion?.appVersion

        if (Utils.VersionUtil.compareDoubleDotNumber(forceNum, local) > 0) {
            if (Utils.VersionUtil.compareDoubleDotNumber(latestVersion, forceNum) > 0) {
                // The first file link is read through safetyGet. A null result shows the retry
                // alert with apk_404 instead of a dialog.
                val url = Utils.SafetyUtil.safetyGet<String> {
                    bean.newVersion.fileInfoList[0].fileLink
                }
                if (url != null) {
                    val msg = Utils.SafetyUtil.safetyGet({
                        bean.newVersion.appVersionDesc
                    }, "")
                    showForceUpdateDialog(url, msg, latestVersion)
                } else {
                    showRetry(resourceString(R.string.apk_404))
                }
            } else {
                val url = Utils.SafetyUtil.safetyGet<String> {
                    bean.forceVersion.fileInfoList[0].fileLink
                }
                if (url != null) {
                    val msg = Utils.SafetyUtil.safetyGet({
                        bean.forceVersion.appVersionDesc
                    }, "")
                    showForceUpdateDialog(url, msg, forceNum)
                } else {
                    showRetry(resourceString(R.string.apk_404))
                }
            }
        } else if (Utils.VersionUtil.compareDoubleDotNumber(latestVersion, local) > 0) {
            val url = Utils.SafetyUtil.safetyGet<String> {
                bean.newVersion.fileInfoList[0].fileLink
            }
            if (url != null) {
                val msg = Utils.SafetyUtil.safetyGet({
                    bean.newVersion.appVersionDesc
                }, "")
                showUpdateDialog(bean.newVersion?.versionId, url, msg, latestVersion)
            } else {
                // A missing link for an optional update approves the view, unlike the forced
                // branches, which show a retry alert.
                isProcessing = false
                mvpView?.onApproved()
            }
        } else {
            isProcessing = false
            mvpView?.onApproved()
        }
    }

    /**
     * The dialog can't be cancelled and has no cancel handler. Confirm starts a forced download,
     * and isProcessing stays set, so handle ignores new calls while the dialog is up.
     */
    private fun showForceUpdateDialog(url: String, msg: String, remoteForceV: String?) {
        NewVersionDialog(
                "${resourceString(R.string.app_name)}v$remoteForceV",
                msg,
                false,
                "升级版本"
        )
                .let {
                    it.isCancelable = false
                    it.setOnConfirm {
                        presenter.update(url, true)
                    }
                    it.show(getFragmentActivity().supportFragmentManager, "showForceUpdateDialog")
                }
    }

    /**
     * isProcessing is cleared first so that confirm's call to handle can run the check again. That
     * call is marked with retry set to true.
     */
    private fun showRetry(errorMessage: String) {
        isProcessing = false
        TextAlertDialog.newInstance(
                resourceString(R.string.toast),
                errorMessage,
                resourceString(R.string.retry),
                null
        )
                .let {
                    it.isCancelable = false
                    it.setListener(object : BaseDialog.BaseDialogListener {
                        override fun confirm() {
                            retry = true
                            handle()
                        }

                        override fun cancel() {

                        }
                    })
                    it.show(getFragmentActivity().supportFragmentManager, "showRetry")
                }
    }

    private fun showUpdateDialog(versionId: String?, url: String, msg: String, remoteV: String?) {
        // The key prefers versionId. With versionId null and remoteV "1.4.0", the key becomes
        // "tc_v_1.4.0".
        val key = "tc_v_${versionId ?: remoteV}"
        // the user already declined this optional version
        val again = MmkvHelper.getInstance().getInt(key, 0)
        if (again == 1) {
            isProcessing = false
            mvpView?.onApproved()
            return
        }
        NewVersionDialog(
                "${resourceString(R.string.app_name)}v$remoteV",
                msg,
                true,
                "立即更新"
        )
                .let {
                    it.isCancelable = false
                    // Confirm approves the view before starting the optional download.
                    it.setOnConfirm {
                        mvpView?.onApproved()
                        presenter.update(url, false)
                    }
                    // Declining stores 1 under the key, so later checks for the same version skip
                    // the dialog.
                    it.setOnCancel {
                        isProcessing = false
                        mvpView?.onApproved()
                        MmkvHelper.getInstance().putInt(key, 1)
                    }
                    it.show(getFragmentActivity().supportFragmentManager, "showUpdateDialog")
                }
    }

    override fun checkPasswordEasy() {
        val delegate = easyNetwork.openRequest(CheckPasswordEasyRequest)
        delegate.success {
            // isEasy is called only when the payload is true. A false result leaves the view
            // untouched.
            if (it.data) mvpView?.isEasy()
        }
        delegate.finally(CheckPasswordEasyFinally)
    }

    override fun getSchoolColor() {
        val delegate = easyNetwork.openRequest(SchoolColorRequest)
        delegate.success {
            // A null response or null data is skipped, so getColorSuccess only ever receives a
            // non-null SchoolColorRes.
            it?.data?.let { colorRes ->
                mvpView?.getColorSuccess(colorRes)
            }
        }
        delegate.finally(SchoolColorFinally)
    }
}
