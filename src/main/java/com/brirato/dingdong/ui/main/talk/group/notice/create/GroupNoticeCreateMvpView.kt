/*
 * View callbacks for the notice editor; editSuccess reports a completed request.
 */
package com.brirato.dingdong.ui.main.talk.group.notice.create

import com.taltatia.library_base.base.MvpView

interface GroupNoticeCreateMvpView : MvpView {

    fun editSuccess()
}
