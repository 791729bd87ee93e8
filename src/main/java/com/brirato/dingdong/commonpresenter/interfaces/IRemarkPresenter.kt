/*
 * Presenter contract for setting a user's remark, reported to RemarkMVPView.
 */
package com.brirato.dingdong.commonpresenter.interfaces

import com.taltatia.library_base.base.MvpPresenter

interface IRemarkPresenter : MvpPresenter<RemarkMVPView> {
    fun setRemark(remark: String, userID: String)
}
