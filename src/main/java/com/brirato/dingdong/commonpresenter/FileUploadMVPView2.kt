/*
 * View contract reporting the address of a successfully uploaded file.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpView

interface FileUploadMVPView2 : MvpView{

    fun onFileUploadSuccess(fileAddress:String)
}
