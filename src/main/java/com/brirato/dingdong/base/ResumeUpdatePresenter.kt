/*
 * Runs the update check by handing itself to a NecessaryPresenterImpl, acting as both that
 * helper's view and its activity source.
 */
package com.brirato.dingdong.base

import androidx.fragment.app.FragmentActivity
import com.brirato.dingdong.biz.FragmentActivityProvider
import com.brirato.dingdong.biz.NecessaryMVPView
import com.brirato.dingdong.biz.presenter.NecessaryPresenterImpl
import com.taltatia.library_base.base.ComposePresenter
import com.taltatia.library_net.network.bean.SchoolColorRes

class ResumeUpdatePresenter: ComposePresenter<ResumeUpdateMVPView>(),
    IResumeUpdatePresenter,
    NecessaryMVPView,
    FragmentActivityProvider {

    private val necessaryPresenter: NecessaryPresenterImpl = NecessaryPresenterImpl()
    override fun checkUpdate() {
        // Attaching on every check, before checkNecessary, gives the helper this presenter's
        // callbacks.
        necessaryPresenter.onAttach(this)
        necessaryPresenter.checkNecessary()
    }

    /**
     * Casts the attached view, so that view must be a FragmentActivity or this getter throws.
     */
    override val fragmentActivity: FragmentActivity
        get() = mvpView as FragmentActivity

    override fun isEasy() {

    }

    override fun getColorSuccess(color: SchoolColorRes) {

    }

    override fun onApproved() {

    }

}
