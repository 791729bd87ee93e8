/*
 * Callback the presenter uses once a notice request succeeds.
 */
package com.brirato.dingdong.im.group.notice.create

import com.taltatia.library_base.base.MvpView

interface GroupNoticeCreateMvpView: MvpView {

    /**编辑成功*/
    fun editSuccess()
}
