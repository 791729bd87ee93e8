/*
 * Presenter contract for starting an upload from a local path.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpPresenter

interface IFileUploadPresenter2 : MvpPresenter<FileUploadMVPView2>{

    fun uploadFile(filePath:String)
}
