/*
 * View callback that receives a message search result, which may be null.
 */
package com.brirato.dingdong.commonpresenter

import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.taltatia.library_base.base.MvpView

interface MessageSearchMVP:MvpView {
    fun onSearchResult(data:V2TIMMessageSearchResult?)
}
