/*
 * Contract for a presenter whose view is MessageSearchMVP and which starts searches from a search
 * parameter.
 */
package com.brirato.dingdong.commonpresenter

import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.taltatia.library_base.base.MvpPresenter

interface IMessageSearchPresenter : MvpPresenter<MessageSearchMVP> {
    fun searchMessage(param:V2TIMMessageSearchParam)
}
