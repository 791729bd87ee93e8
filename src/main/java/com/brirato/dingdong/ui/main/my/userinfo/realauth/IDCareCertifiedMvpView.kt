/*
 * View contract for ID certification, adding a success callback to MvpView.
 */
package com.brirato.dingdong.ui.main.my.userinfo.realauth

import com.taltatia.library_base.base.MvpView

interface IDCareCertifiedMvpView : MvpView {
    fun success()
}
