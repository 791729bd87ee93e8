package com.brirato.dingdong.base

import com.brirato.dingdong.base.mvpview.EmptyMvpView
import com.taltatia.library_base.base.ComposePresenter

/**
 * 异步Presenter
 */
open class AsynchronousPresenter : ComposePresenter<EmptyMvpView>() {
}
