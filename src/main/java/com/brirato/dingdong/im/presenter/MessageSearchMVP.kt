/*
 * View contract that receives a message search result, which may be null.
 */
package com.brirato.dingdong.im.presenter

import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.taltatia.library_base.base.MvpView

interface MessageSearchMVP : MvpView {
    fun onSearchResult(v2TIMMessageSearchResult: V2TIMMessageSearchResult?)
}
