/*
 * A view interface that adds no members to MvpView.
 */
package com.brirato.dingdong.ui.main.talk.chat

import com.taltatia.library_base.base.MvpView

interface HandleFilterDataMVPView : MvpView {

}
