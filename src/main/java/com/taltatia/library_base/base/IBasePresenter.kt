package com.taltatia.library_base.base

/**
 * A presenter that is handed its view when it is made and keeps it for its whole life.
 */
open class IBasePresenter<V : MvpView>(@JvmField protected val mView: V)
