/*
 * Success callback for the version check. A non-null payload is passed to
 * NecessaryPresenterImpl.process. A null payload approves the view directly, because process
 * returns Unit and the elvis branch runs only on null data.
 */
package com.brirato.dingdong.biz.presenter

import com.taltatia.library_base.base.ResponseDelegate
import com.taltatia.library_net.network.bean.BaseBean
import com.taltatia.library_net.network.bean.GetNewVersionBean

class NewVersionSuccessHandler constructor(
        private val delegate: ResponseDelegate<BaseBean<GetNewVersionBean>>,
        private val presenter: NecessaryPresenterImpl
) : (BaseBean<GetNewVersionBean>) -> Unit {
    override fun invoke(bean: BaseBean<GetNewVersionBean>) {
        bean.data?.let {
            presenter.process(it)
        } ?: presenter.mvpView?.onApproved()
    }
}
