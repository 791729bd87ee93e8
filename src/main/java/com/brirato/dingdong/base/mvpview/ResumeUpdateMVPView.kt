/*
 * Declares a separate view type that adds no members to MvpView.
 */
package com.brirato.dingdong.base.mvpview

import com.taltatia.library_base.base.MvpView

interface ResumeUpdateMVPView : MvpView
