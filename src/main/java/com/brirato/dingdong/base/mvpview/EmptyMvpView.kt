/*
 * Declares a view contract that adds no members to MvpView.
 */
package com.brirato.dingdong.base.mvpview

import com.taltatia.library_base.base.MvpView

interface EmptyMvpView : MvpView
