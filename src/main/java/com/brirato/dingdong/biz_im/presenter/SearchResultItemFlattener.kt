/*
 * Step for flatMap that splits one local search result into a stream of its result items.
 */
package com.brirato.dingdong.biz_im.presenter

import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMMessageSearchResultItem
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class SearchResultItemFlattener :
    Function<V2TIMMessageSearchResult, ObservableSource<V2TIMMessageSearchResultItem>> {
    @Throws(Exception::class)
    override fun apply(v2TIMMessageSearchResult: V2TIMMessageSearchResult): ObservableSource<V2TIMMessageSearchResultItem> {
        val items = v2TIMMessageSearchResult!!.messageSearchResultItems
        // A null item list becomes an empty stream, so the chain carries on with no items rather
        // than failing.
        return items?.let { Observable.fromIterable(it) }
            ?: Observable.fromIterable(ArrayList<V2TIMMessageSearchResultItem>())
    }
}
