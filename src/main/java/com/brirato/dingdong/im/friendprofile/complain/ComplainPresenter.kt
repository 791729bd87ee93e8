/*
 * Operations that the complaint screens call on their presenter: load the reasons and report.
 */
package com.brirato.dingdong.im.friendprofile.complain

import com.taltatia.library_base.base.MvpPresenter

interface ComplainPresenter: MvpPresenter<ComplainMVPView> {

    fun getReason()

    fun report()
}
