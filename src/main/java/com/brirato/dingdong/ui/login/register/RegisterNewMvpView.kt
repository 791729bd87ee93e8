/*
 * Registration view contract; the presenter calls success() after a step succeeds.
 */
package com.brirato.dingdong.ui.login.register

import com.taltatia.library_base.base.MvpView

interface RegisterNewMvpView : MvpView {
    fun success()
}
