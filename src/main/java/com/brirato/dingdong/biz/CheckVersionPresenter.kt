/*
 * Fetches the newest version and downloads an update package, reporting progress to the attached
 * view. getVersion shows loading, runs the new-version request through EasyNetwork, passes the
 * response data to showVersion, and hides loading again. update refuses to start while
 * isDownloading is set. Otherwise it shows either a ProgressDialog or a start message, then hands
 * the package to UpdateHelper. The helper's callback reads and clears the same isDownloading flag
 * and progressDialog field, so both are shared between update and its callback.
 */
package com.brirato.dingdong.biz

import android.app.ProgressDialog

import com.blankj.utilcode.util.AppUtils
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.common.R
import com.brirato.dingdong.util.resourceString
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils

import io.reactivex.disposables.CompositeDisposable

class CheckVersionPresenter<V : CheckVersionMvpView>(compositeDisposable: CompositeDisposable?) :
    BasePresenter<V>(compositeDisposable),
    CheckVersionMvpPresenter<V> {
    /**
     * Non-null only for a download started with showDialog true; the progress callback checks it
     * to choose between updating the dialog and giving a message when the download finishes.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Built on first use with this presenter as its owner.
     */
    private val easyNetwork by lazy {
        EasyNetwork(this)
    }


    override fun getVersion() {
        mvpView?.showLoading()
        val delegate = easyNetwork.openRequest { getNewVersion(2) }
        // hideLoading runs here and again in finally, which also covers requests that do not
        // succeed.
        delegate.success {
            mvpView?.hideLoading()
            mvpView?.showVersion(it.data)
        }
        delegate.finally {
            mvpView?.hideLoading()
        }
    }

    /**
     * Blocks a second concurrent update call; it is reset by onUpdateFail, and for background
     * downloads when progress reaches 1.
     */
    private var isDownloading = false
    override fun update(apk: String, showDialog: Boolean) {
        if (isDownloading) {
            mvpView?.showMessage("已在下载升级包，请勿重复下载")
            return
        }
        isDownloading = true
        if (showDialog) {
            // Made non-cancelable so the user cannot dismiss the progress display during the
            // download.
            progressDialog = ProgressDialog(mvpView?.getActivityContext()).apply {
                show()
                setCancelable(false)
            }
        } else {
            mvpView?.showMessage("开始后台下载升级包，请稍后", 2)
        }
        // Joins the package name and ".provider"; for package "a.b" this gives "a.b.provider".
        val authority = Utils.StringUtil.buildString(AppUtils.getAppPackageName(), ".provider")
        // Uses the application context, not the view's activity, to build the helper.
        UpdateHelper(CommonModuleInit.application.applicationContext).update(apk, authority, object : UpdateHelper.Callback {
            // Resetting the flag lets a later update call start a retry.
            override fun onUpdateFail() {
                isDownloading = false
                progressDialog?.dismiss()
                progressDialog = null
            }

            override fun onUpdateProgress(progress: Float) {
                //有弹窗时在弹窗中显示进度，否则仅在下载完成时提示
                progressDialog?.run {
                    if (progress >= 1f) {
                        progressDialog?.setMessage(resourceString(R.string.download_success_open_setup_progress))
                    } else {
                        val message = "正在下载 ${(progress * 100).toInt()}%"
                        progressDialog?.setMessage(message)
                    }
                } ?: kotlin.run {
                    if (progress >= 1f) {
                        isDownloading = false
                        mvpView?.showMessage(R.string.download_success_open_setup_progress)
                    }
                }
            }
        })
    }
}
