/*
 * Marker view type for presenters that need no view callbacks.
 */
package com.brirato.dingdong.commonpresenter

import com.taltatia.library_base.base.MvpView

interface EmptyMvpView : MvpView
