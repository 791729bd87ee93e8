/*
 * View callback called once identity certification succeeds.
 */
package com.brirato.dingdong.my.presenter

import com.taltatia.library_base.base.MvpView

interface IDCareCertifiedMvpView : MvpView {
    fun success()
}
