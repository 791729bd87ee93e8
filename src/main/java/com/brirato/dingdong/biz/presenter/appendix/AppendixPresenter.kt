/*
 * Fetches a remote attachment through EasyNetwork and either caches it under the appendix
 * directory or stores it in the shared download directory, then tells the attached view. Both
 * entry points reject a null path, run downFile, and hand the response body to an RxJava chain
 * that does the blocking write on Schedulers.io() and delivers callbacks on the main thread. Each
 * subscription goes into the inherited mDisposable, and callbacks check mvpView because the view
 * may have detached by then.
 */
package com.brirato.dingdong.biz.presenter.appendix

import com.blankj.utilcode.util.FileUtils
import com.brirato.dingdong.CommonModuleInit
import com.brirato.dingdong.biz.Regular
import com.brirato.dingdong.common.R
import com.taltatia.library_base.base.BasePresenter
import com.taltatia.library_base.base.EasyNetwork
import com.taltatia.library_base.utils.Utils
import com.taltatia.library_base.utils.mapMimeType
import com.taltatia.library_base.utils.saveFileToDownloadDirectory
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import android.net.Uri
import java.io.File
import java.io.IOException
import java.net.URLDecoder

class AppendixPresenter(compositeDisposable: CompositeDisposable?) : BasePresenter<AppendixMVPView>(compositeDisposable), IAppendixPresenter {
    /**
     * Built on first use, so a presenter that never downloads never creates EasyNetwork.
     */
    private val easyNetwork by lazy { EasyNetwork(this) }
    override fun downloadFile(path: String?, name: String?) {
        if (path == null) {
            mvpView?.onError(R.string.file_not_exist)
            return
        }
        // When name is null the last segment of path is used; either way it is URL-decoded, so
        // "a%20b.pdf" or "a+b.pdf" becomes "a b.pdf" before being joined to the appendix
        // directory.
        val file = File(Utils.StringUtil.buildString(Regular.getAppendixFilePath(), File.separator, URLDecoder.decode(name
                ?: FileUtils.getFileName(path))))
        // A decoded name such as "../x" can resolve outside the appendix directory, so such files
        // are rejected before anything is read or written.
        if (!isInsideAppendixDir(file)) {
            mvpView?.onError(R.string.file_not_exist)
            return
        }
        // An existing file is treated as a complete earlier download and returned without a
        // request; this depends on writeBodyToFile deleting partial files.
        if (file.exists()) {
            mvpView?.onGetFile(file)
        } else {
            easyNetwork.openRequest({ downFile(path) })
                    .success({
                        // onNext runs only after doOnNext has finished writing; if the write
                        // throws, onNext is skipped and onError runs instead.
                        Observable.just(it)
                                .doOnNext { writeBodyToFile(file, it) }
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Observer<ResponseBody> {
                                    override fun onComplete() {
                                        if (mvpView != null)
                                            mvpView?.hideLoading()
                                    }

                                    override fun onError(e: Throwable) {
                                        if (mvpView != null)
                                            mvpView?.onError(null)
                                    }

                                    override fun onSubscribe(d: Disposable) {
                                        mDisposable.add(d)
                                        mvpView?.showLoading()
                                    }

                                    override fun onNext(t: ResponseBody) {
                                        if (mvpView != null)
                                            mvpView?.onGetFile(file)
                                    }

                                })
                    })
        }
    }

    override fun downloadFileToDownload(path: String?, name: String?) {
        if (path == null) {
            mvpView?.onError(R.string.file_not_exist)
            return
        }
        // The extension and MIME type come from path, not name, so path ".../x.pdf" with name
        // "report" is still saved as a PDF type.
        val destFileName = URLDecoder.decode(name ?: FileUtils.getFileName(path))
        val fileExtension = FileUtils.getFileExtension(path)
        val mimeType = mapMimeType(fileExtension)
        easyNetwork.openRequest({ downFile(path) })
                .success({
                    // The save goes through create so that it runs on the io scheduler and a
                    // missing uri can be turned into an error.
                    Observable.create<Uri> { emitter ->
                        saveToDownloadDirectory(it, destFileName, mimeType, emitter)
                    }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Uri> {
                                override fun onComplete() {
                                    if (mvpView != null)
                                        mvpView?.hideLoading()
                                }

                                override fun onError(e: Throwable) {
                                    if (mvpView != null)
                                        mvpView?.onError(null)
                                }

                                override fun onSubscribe(d: Disposable) {
                                    mDisposable.add(d)
                                    mvpView?.showLoading()
                                }

                                override fun onNext(t: Uri) {
                                    if (mvpView != null)
                                        // The view gets the content uri with its MIME type rather
                                        // than a File, since the saved file lives in the shared
                                        // download store.
                                        mvpView?.onGetFile(t, mimeType)
                                }

                            })
                })
    }

    private fun isInsideAppendixDir(file: File): Boolean {
        val basePath = File(Utils.StringUtil.buildString(Regular.getAppendixFilePath(), File.separator)).canonicalPath
        // The trailing separator stops a sibling from matching: base "/a/appendix" gives prefix
        // "/a/appendix/", so "/a/appendix2/f" fails the check.
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        // Canonical paths resolve ".." and symbolic links before comparing.
        return file.canonicalPath.startsWith(prefix)
    }

    private fun writeBodyToFile(file: File, body: ResponseBody) {
        try {
            // Copied here rather than by Utils.FileUtil.writeBytesToFile, which rethrows a failed
            // copy but does not delete it, so a partial file would stay.
            body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Throwable) {
            // Removing the partial file keeps the exists() check in downloadFile from returning a
            // truncated copy later; rethrowing sends the chain to onError.
            file.delete()
            throw e
        }
    }

    /**
     * Emits exactly one uri then completes, or fails with IOException, so the observer sees a
     * single result either way.
     */
    private fun saveToDownloadDirectory(body: ResponseBody, destFileName: String, mimeType: String, emitter: ObservableEmitter<Uri>) {
        val uri = saveFileToDownloadDirectory(CommonModuleInit.application, body.byteStream(), destFileName, mimeType, "ExampleApp")
        // RxJava 2 does not allow null emissions, so a failed save is reported through onError.
        if (uri != null) {
            emitter.onNext(uri)
            emitter.onComplete()
        } else {
            emitter.onError(IOException("Saving to the download directory returned no uri"))
        }
    }
}
