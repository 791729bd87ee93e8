/*
 * Uploads a local file by path, stored under a random or original file name.
 */
package com.brirato.dingdong.biz.presenter

import com.taltatia.library_base.base.MvpPresenter

interface IFileUploadPresenter2 : MvpPresenter<FileUploadMVPView2> {
    /**
     * 随机文件名
     */
    fun uploadFile(filePath: String?)

    /**
     * 原文件名
     */
    fun uploadFileWithRawName(filePath: String?)
}
