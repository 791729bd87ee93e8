/*
 * Contract for presenters that run a message search from a search parameter for a MessageSearchMVP
 * view.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.taltatia.library_base.base.MvpPresenter

interface IMessageSearchPresenter : MvpPresenter<MessageSearchMVP> {
    fun searchMessage(v2TIMMessageSearchParam: V2TIMMessageSearchParam)
}
