/*
 * Presenter base that only pairs ComposePresenter with the empty view.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.ComposePresenter

open class AsynchronousPresenter : ComposePresenter<EmptyMvpView>()
