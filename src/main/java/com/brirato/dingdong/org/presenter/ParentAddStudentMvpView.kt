/*
 * Callbacks the audit presenter drives: loaded details, approve or reject success, and failure.
 */
package com.brirato.dingdong.org.presenter

import com.taltatia.library_base.base.MvpView
import com.taltatia.library_net.network.bean.AddChildrenBean

interface ParentAddStudentMvpView : MvpView {

    fun onGetInfo(bean: AddChildrenBean?)

    fun onAddSuccess()

    fun onRejectSuccess()

    fun onOpFail()

}
