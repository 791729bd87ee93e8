/*
 * Carries a hybrid search's earlier result, its keyword and two optional message search
 * parameters, all nullable. toString prints them under the name ChannelData and labels the two
 * parameters p1 and p2.
 */
package ui.search.hybrid

import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.brirato.dingdong.biz_im.bean.HybridSearchResult

data class HybridSearchParams(
    val hybridSearchResult: HybridSearchResult?,
    val keyword: String?,
    val searchParam: V2TIMMessageSearchParam?,
    val extraSearchParam: V2TIMMessageSearchParam?
) {
    override fun toString(): String {
        return "ChannelData(hybridSearchResult=" + this.hybridSearchResult + ", keyword=" + this.keyword + ", p1=" + this.searchParam + ", p2=" + this.extraSearchParam + ")"
    }
}
