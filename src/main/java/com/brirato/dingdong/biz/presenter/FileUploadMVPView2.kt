/*
 * View callback receiving the address of a successfully uploaded file.
 */
package com.brirato.dingdong.biz.presenter

import com.taltatia.library_base.base.MvpView

/**
 * 文件上传view
 */
interface FileUploadMVPView2 : MvpView {
    fun onFileUploadSuccess(fileAddress: String?)
}
