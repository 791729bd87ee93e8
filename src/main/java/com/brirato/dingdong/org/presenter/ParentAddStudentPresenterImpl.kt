/*
 * Drives the student audit screen: each method shows loading, awaits the model, reports the result
 * to the view, then hides loading.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_base.base.ComposePresenter

/**
 * desc:家长审核请求
 */
internal class ParentAddStudentPresenterImpl : ComposePresenter<ParentAddStudentMvpView>(), ParentAddStudentPresenter {

    /**
     * Must be assigned before either method runs, since reading an unset lateinit throws.
     */
    lateinit var model: ParentAddStudentModel

    override suspend fun getInfo(identityCheckStudentId: String) {
        mvpView.showLoading()
        val bean = model.getInfo(identityCheckStudentId)
        mvpView.onGetInfo(bean)
        mvpView.hideLoading()
    }

    override suspend fun opState(identityCheckStudentId: String, auditStatus: String) {
        showLoading()
        val bean = model.opState(identityCheckStudentId, auditStatus)
        // Only code 200 counts as success. For example, status "2" calls onRejectSuccess, "1"
        // calls onAddSuccess, and a null bean calls onOpFail.
        if (bean?.code == 200) {
            if (auditStatus == AUDIT_STATUS_REJECT.toString())
                mvpView.onRejectSuccess()
            else
                mvpView.onAddSuccess()
        } else {
            mvpView.onOpFail()
        }
        hideLoading()
    }
}
