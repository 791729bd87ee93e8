/*
 * Contract for presenters that set a remark on a user for a RemarkMVPView.
 */
package com.brirato.dingdong.im.presenter

import com.taltatia.library_base.base.MvpPresenter

interface IRemarkPresenter : MvpPresenter<RemarkMVPView> {

    /**
     *   设置备注
     */
    fun setRemark(remark: String, userID: String)

}
